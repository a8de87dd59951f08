/*
 * Click handler that writes 1200 into the re-authenticate field of the given binding, and does
 * nothing if the layout has no EditText. Setting the text fires the fragment's text watchers,
 * which recompute the Save state and errors and hide this reset button, because the field now
 * equals 1200.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.binding.TimeoutValuesBinding;

import kotlin.jvm.internal.Intrinsics;

final class ResetReAuthenticateListener implements View.OnClickListener {
    final TimeoutValuesBinding timeoutValuesBinding;

    ResetReAuthenticateListener(TimeoutValuesBinding timeoutValuesBinding) {
        this.timeoutValuesBinding = timeoutValuesBinding;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextInputLayout reAuthenticate = this.timeoutValuesBinding.reAuthenticate;
        Intrinsics.checkNotNullExpressionValue(reAuthenticate, "reAuthenticate");
        EditText editText = reAuthenticate.getEditText();
        if (editText != null) {
            editText.setText(String.valueOf(1200L));
        }
    }
}

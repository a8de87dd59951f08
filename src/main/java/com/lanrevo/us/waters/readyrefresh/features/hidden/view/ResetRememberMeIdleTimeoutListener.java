/*
 * Click handler that writes 2592000 into the remember-me idle timeout field, the same value
 * SaveChangesListener falls back to for that field. It is skipped when the layout has no EditText.
 * Otherwise, the text watchers rerun updateSaveAndResetState, which hides this reset button
 * because the field now equals 2592000.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.binding.TimeoutValuesBinding;

import kotlin.jvm.internal.Intrinsics;

final class ResetRememberMeIdleTimeoutListener implements View.OnClickListener {
    final TimeoutValuesBinding timeoutValuesBinding;

    ResetRememberMeIdleTimeoutListener(TimeoutValuesBinding timeoutValuesBinding) {
        this.timeoutValuesBinding = timeoutValuesBinding;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextInputLayout rememberMeIdleTimeout = this.timeoutValuesBinding.rememberMeIdleTimeout;
        Intrinsics.checkNotNullExpressionValue(rememberMeIdleTimeout, "rememberMeIdleTimeout");
        EditText editText = rememberMeIdleTimeout.getEditText();
        if (editText != null) {
            editText.setText(String.valueOf(2592000L));
        }
    }
}

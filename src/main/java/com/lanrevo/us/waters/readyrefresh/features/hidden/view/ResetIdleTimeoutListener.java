/*
 * Click handler that puts 1200 back into the idle timeout field of the given binding. If the
 * layout has no EditText, nothing changes. Otherwise, setting the text fires the fragment's text
 * watchers, which recompute Save and the reset buttons and hide this reset button, because the
 * field now holds 1200.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.binding.TimeoutValuesBinding;

import kotlin.jvm.internal.Intrinsics;

final class ResetIdleTimeoutListener implements View.OnClickListener {
    final TimeoutValuesBinding timeoutValuesBinding;

    ResetIdleTimeoutListener(TimeoutValuesBinding timeoutValuesBinding) {
        this.timeoutValuesBinding = timeoutValuesBinding;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextInputLayout idleTimeout = this.timeoutValuesBinding.idleTimeout;
        Intrinsics.checkNotNullExpressionValue(idleTimeout, "idleTimeout");
        EditText editText = idleTimeout.getEditText();
        if (editText != null) {
            editText.setText(String.valueOf(1200L));
        }
    }
}

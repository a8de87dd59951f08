/*
 * Handles the confirm button of the password dialog that PriceFormatter.showPasswordDialog builds.
 * If the typed text equals a fixed string literal, it runs the caller's callback. Otherwise it
 * hides the keyboard and shows an error snackbar on the view passed in.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class PasswordDialogListener implements DialogInterface.OnClickListener {
    /**
     * These fields are captured when the dialog is built, but the field's text is only read when
     * the button is pressed, so it holds whatever the user typed up to then.
     */
    final EditText $editText;
    final Function0 $positiveButtonCallback;
    final View $view;

    PasswordDialogListener(EditText editText, Function0 function0, View view) {
        this.$editText = editText;
        this.$positiveButtonCallback = function0;
        this.$view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The match is exact and case-sensitive. On success the method returns at once, so the
        // keyboard stays as it is and no snackbar appears.
        if (Intrinsics.areEqual("PASSWORD_PLACEHOLDER", this.$editText.getText().toString())) {
            this.$positiveButtonCallback.invoke();
            return;
        }
        ExtensionsKt.hideKeyboard(this.$view);
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        View view = this.$view;
        // The message is looked up through the view's own resources, so it follows that view's
        // configuration.
        String string = view.getResources().getString(R.string.incorrect_password_message);
        Intrinsics.checkNotNullExpressionValue(string, "view.resources.getString\u2026correct_password_message)");
        snackbarHelper.showError(view, string);
    }
}

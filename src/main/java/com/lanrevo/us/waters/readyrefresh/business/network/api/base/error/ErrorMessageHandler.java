/*
 * Shows network error messages to the user as a detail dialog, a snackbar with retry, a plain
 * snackbar or a toast. showError picks one channel in that order of priority. The dialog appears
 * only for a generic message when the show_detailed_error preference in the injected
 * SharedPreferences is on. The snackbar paths log the raw message, then pass it through
 * resolveMessage, which translates it unless showRawMessage is set, before handing it to
 * SnackbarHelper. The companion exposes the list of server error codes that ApiFailure checks.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanrevo.us.waters.readyrefresh.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorMessageHandler {
    /**
     * Covers 500 to 508, 510 and 511 but not 509, so ApiFailure turns a 509 into
     * UnknownErrorException rather than GenericErrorException.
     */
    private static final List<Integer> serverErrorCodes = CollectionsKt.listOf(new Integer[]{500, 501, 502, 503, 504, 505, 506, 507, 508, 510, 511});
    public static final ErrorMessageHandlerCompanion Companion = new ErrorMessageHandlerCompanion(null);
    /**
     * Read only for the show_detailed_error flag in showError.
     */
    private final SharedPreferences preferences;

    public ErrorMessageHandler(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /**
     * Holds the static server-code list and is reached through the Companion field; the outer
     * class builds it through the marker constructor because the no-argument one is private.
     */
    public static final class ErrorMessageHandlerCompanion {
        private ErrorMessageHandlerCompanion() {
        }

        public ErrorMessageHandlerCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<Integer> getServerErrorCodes() {
            return ErrorMessageHandler.serverErrorCodes;
        }
    }

    /**
     * Example: with showRawMessage false, "GENERIC_MESSAGE" becomes "Something went wrong here.
     * Please try again."; with it true the text is shown unchanged.
     */
    private final String resolveMessage(
            String message,
            boolean showRawMessage
    ) {
        return !showRawMessage
                ? translateMessage(message)
                : message;
    }

    /**
     * Bridge for Kotlin default arguments: mask bits 4 to 128 each replace one argument, from
     * exception to refreshAction, with its default (null, false for the flags, NoOpAction for the
     * action). Example: mask 132 passes a null exception and a do-nothing retry and keeps the
     * given flags.
     */
    public static void showError$default(
            ErrorMessageHandler errorMessageHandler,
            View view,
            String message,
            Throwable exception,
            boolean showRawMessage,
            boolean showToast,
            boolean showSnackbarWithRetry,
            boolean showSnackbar,
            Function0 refreshAction,
            int mask,
            Object marker
    ) {
        errorMessageHandler.showError(
                view,
                message,
                (mask & 4) != 0
                        ? null
                        : exception,
                (mask & 8) != 0
                        ? false
                        : showRawMessage,
                (mask & 16) != 0
                        ? false
                        : showToast,
                (mask & 32) != 0
                        ? false
                        : showSnackbarWithRetry,
                (mask & 64) != 0
                        ? false
                        : showSnackbar,
                (mask & 128) != 0
                        ? NoOpAction.INSTANCE
                        : refreshAction
        );
    }

    private final void showSnackbarError(
            View view,
            String message,
            boolean showRawMessage
    ) {
        // A null message shows nothing and logs nothing.
        if (message == null) {
            return;
        }
        // The log keeps the untranslated message even when the snackbar shows translated text.
        Log.e("Ready Refresh", message);
        SnackbarHelper.INSTANCE.showError(view, resolveMessage(message, showRawMessage));
    }

    private final void showSnackbarWithRetry(
            View view,
            String message,
            boolean showRawMessage,
            Function0<Unit> refreshAction
    ) {
        // Uses the same null guard as showSnackbarError; refreshAction runs only when the user
        // taps the retry action.
        if (message == null) {
            return;
        }
        Log.e("Ready Refresh", message);
        SnackbarHelper.INSTANCE.showErrorWithAction(view, resolveMessage(message, showRawMessage), refreshAction);
    }

    private final void showToast(Context context, String message) {
        // A long toast with the message as given, without translation.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    // Known messages pass through; anything else becomes the generic text
    private final String translateMessage(String message) {
        // A String switch throws on null, so both callers check for null first; "GENERIC_MESSAGE"
        // is the one key mapped to different text.
        switch (message) {
            case "GENERIC_MESSAGE":
                return "Something went wrong here. Please try again.";
            case "Unable to open the cart.":
                return "Unable to open the cart.";
            case "This link is expired. Please start the registration process again.":
                return "This link is expired. Please start the registration process again.";
            case "Oops, something went wrong.":
                return "Oops, something went wrong.";
            case "Unable to change the cart.":
                return "Unable to change the cart.";
            case "Unable to add to cart.":
                return "Unable to add to cart.";
            case "There is already an account login associated with this email":
                return "There is already an account login associated with this email";
            default:
                break;
        }
        return "An unknown error occurred!";
    }

    public final void showError(
            View view,
            String message,
            Throwable exception,
            boolean showRawMessage,
            boolean showToast,
            boolean showSnackbarWithRetry,
            boolean showSnackbar,
            Function0<Unit> refreshAction
    ) {
        // The dialog is chosen for "Oops, something went wrong." or any text translateMessage
        // doesn't know, but only while show_detailed_error is true (default false). Example:
        // "Timeout" maps to the generic text, so with the flag on it opens the dialog, and with
        // the flag off it falls to the branches below.
        if (("Oops, something went wrong.".equals(message) || message != null && "An unknown error occurred!".equals(
                translateMessage(message)
        )) && this.preferences.getBoolean("show_detailed_error", false)) {
            // The title is the raw message and the body is the exception's toString(), with no
            // body when exception is null; Retry runs refreshAction.
            new MaterialAlertDialogBuilder(view.getContext()).setTitle(message)
                    .setMessage(exception == null
                            ? null
                            : exception.toString())
                    .setPositiveButton(R.string.error_retry, new RetryClickListener(refreshAction))
                    .setNegativeButton(R.string.close, DismissClickListener.INSTANCE)
                    .show();
        } else if (showSnackbarWithRetry) {
            // The flags are tried in the order retry snackbar, plain snackbar, toast, and only the
            // first true one is used; with all three false nothing is shown.
            showSnackbarWithRetry(view, message, showRawMessage, refreshAction);
        } else if (showSnackbar) {
            showSnackbarError(view, message, showRawMessage);
        } else if (showToast) {
            Context context = view.getContext();
            showToast(context, message);
        }
    }
}

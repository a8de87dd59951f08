/*
 * Shows styled Material snackbars for errors, successes and custom colors, all with long duration.
 * One static field remembers the most recent snackbar shown by any show method, so dismiss() can
 * close it from anywhere. Error snackbars use a light error background with dark text, while
 * success snackbars come from createSnackbar with a dark success background and light text. The
 * action variants wire clicks to the caller's Function0 through RetryActionListener or
 * DismissActionListener.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarHelper {

    public static final SnackbarHelper INSTANCE = new SnackbarHelper();
    /**
     * Replaced by each show method after show(); null until the first snackbar is displayed.
     */
    private static Snackbar currentSnackbar;

    private SnackbarHelper() {
    }

    /**
     * Builds the success-styled snackbar without showing it, leaving callers to show and record
     * it.
     */
    private final Snackbar createSnackbar(
            View view,
            String descriptionText
    ) {
        Snackbar snackbar = Snackbar.make(view, descriptionText, Snackbar.LENGTH_LONG);
        View contextView = snackbar.getView();
        View v = snackbar.getView();
        contextView.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.successDark));
        View snackbarView = snackbar.getView();
        snackbar.setTextColor(ContextCompat.getColor(snackbarView.getContext(), R.color.whiteHighEmphasis));
        return snackbar;
    }

    /**
     * Does nothing until some snackbar has been shown.
     */
    public final void dismiss() {
        Snackbar snackbar = currentSnackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public final void showCustom(
            View view,
            String text,
            int backgroundRes,
            int textColorRes
    ) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View contextView = snackbar.getView();
        View v = snackbar.getView();
        // setBackground takes a drawable, so backgroundRes must name a drawable resource, while
        // textColorRes names a color.
        contextView.setBackground(ContextCompat.getDrawable(v.getContext(), backgroundRes));
        View snackbarView = snackbar.getView();
        snackbar.setTextColor(ContextCompat.getColor(snackbarView.getContext(), textColorRes));
        snackbar.show();
        currentSnackbar = snackbar;
    }

    public final void showError(
            View view,
            String text
    ) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View contextView = snackbar.getView();
        contextView.setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), R.color.errorLight));
        snackbar.setTextColor(ContextCompat.getColor(snackbar.getView().getContext(), R.color.blackHighEmphasis));
        snackbar.show();
        currentSnackbar = snackbar;
    }

    public final void showErrorWithAction(
            View view,
            String text,
            Function0<Unit> action
    ) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), R.color.errorLight));
        snackbar.setTextColor(ContextCompat.getColor(snackbar.getView().getContext(), R.color.blackHighEmphasis));
        // Tapping retry runs the caller's action, and the Snackbar dismisses itself after an
        // action click.
        snackbar.setAction(view.getContext().getString(R.string.error_retry), new RetryActionListener(view, action));
        snackbar.show();
        currentSnackbar = snackbar;
    }

    public final void showSuccess(
            View view,
            String text
    ) {
        Snackbar snackbar = createSnackbar(view, text);
        snackbar.show();
        currentSnackbar = snackbar;
    }

    public final void showSuccessWithAction(
            View view,
            String text,
            String actionText,
            Function0<Unit> action
    ) {
        Snackbar snackbar = createSnackbar(view, text);
        // DismissActionListener makes the button unclickable, runs the action and then dismisses
        // this snackbar itself.
        snackbar.setAction(actionText, new DismissActionListener(snackbar, actionText, action));
        View v = snackbar.getView();
        snackbar.setActionTextColor(ContextCompat.getColor(v.getContext(), R.color.whiteHighEmphasis));
        snackbar.show();
        currentSnackbar = snackbar;
    }
}

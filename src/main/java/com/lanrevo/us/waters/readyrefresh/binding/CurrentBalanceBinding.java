/*
 * Binds a ConstraintLayout-rooted view that must contain a MaterialButton under id button and a
 * view under currentBalanceInvoiceLine, and keeps only the button and the root. bind() checks the
 * button first, so if both are absent the error names button.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CurrentBalanceBinding {
    /**
     * Holds the view found under R.id.button, which the constructor receives as
     * currentBalanceButton.
     */
    @NonNull
    public final MaterialButton button;

    private final ConstraintLayout rootView;

    private CurrentBalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton currentBalanceButton, @NonNull ConstraintLayout mainConstraintLayout,
            @NonNull View currentBalanceInvoiceLine) {
        // The root and mainConstraintLayout are the same object, and the invoice line only has to
        // exist, so neither extra argument is stored.
        this.rootView = rootView;
        this.button = currentBalanceButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrentBalanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of this block with its id still set.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton currentBalanceButton = rootView.findViewById(id);
            if (currentBalanceButton == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a wrong root type with no button still
            // reports the missing id, but with a button present it throws ClassCastException.
            ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.currentBalanceInvoiceLine;
            View currentBalanceInvoiceLine = rootView.findViewById(id);
            if (currentBalanceInvoiceLine == null) {
                break missingId;
            }

            return new CurrentBalanceBinding((ConstraintLayout) rootView,
                    currentBalanceButton, mainConstraintLayout, currentBalanceInvoiceLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

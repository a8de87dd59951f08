package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Binds an existing view only; there is no inflate. Only rootView is kept, so the other views are
 * checked for presence but not exposed.
 */
public final class PaymentMethodsItemBinding2 {

    /**
     * The root layout of the bound view.
     */
    public final ConstraintLayout rootView;

    private PaymentMethodsItemBinding2(
            @SuppressWarnings("unused") @NonNull ConstraintLayout root,
            @SuppressWarnings("unused") @NonNull MaterialTextView horizontalLine,
            @NonNull ConstraintLayout rootView,
            @SuppressWarnings("unused") @NonNull AppCompatImageView paymentMethodsIcon,
            @SuppressWarnings("unused") @NonNull AppCompatImageView paymentMethodsIconArrow,
            @SuppressWarnings("unused") @NonNull MaterialTextView paymentMethodsText,
            @SuppressWarnings("unused") @NonNull MaterialTextView setUpDeliveryNotifications) {
        this.rootView = rootView;
    }

    @NonNull
    public static PaymentMethodsItemBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.horizontalLine;
            MaterialTextView horizontalLine = rootView.findViewById(id);
            if (horizontalLine == null) {
                break missingId;
            }

            // Cast after the horizontalLine lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException only once that view is found.
            ConstraintLayout view = (ConstraintLayout) rootView;

            id = R.id.paymentMethodsIcon;
            AppCompatImageView paymentMethodsIcon = rootView.findViewById(id);
            if (paymentMethodsIcon == null) {
                break missingId;
            }

            id = R.id.paymentMethodsIconArrow;
            AppCompatImageView paymentMethodsIconArrow = rootView.findViewById(id);
            if (paymentMethodsIconArrow == null) {
                break missingId;
            }

            id = R.id.paymentMethodsText;
            MaterialTextView paymentMethodsText = rootView.findViewById(id);
            if (paymentMethodsText == null) {
                break missingId;
            }

            id = R.id.setUpDeliveryNotifications;
            MaterialTextView setUpDeliveryNotifications = rootView.findViewById(id);
            if (setUpDeliveryNotifications == null) {
                break missingId;
            }

            // The first argument and view are the same object; only the third parameter is stored.
            return new PaymentMethodsItemBinding2((ConstraintLayout) rootView, horizontalLine, view, paymentMethodsIcon, paymentMethodsIconArrow, paymentMethodsText, setUpDeliveryNotifications);
        }
        // Reports the first missing ID; later lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

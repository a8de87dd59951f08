/*
 * Binds a ConstraintLayout-rooted view that must contain a delivery message text, an image and a
 * view-details button, and stores all three plus the root. bind() checks them in that order and
 * throws a NullPointerException naming the first absent id. It only wraps a view tree that already
 * exists.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class NoDeliveryBinding {
    @NonNull
    public final MaterialTextView deliveryMessage;

    /**
     * Filled from the view under R.id.noDeliveryImageView, which is spelled differently from this
     * field.
     */
    @NonNull
    public final AppCompatImageView noDeliveryImage;

    @NonNull
    public final MaterialButton viewDeliveryDetailsButton;

    private final ConstraintLayout rootView;

    private NoDeliveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView deliveryMessage, @NonNull AppCompatImageView noDeliveryImageView,
            @NonNull MaterialButton viewDeliveryDetailsButton) {
        this.rootView = rootView;
        this.deliveryMessage = deliveryMessage;
        this.noDeliveryImage = noDeliveryImageView;
        this.viewDeliveryDetailsButton = viewDeliveryDetailsButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDeliveryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of this block with its id still set.
        int id;
        missingId: {
            id = R.id.deliveryMessage;
            MaterialTextView deliveryMessage = rootView.findViewById(id);
            if (deliveryMessage == null) {
                break missingId;
            }

            id = R.id.noDeliveryImageView;
            // A view of another type under noDeliveryImageView fails this assignment with
            // ClassCastException instead of producing the missing-view message.
            AppCompatImageView noDeliveryImage = rootView.findViewById(id);
            if (noDeliveryImage == null) {
                break missingId;
            }

            id = R.id.viewDeliveryDetailsButton;
            MaterialButton viewDeliveryDetailsButton = rootView.findViewById(id);
            if (viewDeliveryDetailsButton == null) {
                break missingId;
            }

            // The root is cast only here, so every child id is checked before the root's type.
            return new NoDeliveryBinding((ConstraintLayout) rootView, deliveryMessage,
                    noDeliveryImage, viewDeliveryDetailsButton);
        }
        // With the button absent, the message ends in id/viewDeliveryDetailsButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

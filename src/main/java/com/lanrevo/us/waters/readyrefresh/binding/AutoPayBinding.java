/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout and checks that an arrow,
 * an icon and a text view exist under fixed ids. The root is exposed both as autoPayCard and
 * through getRoot(). bind() looks the children up one at a time and throws a NullPointerException
 * naming the first id it cannot find; the binding is built only after every lookup succeeds.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AutoPayBinding {
    @NonNull
    public final ConstraintLayout autoPayCard;

    private final ConstraintLayout rootView;

    private AutoPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView autoPayArrow, @NonNull AppCompatImageView autoPayIcon,
            @NonNull ConstraintLayout autoPayCard, @NonNull MaterialTextView autoPayText) {
        this.rootView = rootView;
        // The arrow, icon and text must be present for bind() to succeed, but they are not stored
        // in fields.
        this.autoPayCard = autoPayCard;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoPayBinding bind(@NonNull View rootView) {
        // A missing view breaks out of this block with its id still set.
        int id;
        missingId: {
            id = R.id.autoPayArrow;
            AppCompatImageView autoPayArrow = rootView.findViewById(id);
            if (autoPayArrow == null) {
                break missingId;
            }

            id = R.id.autoPayIcon;
            AppCompatImageView autoPayIcon = rootView.findViewById(id);
            if (autoPayIcon == null) {
                break missingId;
            }

            // The root doubles as the card, so a root that is not a ConstraintLayout fails here
            // with ClassCastException, but only when arrow and icon were found.
            ConstraintLayout autoPayCard = (ConstraintLayout) rootView;

            id = R.id.autoPayText;
            MaterialTextView autoPayText = rootView.findViewById(id);
            if (autoPayText == null) {
                break missingId;
            }

            return new AutoPayBinding((ConstraintLayout) rootView, autoPayArrow, autoPayIcon,
                    autoPayCard, autoPayText);
        }
        // Turns the id left by the break into its resource name, so a missing text view gives a
        // message ending in id/autoPayText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Finds the views of an empty-state layout shown when there are no recurring products. An image, a
 * message and a title must all be present, but only the message view is exposed. The view comes
 * from the caller, as there is no inflate.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class NoRecurringProductsBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView emptyListMessage;

    /**
     * The root arrives twice, as rootView and as layout, and only the first is stored; the image
     * and title are dropped after their presence check.
     */
    private NoRecurringProductsBinding(ConstraintLayout rootView, ConstraintLayout layout, AppCompatImageView imageView, MaterialTextView messageView, MaterialTextView titleView) {
        this.rootView = rootView;
        this.emptyListMessage = messageView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static NoRecurringProductsBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child is present.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i advances from image to message to title, so the exception names the first of them that
        // was not found.
        int i = R.id.noRecurringProductsImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.noRecurringProductsImageView);
        if (appCompatImageView != null) {
            i = R.id.noRecurringProductsMessage;
            MaterialTextView messageView = (MaterialTextView) view.findViewById(R.id.noRecurringProductsMessage);
            if (messageView != null) {
                i = R.id.noRecurringProductsTitle;
                MaterialTextView titleView = (MaterialTextView) view.findViewById(R.id.noRecurringProductsTitle);
                if (titleView != null) {
                    return new NoRecurringProductsBinding(constraintLayout, constraintLayout, appCompatImageView, messageView, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

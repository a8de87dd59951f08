/*
 * Wraps an existing ConstraintLayout and exposes its two text views, which bind finds by id. There
 * is no getRoot or inflate method, and the root arguments passed to the constructor are dropped,
 * so the caller must keep its own reference to the view it bound.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ShoppingForBinding {

    @NonNull
    public final MaterialTextView deliveryDate;

    @NonNull
    public final MaterialTextView shoppingFor;


    /**
     * Both ConstraintLayout arguments are the same view when called from bind, and neither is
     * stored.
     */
    private ShoppingForBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull MaterialTextView deliveryDate,
                                     @NonNull MaterialTextView shoppingFor,
                                     @NonNull ConstraintLayout rootLayout) {
        this.deliveryDate = deliveryDate;
        this.shoppingFor = shoppingFor;
    }

    /**
     * Checks deliveryDate and then shoppingFor; if both are missing, only deliveryDate is named in
     * the NullPointerException.
     */
    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ShoppingForBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.deliveryDate;
            MaterialTextView deliveryDate = rootView.findViewById(id);
            if (deliveryDate == null) {
                break missingId;
            }

            id = R.id.shoppingFor;
            MaterialTextView shoppingFor = rootView.findViewById(id);
            if (shoppingFor == null) {
                break missingId;
            }

            // Because this cast follows both lookups, a root of the wrong type is reported as
            // ClassCastException only when both text views were found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;


            return new ShoppingForBinding((ConstraintLayout) rootView, deliveryDate,
                    shoppingFor, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated add-to-recurring-products layout and exposes its two buttons as fields.
 * inflate builds the view tree and hands it to bind, which finds both buttons under the root or
 * throws, so a constructed binding always holds both buttons.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AddToRecurringProductsButtonsLayoutBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton addToRecurringProductsButton;

    public final MaterialButton notAddToRecurringProductsButton;

    private AddToRecurringProductsButtonsLayoutBinding(ConstraintLayout rootView, MaterialButton addButton, ConstraintLayout constraintLayout, MaterialButton notAddButton) {
        this.rootView = rootView;
        this.addToRecurringProductsButton = addButton;
        this.notAddToRecurringProductsButton = notAddButton;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with attachToRoot false makes inflate return the new root rather than the parent,
     * so bind gets the right view. The parent still supplies layout params, and addView attaches
     * the view afterwards only when asked.
     */
    public static AddToRecurringProductsButtonsLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.add_to_recurring_products_buttons_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * i is the id reported on failure. It starts at the add button and becomes the not-add button
     * id only after the add button is found, so a layout lacking both buttons reports the add
     * button. The root itself must be a ConstraintLayout.
     */
    public static AddToRecurringProductsButtonsLayoutBinding bind(View view) {
        int i = R.id.addToRecurringProductsButton;
        MaterialButton addButton = (MaterialButton) view.findViewById(R.id.addToRecurringProductsButton);
        if (addButton != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            MaterialButton notAddButton = (MaterialButton) view.findViewById(R.id.notAddToRecurringProductsButton);
            if (notAddButton != null) {
                return new AddToRecurringProductsButtonsLayoutBinding(constraintLayout, addButton, constraintLayout, notAddButton);
            }
            i = R.id.notAddToRecurringProductsButton;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Finds the views of one refresh_plus_list_item row: a description text and a checkmark image
 * under a ConstraintLayout root. inflate creates the row and hands it to bind, which checks both
 * IDs and throws a NullPointerException naming the first missing one.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class RefreshPlusListItemBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView description;

    /**
     * The checkmark image is required but not stored, so only description is exposed.
     */
    private RefreshPlusListItemBinding(ConstraintLayout rootView, MaterialTextView materialTextView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.description = materialTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RefreshPlusListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent gives only layout params here, and the row joins it
        // only through addView when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.refresh_plus_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static RefreshPlusListItemBinding bind(View view) {
        // If description is present but imgCheckmark is not, i has already moved to
        // R.id.imgCheckmark, so the message names imgCheckmark.
        int i = R.id.description;
        MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.description);
        if (materialTextView != null) {
            i = R.id.imgCheckmark;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imgCheckmark);
            if (appCompatImageView != null) {
                // The row view must be the ConstraintLayout root, or the cast throws
                // ClassCastException.
                return new RefreshPlusListItemBinding((ConstraintLayout) view, materialTextView, appCompatImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Finds the views of a membership row that was inflated elsewhere, since no inflate is offered.
 * bind requires chevronRight, imgRefreshPlus and membershipText, checked in that order. Only the
 * text view and the root are kept.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class MembershipItemBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView membershipText;

    /**
     * The chevron and refresh-plus images are accepted but not stored, so callers reach only
     * membershipText.
     */
    private MembershipItemBinding(ConstraintLayout rootView, AppCompatImageView chevronView, AppCompatImageView refreshPlusView, MaterialTextView materialTextView) {
        this.rootView = rootView;
        this.membershipText = materialTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MembershipItemBinding bind(View view) {
        // i follows the lookup order: a row that lacks only membershipText reports membershipText,
        // and a row that lacks both images reports chevronRight, the first one checked.
        int i = R.id.chevronRight;
        AppCompatImageView chevronView = (AppCompatImageView) view.findViewById(R.id.chevronRight);
        if (chevronView != null) {
            i = R.id.imgRefreshPlus;
            AppCompatImageView refreshPlusView = (AppCompatImageView) view.findViewById(R.id.imgRefreshPlus);
            if (refreshPlusView != null) {
                i = R.id.membershipText;
                MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.membershipText);
                if (materialTextView != null) {
                    // The row view must itself be the ConstraintLayout root.
                    return new MembershipItemBinding((ConstraintLayout) view, chevronView, refreshPlusView, materialTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Finds the views of a section layout that was inflated elsewhere. bind requires sectionIcon,
 * sectionMessage and sectionTitle, checked in that order, but exposes only the message text and
 * the root.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class SectionBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView sectionMessage;

    /**
     * The icon and title are accepted to confirm they exist, then dropped.
     */
    private SectionBinding(ConstraintLayout rootView, ImageView imageView, MaterialTextView messageView, MaterialTextView titleView) {
        this.rootView = rootView;
        this.sectionMessage = messageView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SectionBinding bind(View view) {
        // Example: with the icon present but sectionMessage absent, i is R.id.sectionMessage when
        // the exception is thrown, and sectionTitle is never looked up.
        int i = R.id.sectionIcon;
        ImageView imageView = (ImageView) view.findViewById(R.id.sectionIcon);
        if (imageView != null) {
            i = R.id.sectionMessage;
            MaterialTextView messageView = (MaterialTextView) view.findViewById(R.id.sectionMessage);
            if (messageView != null) {
                i = R.id.sectionTitle;
                MaterialTextView titleView = (MaterialTextView) view.findViewById(R.id.sectionTitle);
                if (titleView != null) {
                    // The view must itself be the ConstraintLayout root.
                    return new SectionBinding((ConstraintLayout) view, imageView, messageView, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

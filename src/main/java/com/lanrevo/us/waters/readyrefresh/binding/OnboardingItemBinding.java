/*
 * Finds the views of one onboarding page: description, logo and title, each exposed as a public
 * field under a ConstraintLayout root. inflate builds the page from onboarding_item and may add it
 * to the parent. It then passes the page to bind, which checks the three IDs in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class OnboardingItemBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView description;

    public final ImageView logo;

    public final MaterialTextView title;

    private OnboardingItemBinding(ConstraintLayout rootView, MaterialTextView descriptionView, ImageView imageView, MaterialTextView titleView) {
        this.rootView = rootView;
        this.description = descriptionView;
        this.logo = imageView;
        this.title = titleView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Giving the parent to the inflater with attachToRoot false gives the item the parent's layout
     * params without adding it; addView runs only when attachToParent is true.
     */
    public static OnboardingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.onboarding_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static OnboardingItemBinding bind(View view) {
        // Example: if description and logo are found but title is not, i holds R.id.title and the
        // message ends with title's full resource name.
        int i = R.id.description;
        MaterialTextView descriptionView = (MaterialTextView) view.findViewById(R.id.description);
        if (descriptionView != null) {
            i = R.id.logo;
            ImageView imageView = (ImageView) view.findViewById(R.id.logo);
            if (imageView != null) {
                i = R.id.title;
                MaterialTextView titleView = (MaterialTextView) view.findViewById(R.id.title);
                if (titleView != null) {
                    // The page view must itself be the ConstraintLayout root, or this cast throws
                    // ClassCastException.
                    return new OnboardingItemBinding((ConstraintLayout) view, descriptionView, imageView, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

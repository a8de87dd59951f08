/*
 * Wraps a layout whose root is a single Chip with no children to look up.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FilterChipViewBinding {
    private final Chip rootView;

    private FilterChipViewBinding(Chip rootView) {
        this.rootView = rootView;
    }

    public Chip getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the chip gets no layout params from a parent
     * and the caller adds it wherever it is needed.
     */
    public static FilterChipViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FilterChipViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.filter_chip_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The only check is for a null view, reported as "rootView". A root that is not a Chip fails
     * on the cast instead.
     */
    public static FilterChipViewBinding bind(View rootView) {
        if (rootView != null) {
            return new FilterChipViewBinding((Chip) rootView);
        }
        throw new NullPointerException("rootView");
    }
}

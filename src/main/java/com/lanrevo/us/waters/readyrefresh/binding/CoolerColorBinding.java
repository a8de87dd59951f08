/*
 * Finds the views of cooler_color_layout: the color image and the selectedColor image, both
 * required, under a ConstraintLayout root. inflate creates the tree and hands it to bind, which
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrevo.us.waters.readyrefresh.R;

public final class CoolerColorBinding {
    private final ConstraintLayout rootView;

    public final ImageView color;

    public final ImageView selectedColor;

    private CoolerColorBinding(ConstraintLayout rootView, ImageView colorView, ImageView selectedColorView) {
        this.rootView = rootView;
        this.color = colorView;
        this.selectedColor = selectedColorView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CoolerColorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation without taking the view, because
     * attachToRoot is false; the view is added only when attachToParent is true.
     */
    public static CoolerColorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.cooler_color_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static CoolerColorBinding bind(View view) {
        // i moves forward before each lookup, so when color exists but selectedColor does not, the
        // message carries selectedColor's full resource name and not color's.
        int i = R.id.color;
        ImageView colorView = (ImageView) view.findViewById(R.id.color);
        if (colorView != null) {
            i = R.id.selectedColor;
            ImageView selectedColorView = (ImageView) view.findViewById(R.id.selectedColor);
            if (selectedColorView != null) {
                // The view passed in must itself be the ConstraintLayout root, or this cast throws
                // ClassCastException.
                return new CoolerColorBinding((ConstraintLayout) view, colorView, selectedColorView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

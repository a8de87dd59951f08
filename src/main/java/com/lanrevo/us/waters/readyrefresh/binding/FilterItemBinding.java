/*
 * Binds a filter row: a LinearLayout root holding one MaterialCheckBox, exposed as filterCheckBox.
 * Only bind is offered, so the row is inflated elsewhere and passed in.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FilterItemBinding {
    private final LinearLayout rootView;

    public final MaterialCheckBox filterCheckBox;

    private FilterItemBinding(LinearLayout rootView, MaterialCheckBox materialCheckBox) {
        this.rootView = rootView;
        this.filterCheckBox = materialCheckBox;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The checkbox is looked up before the root is cast, so a missing checkbox is reported by name
     * even when the root type is also wrong.
     */
    public static FilterItemBinding bind(View view) {
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) view.findViewById(R.id.filterCheckBox);
        if (materialCheckBox != null) {
            return new FilterItemBinding((LinearLayout) view, materialCheckBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.filterCheckBox)));
    }
}

/*
 * Binds a search bar by resolving the search card, its text input layout and the text field by ID,
 * in that order, and exposing all three as fields. A missing view stops bind with a
 * NullPointerException naming the first ID not found.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.R;

public final class SearchBarBinding {
    public final MaterialCardView searchField;
    public final TextInputLayout searchInputLayout;
    public final TextInputEditText searchText;

    /**
     * The root is passed in but not stored, so this holder has no getRoot, and callers keep their
     * own reference to the view they bound.
     */
    private SearchBarBinding(ConstraintLayout rootView, MaterialCardView searchField, TextInputLayout searchInputLayout,
                             TextInputEditText searchText) {
        this.searchField = searchField;
        this.searchInputLayout = searchInputLayout;
        this.searchText = searchText;
    }

    public static SearchBarBinding bind(View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        // Each failed lookup breaks out of this labeled block with id left on the failing ID, so
        // the message names the first missing view.
        missingId:
        {
            id = R.id.searchField;
            MaterialCardView searchField = rootView.findViewById(id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.searchInputLayout;
            TextInputLayout searchInputLayout = rootView.findViewById(id);
            if (searchInputLayout == null) {
                break missingId;
            }

            id = R.id.searchText;
            TextInputEditText searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all three lookups succeed, so a wrong root
            // type surfaces as ClassCastException rather than as a missing-view error.
            return new SearchBarBinding((ConstraintLayout) rootView, searchField, searchInputLayout, searchText);
        }
        // Reached only through a break; getResourceName turns id into its package:type/entry name,
        // so a missing text field gives a message ending in "id/searchText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

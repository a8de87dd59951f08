/*
 * Binds an address row. bind looks up the details text, the label text and the location icon under
 * a ConstraintLayout root, then returns a holder that exposes the details text and the root.
 * Lookups run in a fixed order, and the first missing ID aborts with a NullPointerException that
 * names it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AddressBinding {
    public final MaterialTextView addressDetails;
    public final ConstraintLayout rootView;

    /**
     * rootView and rootView1 receive the same object from bind; addressText and locationIcon must
     * exist for bind to succeed but are not stored.
     */
    private AddressBinding(ConstraintLayout rootView, MaterialTextView addressDetails, MaterialTextView addressText,
                           ConstraintLayout rootView1, ImageView locationIcon) {
        this.addressDetails = addressDetails;
        this.rootView = rootView1;
    }

    public static AddressBinding bind(View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        missingId:
        {
            id = R.id.addressDetails;
            MaterialTextView addressDetails = rootView.findViewById(id);
            if (addressDetails == null) {
                break missingId;
            }

            id = R.id.addressText;
            MaterialTextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a non-ConstraintLayout root throws
            // ClassCastException only after the first two views were found.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.locationIcon;
            ImageView locationIcon = rootView.findViewById(id);
            if (locationIcon == null) {
                break missingId;
            }

            return new AddressBinding(rootView1, addressDetails, addressText, rootView1, locationIcon);
        }
        // Reached only through a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a price card whose root is a MaterialCardView, exposing its title, check image,
 * not-available text, old price and price views. Only bind is provided, so callers must already
 * have the view tree. bind casts the root, then resolves each child by ID in order. It throws a
 * NullPointerException naming the first ID not found.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class PriceCardBinding {
    /**
     * Private and reached through getRoot; bind passes the same root for both this and cardView,
     * so the two fields always hold one object.
     */
    private final MaterialCardView rootView;

    public final MaterialCardView cardView;

    public final MaterialTextView cardTitle;

    public final AppCompatImageView checkImage;

    public final MaterialTextView notAvailable;

    public final MaterialTextView oldPrice;

    public final MaterialTextView price;

    private PriceCardBinding(MaterialCardView rootView, MaterialCardView cardView,
                             MaterialTextView cardTitle, AppCompatImageView checkImage, MaterialTextView notAvailable,
                             MaterialTextView oldPrice, MaterialTextView price) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardTitle = cardTitle;
        this.checkImage = checkImage;
        this.notAvailable = notAvailable;
        this.oldPrice = oldPrice;
        this.price = price;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static PriceCardBinding bind(View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        missingId:
        {
            // Cast first, so a root that is not a card fails with ClassCastException before any
            // child lookup.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.cardTitle;
            // Each failed lookup breaks out of the labeled block with id left on the failing ID,
            // which the throw below reports.
            MaterialTextView cardTitle = rootView.findViewById(id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.checkImage;
            AppCompatImageView checkImage = rootView.findViewById(id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.notAvailable;
            MaterialTextView notAvailable = rootView.findViewById(id);
            if (notAvailable == null) {
                break missingId;
            }

            id = R.id.oldPrice;
            MaterialTextView oldPrice = rootView.findViewById(id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.price;
            MaterialTextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as the already-cast cardView.
            return new PriceCardBinding((MaterialCardView) rootView, cardView, cardTitle,
                    checkImage, notAvailable, oldPrice, price);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing old
        // price gives a message ending in "id/oldPrice".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a price card whose root is a MaterialCardView, looking up its title, check image,
 * not-available text, old price and price by ID. There is no inflate, so the card view must
 * already exist. The root is kept twice, through getRoot and as cardView, and a missing child
 * raises a NullPointerException naming it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class RentPriceBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView cardTitle;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final MaterialTextView notAvailable;

  @NonNull
  public final MaterialTextView oldPrice;

  @NonNull
  public final MaterialTextView price;

  /**
   * When created through bind, this is the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  private RentPriceBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView cardTitle,
      @NonNull AppCompatImageView checkImage, @NonNull MaterialTextView notAvailable,
      @NonNull MaterialTextView oldPrice, @NonNull MaterialTextView price,
      @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.checkImage = checkImage;
    this.notAvailable = notAvailable;
    this.oldPrice = oldPrice;
    this.price = price;
    this.cardView = cardView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The five children are checked in order, and the first null breaks out with id naming it.
    missingId: {
      id = R.id.cardTitle;
      MaterialTextView cardTitle = (MaterialTextView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.checkImage;
      AppCompatImageView checkImage = (AppCompatImageView) rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.notAvailable;
      MaterialTextView notAvailable = (MaterialTextView) rootView.findViewById(id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      MaterialTextView oldPrice = (MaterialTextView) rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a missing child is reported by name before
      // a root of the wrong type can throw ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // cardView fills both rootView and cardView.
      return new RentPriceBinding(cardView, cardTitle, checkImage, notAvailable,
          oldPrice, price, cardView);
    }
    // For example, if only price is absent, every earlier lookup succeeds and the message names
    // R.id.price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

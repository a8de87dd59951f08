/*
 * Binds the empty delivery card, whose MaterialCardView root holds an add-more-products image and
 * a quantity text. inflate creates the layout, and bind checks the two children and throws with
 * the id of the first one missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeliveryCardItemEmptyBinding {
  private final MaterialCardView rootView;

  public final AppCompatImageView productAddMoreProducts;

  public final MaterialTextView productQuantity;

  /**
   * deliveryCard is the same card as rootView, since bind passes the root twice, and it is not
   * stored separately.
   */
  private DeliveryCardItemEmptyBinding(MaterialCardView rootView,
      MaterialCardView deliveryCard, AppCompatImageView productAddMoreProducts,
      MaterialTextView productQuantity) {
    this.rootView = rootView;
    this.productAddMoreProducts = productAddMoreProducts;
    this.productQuantity = productQuantity;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * attachToRoot false makes inflate return the card itself. attachToParent true needs a non-null
   * parent for addView.
   */
  public static DeliveryCardItemEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_card_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryCardItemEmptyBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast to MaterialCardView runs before any child lookup, so a root of the wrong type
      // fails with ClassCastException rather than the missing-view message.
      MaterialCardView deliveryCard = (MaterialCardView) rootView;

      id = R.id.productAddMoreProducts;
      AppCompatImageView productAddMoreProducts = (AppCompatImageView) rootView.findViewById(id);
      if (productAddMoreProducts == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      MaterialTextView productQuantity = (MaterialTextView) rootView.findViewById(id);
      if (productQuantity == null) {
        break missingId;
      }

      return new DeliveryCardItemEmptyBinding(deliveryCard, deliveryCard,
          productAddMoreProducts, productQuantity);
    }
    // id still holds the lookup that failed. With productAddMoreProducts present and
    // productQuantity absent, the message names productQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

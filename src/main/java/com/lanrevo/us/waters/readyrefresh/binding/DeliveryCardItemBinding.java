/*
 * Gives typed access to a product card whose root view is itself a MaterialCardView. inflate
 * builds R.layout.delivery_card_item and passes the root to bind. bind casts the root first, then
 * finds fifteen children by id in alphabetical order of their ids, and throws a
 * NullPointerException naming the first one it cannot find. The found views become final public
 * fields that callers use to fill in one product's image, name, prices, badges and cart state.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeliveryCardItemBinding {
  /**
   * The root is the card view itself, returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar addToCartProgress;

  @NonNull
  public final MaterialTextView membershipName;

  /**
   * newProductBadge, outOfStockTag and promoBadgeText are Chips. Each must have exactly that type
   * in the layout, or the assignment from findViewById throws a ClassCastException.
   */
  @NonNull
  public final Chip newProductBadge;

  @NonNull
  public final MaterialTextView oldProductPrice;

  @NonNull
  public final Chip outOfStockTag;

  @NonNull
  public final AppCompatImageView productAddButton;

  @NonNull
  public final MaterialTextView productCasePackDetails;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final MaterialTextView productPrice;

  @NonNull
  public final MaterialTextView productQuantity;

  /**
   * productQuantityValue is a MaterialButton, while viewProductQuantityValue is a text view. The
   * two are separate ids and both are required.
   */
  @NonNull
  public final MaterialButton productQuantityValue;

  @NonNull
  public final Chip promoBadgeText;

  /**
   * quantityInCart is also a MaterialButton and is separate from productQuantityValue.
   */
  @NonNull
  public final MaterialButton quantityInCart;

  @NonNull
  public final MaterialTextView viewProductQuantityValue;

  /**
   * bind passes the same card as both rootView and deliveryCard. Only rootView is assigned, so
   * getRoot returns that card.
   */
  private DeliveryCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView deliveryCard, @NonNull ProgressBar addToCartProgress,
      @NonNull MaterialTextView membershipName, @NonNull Chip newProductBadge,
      @NonNull MaterialTextView oldProductPrice, @NonNull Chip outOfStockTag,
      @NonNull AppCompatImageView productAddButton,
      @NonNull MaterialTextView productCasePackDetails, @NonNull AppCompatImageView productImage,
      @NonNull MaterialTextView productName, @NonNull MaterialTextView productPrice,
      @NonNull MaterialTextView productQuantity, @NonNull MaterialButton productQuantityValue,
      @NonNull Chip promoBadgeText, @NonNull MaterialButton quantityInCart,
      @NonNull MaterialTextView viewProductQuantityValue) {
    this.rootView = rootView;
    this.addToCartProgress = addToCartProgress;
    this.membershipName = membershipName;
    this.newProductBadge = newProductBadge;
    this.oldProductPrice = oldProductPrice;
    this.outOfStockTag = outOfStockTag;
    this.productAddButton = productAddButton;
    this.productCasePackDetails = productCasePackDetails;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.productQuantityValue = productQuantityValue;
    this.promoBadgeText = promoBadgeText;
    this.quantityInCart = quantityInCart;
    this.viewProductQuantityValue = viewProductQuantityValue;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself rather than the parent. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.delivery_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If bind fails, the card stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static DeliveryCardItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MaterialCardView fails with a
      // ClassCastException even when children are also missing.
      MaterialCardView deliveryCard = (MaterialCardView) rootView;

      id = R.id.addToCartProgress;
      ProgressBar addToCartProgress = rootView.findViewById(id);
      if (addToCartProgress == null) {
        break missingId;
      }

      id = R.id.membershipName;
      MaterialTextView membershipName = rootView.findViewById(id);
      if (membershipName == null) {
        break missingId;
      }

      id = R.id.newProductBadge;
      Chip newProductBadge = rootView.findViewById(id);
      if (newProductBadge == null) {
        break missingId;
      }

      id = R.id.oldProductPrice;
      MaterialTextView oldProductPrice = rootView.findViewById(id);
      if (oldProductPrice == null) {
        break missingId;
      }

      id = R.id.outOfStockTag;
      Chip outOfStockTag = rootView.findViewById(id);
      if (outOfStockTag == null) {
        break missingId;
      }

      id = R.id.productAddButton;
      AppCompatImageView productAddButton = rootView.findViewById(id);
      if (productAddButton == null) {
        break missingId;
      }

      id = R.id.productCasePackDetails;
      MaterialTextView productCasePackDetails = rootView.findViewById(id);
      if (productCasePackDetails == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      MaterialTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      MaterialTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      MaterialTextView productQuantity = rootView.findViewById(id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.productQuantityValue;
      MaterialButton productQuantityValue = rootView.findViewById(id);
      if (productQuantityValue == null) {
        break missingId;
      }

      id = R.id.promoBadgeText;
      Chip promoBadgeText = rootView.findViewById(id);
      if (promoBadgeText == null) {
        break missingId;
      }

      id = R.id.quantityInCart;
      MaterialButton quantityInCart = rootView.findViewById(id);
      if (quantityInCart == null) {
        break missingId;
      }

      id = R.id.viewProductQuantityValue;
      MaterialTextView viewProductQuantityValue = rootView.findViewById(id);
      if (viewProductQuantityValue == null) {
        break missingId;
      }

      // The card appears twice because the constructor takes it as both the root and the
      // deliveryCard parameter.
      return new DeliveryCardItemBinding(deliveryCard, deliveryCard,
          addToCartProgress, membershipName, newProductBadge, oldProductPrice, outOfStockTag,
          productAddButton, productCasePackDetails, productImage, productName, productPrice,
          productQuantity, productQuantityValue, promoBadgeText, quantityInCart,
          viewProductQuantityValue);
    }
    // Reached only through a break. If, say, only quantityInCart is missing, the fourteen lookups
    // before it succeed and the message ends in id/quantityInCart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

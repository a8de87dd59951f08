/*
 * Inflates or wraps the delivery_cooler_card_item layout, whose root is a MaterialCardView with
 * fifteen required child views, and exposes eleven of them as public fields for a product card.
 * inflate() creates the tree and hands it to bind(), which casts the root, looks up each id in a
 * fixed order and throws a NullPointerException naming the first id not found. Four of the views,
 * under addToCartProgress, productQuantity, productQuantityValue and viewProductQuantityValue, are
 * required but not stored, so removing any of them from the layout still makes binding fail.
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

public final class DeliveryCoolerCardItemBinding {
  /**
   * The card root; bind() also passes it as delCoolerCard, but only this field keeps it.
   */
  @NonNull
  private final MaterialCardView rootView;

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

  /**
   * Named after its id promoBadgeText, while the constructor argument is called promoBadge.
   */
  @NonNull
  public final Chip promoBadgeText;

  /**
   * A different button from the one under productQuantityValue, which bind() requires but does not
   * keep.
   */
  @NonNull
  public final MaterialButton quantityInCart;

  @NonNull
  public final MaterialTextView rentPrice;

  private DeliveryCoolerCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView delCoolerCard, @NonNull ProgressBar addToCartProgress,
      @NonNull Chip newProductBadge, @NonNull MaterialTextView oldProductPrice,
      @NonNull Chip outOfStockTag, @NonNull AppCompatImageView productAddButton,
      @NonNull MaterialTextView productCasePackDetails, @NonNull AppCompatImageView productImage,
      @NonNull MaterialTextView productName, @NonNull MaterialTextView productPrice,
      @NonNull MaterialTextView quantity, @NonNull MaterialButton quantityButton,
      @NonNull Chip promoBadge, @NonNull MaterialButton quantityInCart,
      @NonNull MaterialTextView rentPrice, @NonNull MaterialTextView viewProductQuantityValue) {
    // Only eleven of the sixteen arguments after rootView reach fields; delCoolerCard,
    // addToCartProgress, quantity, quantityButton and viewProductQuantityValue are accepted and
    // then dropped.
    this.rootView = rootView;
    this.newProductBadge = newProductBadge;
    this.oldProductPrice = oldProductPrice;
    this.outOfStockTag = outOfStockTag;
    this.productAddButton = productAddButton;
    this.productCasePackDetails = productCasePackDetails;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.promoBadgeText = promoBadge;
    this.quantityInCart = quantityInCart;
    this.rentPrice = rentPrice;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryCoolerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the view is added below only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_cooler_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryCoolerCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id still set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any id is checked.
      MaterialCardView delCoolerCard = (MaterialCardView) rootView;

      id = R.id.addToCartProgress;
      ProgressBar addToCartProgress = rootView.findViewById(id);
      if (addToCartProgress == null) {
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

      // The local is called quantity but the id is productQuantity, and the missing-view message
      // always uses the id's resource name.
      id = R.id.productQuantity;
      MaterialTextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      // This is a MaterialButton under productQuantityValue, not the productQuantity text view
      // checked just above.
      id = R.id.productQuantityValue;
      MaterialButton quantityButton = rootView.findViewById(id);
      if (quantityButton == null) {
        break missingId;
      }

      id = R.id.promoBadgeText;
      Chip promoBadge = rootView.findViewById(id);
      if (promoBadge == null) {
        break missingId;
      }

      id = R.id.quantityInCart;
      MaterialButton quantityInCart = rootView.findViewById(id);
      if (quantityInCart == null) {
        break missingId;
      }

      id = R.id.rentPrice;
      MaterialTextView rentPrice = rootView.findViewById(id);
      if (rentPrice == null) {
        break missingId;
      }

      id = R.id.viewProductQuantityValue;
      MaterialTextView viewProductQuantityValue = rootView.findViewById(id);
      if (viewProductQuantityValue == null) {
        break missingId;
      }

      return new DeliveryCoolerCardItemBinding((MaterialCardView) rootView, delCoolerCard,
          addToCartProgress, newProductBadge, oldProductPrice, outOfStockTag, productAddButton,
          productCasePackDetails, productImage, productName, productPrice, quantity,
          quantityButton, promoBadge, quantityInCart, rentPrice, viewProductQuantityValue);
    }
    // Ids are tried in the order above. For example, with productName and rentPrice both absent,
    // the message ends in id/productName because productName is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

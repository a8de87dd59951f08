/*
 * Holds typed references to the views of one product card so callers can set the name, prices,
 * badges, image and cart quantity without repeated lookups. A caller either uses inflate, which
 * creates the layout and hands its root to bind, or passes an existing root straight to bind. bind
 * looks up each required child by id in alphabetical order and builds the holder only when every
 * lookup succeeds. The first missing child stops the search and raises a NullPointerException that
 * names its resource. All fields are final, so the holder does not change after construction.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CategoriesProductDrinkCardItemBinding {
  /**
   * The card's top-level ConstraintLayout, the same object that was passed to bind, exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar addToCartProgress;

  @NonNull
  public final MaterialTextView membershipName;

  @NonNull
  public final Chip newProductBadge;

  @NonNull
  public final MaterialTextView oldPrice;

  @NonNull
  public final Chip outOfStockTag;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final AppCompatImageView productAddMoreProducts;

  @NonNull
  public final MaterialTextView productCasePackDetails;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final Chip promoBadgeText;

  @NonNull
  public final MaterialButton quantityInCart;

  /**
   * bind passes the same cast root as both rootView and addToCartLayout.
   */
  private CategoriesProductDrinkCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCartLayout, @NonNull ProgressBar addToCartProgress,
      @NonNull MaterialTextView membershipName, @NonNull Chip newProductBadge,
      @NonNull MaterialTextView oldPrice, @NonNull Chip outOfStockTag,
      @NonNull MaterialTextView price, @NonNull AppCompatImageView productAddMoreProducts,
      @NonNull MaterialTextView productCasePackDetails, @NonNull AppCompatImageView productImage,
      @NonNull MaterialTextView productName, @NonNull Chip promoBadgeText,
      @NonNull MaterialButton quantityInCart) {
    this.rootView = rootView;
    this.addToCartProgress = addToCartProgress;
    this.membershipName = membershipName;
    this.newProductBadge = newProductBadge;
    this.oldPrice = oldPrice;
    this.outOfStockTag = outOfStockTag;
    this.price = price;
    this.productAddMoreProducts = productAddMoreProducts;
    this.productCasePackDetails = productCasePackDetails;
    this.productImage = productImage;
    this.productName = productName;
    this.promoBadgeText = promoBadgeText;
    this.quantityInCart = quantityInCart;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new card from its layout resource and binds it; when attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static CategoriesProductDrinkCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than the parent, which is
    // the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.categories_product_drink_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast without a check and any other type
   * throws ClassCastException before any child is looked up.
   */
  @NonNull
  public static CategoriesProductDrinkCardItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw with id still set to the failing id; for example, if price is absent, id equals
    // R.id.price and the message names that resource.
    missingId: {
      // The root itself serves as the add-to-cart layout, so it needs no lookup and no null check.
      ConstraintLayout addToCartLayout = (ConstraintLayout) rootView;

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

      id = R.id.oldPrice;
      MaterialTextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.outOfStockTag;
      Chip outOfStockTag = rootView.findViewById(id);
      if (outOfStockTag == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productAddMoreProducts;
      AppCompatImageView productAddMoreProducts = rootView.findViewById(id);
      if (productAddMoreProducts == null) {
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

      // Reached only after all twelve lookups have returned non-null views.
      return new CategoriesProductDrinkCardItemBinding(addToCartLayout, addToCartLayout,
          addToCartProgress, membershipName, newProductBadge, oldPrice, outOfStockTag, price,
          productAddMoreProducts, productCasePackDetails, productImage, productName, promoBadgeText,
          quantityInCart);
    }
    // Turns the failing numeric id into its package-qualified resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

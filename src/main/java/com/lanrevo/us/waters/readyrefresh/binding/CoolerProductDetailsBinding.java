/*
 * Binds the fragment_cooler_product_details layout. inflate builds the tree, and bind finds each
 * required child by id, storing plain views directly. Six child views are instead wrapped in their
 * own binding classes, so some public fields are views and some are nested bindings. Each nested
 * binding is created in the same pass as soon as its root is found, before later siblings are
 * checked. The lookup stops at the first absent id and throws a NullPointerException naming it;
 * otherwise it returns an instance whose fields are all set.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Only bind creates instances, through the private constructor, so a caller holding one can use
 * every field without null checks.
 */
public final class CoolerProductDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar addCartProgress;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final MaterialButton addToDeliveryButton;

  /**
   * Holds the binding built from the buyPrice view rather than the view itself, so callers reach
   * its contents through that object.
   */
  @NonNull
  public final PriceCardBinding buyPrice;

  @NonNull
  public final MaterialTextView buyRentRule;

  @NonNull
  public final QuantityCardBinding cartQuantityLayout;

  @NonNull
  public final MaterialTextView casePackSize;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final MaterialTextView color;

  @NonNull
  public final LinearLayout colorListLayout;

  @NonNull
  public final MaterialTextView colorName;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final HorizontalScrollView imageContainer;

  @NonNull
  public final LinearLayout imageListLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Chip newBadge;

  @NonNull
  public final Chip outOfStockBadge;

  @NonNull
  public final ProductDetailsBinding productDetailsLayout;

  @NonNull
  public final Chip promoBadge;

  @NonNull
  public final ProductQuantityBinding quantityLayout;

  @NonNull
  public final RentPriceBinding rentPrice;

  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  @NonNull
  public final MaterialTextView title;

  /**
   * Takes the results of bind as they are; the nested parts arrive already bound and are stored
   * without further work.
   */
  private CoolerProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar addCartProgress, @NonNull MaterialButton addToCartButton,
      @NonNull MaterialButton addToDeliveryButton, @NonNull PriceCardBinding buyPrice,
      @NonNull MaterialTextView buyRentRule,
      @NonNull QuantityCardBinding cartQuantityLayout, @NonNull MaterialTextView casePackSize,
      @NonNull AppCompatImageView closeDialog, @NonNull MaterialTextView color,
      @NonNull HorizontalScrollView colorContainer, @NonNull LinearLayout colorListLayout,
      @NonNull MaterialTextView colorName, @NonNull ConstraintLayout detailsLayout,
      @NonNull ErrorStateBinding errorLayout, @NonNull HorizontalScrollView imageContainer,
      @NonNull LinearLayout imageListLayout, @NonNull ProgressBar loading,
      @NonNull NestedScrollView nestedScrollView, @NonNull Chip newBadge,
      @NonNull Chip outOfStockBadge, @NonNull ProductDetailsBinding productDetailsLayout,
      @NonNull Chip promoBadge, @NonNull ProductQuantityBinding quantityLayout,
      @NonNull RentPriceBinding rentPrice, @NonNull CoordinatorLayout snackBarAnchor,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.addCartProgress = addCartProgress;
    this.addToCartButton = addToCartButton;
    this.addToDeliveryButton = addToDeliveryButton;
    this.buyPrice = buyPrice;
    this.buyRentRule = buyRentRule;
    this.cartQuantityLayout = cartQuantityLayout;
    this.casePackSize = casePackSize;
    this.closeDialog = closeDialog;
    this.color = color;
    this.colorListLayout = colorListLayout;
    this.colorName = colorName;
    this.detailsLayout = detailsLayout;
    this.errorLayout = errorLayout;
    this.imageContainer = imageContainer;
    this.imageListLayout = imageListLayout;
    this.loading = loading;
    this.newBadge = newBadge;
    this.outOfStockBadge = outOfStockBadge;
    this.productDetailsLayout = productDetailsLayout;
    this.promoBadge = promoBadge;
    this.quantityLayout = quantityLayout;
    this.rentPrice = rentPrice;
    this.snackBarAnchor = snackBarAnchor;
    this.title = title;
  }

  /**
   * Returns the fragment's root view exactly as bind received it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolerProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root instead of parent, while still
    // letting parent supply layout params; attaching, when asked for, is done separately just
    // below.
    View root = inflater.inflate(R.layout.fragment_cooler_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolerProductDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.addCartProgress;
      ProgressBar addCartProgress = rootView.findViewById(id);
      if (addCartProgress == null) {
        break missingId;
      }

      id = R.id.addToCartButton;
      MaterialButton addToCartButton = rootView.findViewById(id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.addToDeliveryButton;
      MaterialButton addToDeliveryButton = rootView.findViewById(id);
      if (addToDeliveryButton == null) {
        break missingId;
      }

      id = R.id.buyPrice;
      // Only the root of this part is needed here, so it is fetched as a plain View; its typed
      // children come from the nested binding built next.
      View buyPrice = rootView.findViewById(id);
      if (buyPrice == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind call passes straight out of this method, skipping
      // the missing-id message below, because it is not one of this block's null checks.
      PriceCardBinding binding_buyPrice = PriceCardBinding.bind(buyPrice);

      id = R.id.buyRentRule;
      MaterialTextView buyRentRule = rootView.findViewById(id);
      if (buyRentRule == null) {
        break missingId;
      }

      id = R.id.cartQuantityLayout;
      View cartQuantityLayout = rootView.findViewById(id);
      if (cartQuantityLayout == null) {
        break missingId;
      }
      // Follows the same pattern as buyPrice: first a null check on the part's root, then a nested
      // binding built from it.
      QuantityCardBinding binding_cartQuantityLayout = QuantityCardBinding.bind(cartQuantityLayout);

      id = R.id.casePackSize;
      MaterialTextView casePackSize = rootView.findViewById(id);
      if (casePackSize == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.color;
      MaterialTextView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      HorizontalScrollView colorContainer = rootView.findViewById(id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.colorListLayout;
      LinearLayout colorListLayout = rootView.findViewById(id);
      if (colorListLayout == null) {
        break missingId;
      }

      id = R.id.colorName;
      MaterialTextView colorName = rootView.findViewById(id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      ConstraintLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.imageContainer;
      HorizontalScrollView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageListLayout;
      LinearLayout imageListLayout = rootView.findViewById(id);
      if (imageListLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newBadge;
      Chip newBadge = rootView.findViewById(id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.outOfStockBadge;
      Chip outOfStockBadge = rootView.findViewById(id);
      if (outOfStockBadge == null) {
        break missingId;
      }

      id = R.id.productDetailsLayout;
      View productDetailsLayout = rootView.findViewById(id);
      if (productDetailsLayout == null) {
        break missingId;
      }
      // If this nested bind fails, the lookups for promoBadge and the parts after it never run.
      ProductDetailsBinding binding_productDetailsLayout = ProductDetailsBinding.bind(productDetailsLayout);

      id = R.id.promoBadge;
      Chip promoBadge = rootView.findViewById(id);
      if (promoBadge == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      View quantityLayout = rootView.findViewById(id);
      if (quantityLayout == null) {
        break missingId;
      }
      ProductQuantityBinding binding_quantityLayout = ProductQuantityBinding.bind(quantityLayout);

      id = R.id.rentPrice;
      View rentPrice = rootView.findViewById(id);
      if (rentPrice == null) {
        break missingId;
      }
      RentPriceBinding binding_rentPrice = RentPriceBinding.bind(rentPrice);

      id = R.id.snackBarAnchor;
      CoordinatorLayout snackBarAnchor = rootView.findViewById(id);
      if (snackBarAnchor == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Here the root cast comes only after every lookup. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException, but only once all its children have been found.
      return new CoolerProductDetailsBinding((ConstraintLayout) rootView, addCartProgress,
          addToCartButton, addToDeliveryButton, binding_buyPrice, buyRentRule,
          binding_cartQuantityLayout, casePackSize, closeDialog, color, colorContainer,
          colorListLayout, colorName, detailsLayout, binding_errorLayout, imageContainer,
          imageListLayout, loading, nestedScrollView, newBadge, outOfStockBadge,
          binding_productDetailsLayout, promoBadge, binding_quantityLayout, binding_rentPrice,
          snackBarAnchor, title);
    }
    // id still holds the failed lookup's id, because each break happens immediately after the
    // assignment that set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

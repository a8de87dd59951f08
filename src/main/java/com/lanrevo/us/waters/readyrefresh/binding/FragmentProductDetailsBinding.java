/*
 * Inflates the product details layout, or wraps an existing root, and resolves its widgets and
 * nested sub-layout bindings into public final fields. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, and then hands the root to bind. bind looks
 * up each id in a fixed order, wraps included sub-layouts with their own binding types, and throws
 * NullPointerException naming the first id it cannot find. getRoot returns the ConstraintLayout
 * root that bind was given.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Immutable holder: all fields are final and set once in the private constructor, so inflate and
 * bind are the only ways to obtain an instance.
 */
public final class FragmentProductDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar addCartProgress;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final MaterialButton addToDeliveryButton;

  @NonNull
  public final QuantityCardBinding cartQuantityLayout;

  @NonNull
  public final MaterialTextView casePackSize;

  @NonNull
  public final AppCompatImageView closeDialog;

  /**
   * A ConstraintLayout found by id below the root; it is a separate view from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final FrequencyChipsBinding frequencyChipsLayout;

  @NonNull
  public final HorizontalScrollView imageContainer;

  @NonNull
  public final LinearLayout imageListLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialTextView membershipName;

  @NonNull
  public final Chip newBadge;

  @NonNull
  public final MaterialTextView oldPrice;

  @NonNull
  public final Chip outOfStockBadge;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView productDetailsHeader;

  /**
   * Although its name ends in Text, this is a WebView, so its content is loaded into it rather
   * than set with setText.
   */
  @NonNull
  public final WebView productDetailsText;

  @NonNull
  public final Chip promoBadge;

  @NonNull
  public final ProductQuantityBinding quantityLayout;

  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameter order must match the call in bind exactly; neighbouring parameters often share a
   * type (MaterialTextView, Chip, MaterialButton, ProgressBar), so a swapped argument would
   * compile and wire a field to the wrong view.
   */
  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar addCartProgress, @NonNull MaterialButton addToCartButton,
      @NonNull MaterialButton addToDeliveryButton, @NonNull QuantityCardBinding cartQuantityLayout,
      @NonNull MaterialTextView casePackSize, @NonNull AppCompatImageView closeDialog,
      @NonNull ConstraintLayout detailsLayout, @NonNull ErrorStateBinding errorLayout,
      @NonNull FrequencyChipsBinding frequencyChipsLayout,
      @NonNull HorizontalScrollView imageContainer, @NonNull LinearLayout imageListLayout,
      @NonNull ProgressBar loading, @NonNull MaterialTextView membershipName,
      @NonNull NestedScrollView nestedScrollView, @NonNull Chip newBadge,
      @NonNull MaterialTextView oldPrice, @NonNull Chip outOfStockBadge,
      @NonNull MaterialTextView price, @NonNull MaterialTextView productDetailsHeader,
      @NonNull WebView productDetailsText, @NonNull Chip promoBadge,
      @NonNull ProductQuantityBinding quantityLayout,
      @NonNull CoordinatorLayout snackBarAnchor, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.addCartProgress = addCartProgress;
    this.addToCartButton = addToCartButton;
    this.addToDeliveryButton = addToDeliveryButton;
    this.cartQuantityLayout = cartQuantityLayout;
    this.casePackSize = casePackSize;
    this.closeDialog = closeDialog;
    this.detailsLayout = detailsLayout;
    this.errorLayout = errorLayout;
    this.frequencyChipsLayout = frequencyChipsLayout;
    this.imageContainer = imageContainer;
    this.imageListLayout = imageListLayout;
    this.loading = loading;
    this.membershipName = membershipName;
    this.newBadge = newBadge;
    this.oldPrice = oldPrice;
    this.outOfStockBadge = outOfStockBadge;
    this.price = price;
    this.productDetailsHeader = productDetailsHeader;
    this.productDetailsText = productDetailsText;
    this.promoBadge = promoBadge;
    this.quantityLayout = quantityLayout;
    this.snackBarAnchor = snackBarAnchor;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding made by inflate, this is the newly inflated view, attached to the parent only
    // if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params suited to it, while false keeps the return value as
    // the layout's own root; with the attach flag set, inflate would return the parent instead,
    // and bind's ConstraintLayout cast would target the wrong view.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind searches downward from root, so it finds the same views whether or not the root was
    // just added to parent.
    return FragmentProductDetailsBinding.bind(root);
  }

  /**
   * Each step sets id before its lookup, so a break leaves id holding the failing one. Example: a
   * layout without promoBadge passes every check through productDetailsText, breaks at promoBadge,
   * and the message names that id; quantityLayout, snackBarAnchor and title are never looked up.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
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

      id = R.id.cartQuantityLayout;
      View cartQuantityLayout = rootView.findViewById(id);
      if (cartQuantityLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so anything its bind throws
      // surfaces before later ids here are checked.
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

      id = R.id.frequencyChipsLayout;
      View frequencyChipsLayout = rootView.findViewById(id);
      if (frequencyChipsLayout == null) {
        break missingId;
      }
      FrequencyChipsBinding binding_frequencyChipsLayout = FrequencyChipsBinding.bind(frequencyChipsLayout);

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

      id = R.id.membershipName;
      MaterialTextView membershipName = rootView.findViewById(id);
      if (membershipName == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Required like every other id: its absence aborts bind even when all other views exist.
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newBadge;
      Chip newBadge = rootView.findViewById(id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      MaterialTextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.outOfStockBadge;
      Chip outOfStockBadge = rootView.findViewById(id);
      if (outOfStockBadge == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productDetailsHeader;
      MaterialTextView productDetailsHeader = rootView.findViewById(id);
      if (productDetailsHeader == null) {
        break missingId;
      }

      id = R.id.productDetailsText;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-id error.
      WebView productDetailsText = rootView.findViewById(id);
      if (productDetailsText == null) {
        break missingId;
      }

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

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, addCartProgress, addToCartButton,
          addToDeliveryButton, binding_cartQuantityLayout, casePackSize, closeDialog, detailsLayout,
          binding_errorLayout, binding_frequencyChipsLayout, imageContainer, imageListLayout, loading,
          membershipName, nestedScrollView, newBadge, oldPrice, outOfStockBadge, price,
          productDetailsHeader, productDetailsText, promoBadge, binding_quantityLayout, snackBarAnchor,
          title);
    }
    // Only a break reaches this line; getResourceName turns the int id into a package:type/entry
    // string for the message and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the fragment_browse layout and gathers its twelve required parts under a
 * ConstraintLayout root, all of them kept as fields. Five of the parts are included sub-layouts
 * wrapped in their own binding types. bind() looks up each id in a fixed order; for an included
 * layout it first checks that the container view exists, then passes that view to the matching
 * bind() method and keeps the result. The first id not found ends the lookups and is reported by
 * name in a NullPointerException, and the root is cast only once all parts are found.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.ui.carousel.CarouselView;

public final class FragmentBrowseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView browseLayout;

  @NonNull
  public final CarouselView carouselView;

  /**
   * Holds the result of ErrorStateBinding.bind() on the view under R.id.errorLayout, not the raw
   * view.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final MaterialTextView horizontalLine1;

  @NonNull
  public final MaterialTextView horizontalLine2;

  /**
   * Takes the ProgressBar found under R.id.loading, which the constructor calls loadingIndicator.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Built by NoDeliveryCardBinding, a type distinct from NoDeliveryBinding, from the view under
   * R.id.noDeliveryLayout.
   */
  @NonNull
  public final NoDeliveryCardBinding noDeliveryLayout;

  @NonNull
  public final SearchBarBinding searchCard;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * Stored as a plain View, so any view type is accepted under this id.
   */
  @NonNull
  public final View searchTransparentOverlay;

  @NonNull
  public final ShopByBrandBinding shopByBrand;

  @NonNull
  public final ShopByCategoryBinding shopByCategory;

  private FragmentBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView browseLayout, @NonNull CarouselView carouselView,
      @NonNull ErrorStateBinding errorLayout, @NonNull MaterialTextView horizontalLine1,
      @NonNull MaterialTextView horizontalLine2, @NonNull ProgressBar loadingIndicator,
      @NonNull NoDeliveryCardBinding noDeliveryLayout, @NonNull SearchBarBinding searchCard,
      @NonNull FrameLayout searchContainer, @NonNull View searchTransparentOverlay,
      @NonNull ShopByBrandBinding shopByBrand, @NonNull ShopByCategoryBinding shopByCategory) {
    this.rootView = rootView;
    this.browseLayout = browseLayout;
    this.carouselView = carouselView;
    this.errorLayout = errorLayout;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.loading = loadingIndicator;
    this.noDeliveryLayout = noDeliveryLayout;
    this.searchCard = searchCard;
    this.searchContainer = searchContainer;
    this.searchTransparentOverlay = searchTransparentOverlay;
    this.shopByBrand = shopByBrand;
    this.shopByCategory = shopByCategory;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params, and the optional add below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id still set.
    int id;
    missingId: {
      id = R.id.browseLayout;
      NestedScrollView browseLayout = rootView.findViewById(id);
      if (browseLayout == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = rootView.findViewById(id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Looked up as a plain View because it is only handed on to ErrorStateBinding.bind(); the
      // same check-then-bind step repeats for the other four included layouts.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The sub-binding is created before the remaining lookups, so it is built even when a later
      // id is absent and bind() then throws.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.horizontalLine1;
      MaterialTextView horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      MaterialTextView horizontalLine2 = rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.noDeliveryLayout;
      View noDeliveryLayout = rootView.findViewById(id);
      if (noDeliveryLayout == null) {
        break missingId;
      }
      NoDeliveryCardBinding binding_noDeliveryLayout = NoDeliveryCardBinding.bind(noDeliveryLayout);

      id = R.id.searchCard;
      View searchCard = rootView.findViewById(id);
      if (searchCard == null) {
        break missingId;
      }
      SearchBarBinding binding_searchCard = SearchBarBinding.bind(searchCard);

      id = R.id.searchContainer;
      FrameLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchTransparentOverlay;
      View searchTransparentOverlay = rootView.findViewById(id);
      if (searchTransparentOverlay == null) {
        break missingId;
      }

      id = R.id.shopByBrand;
      View shopByBrand = rootView.findViewById(id);
      if (shopByBrand == null) {
        break missingId;
      }
      ShopByBrandBinding binding_shopByBrand = ShopByBrandBinding.bind(shopByBrand);

      id = R.id.shopByCategory;
      View shopByCategory = rootView.findViewById(id);
      if (shopByCategory == null) {
        break missingId;
      }
      ShopByCategoryBinding binding_shopByCategory = ShopByCategoryBinding.bind(shopByCategory);

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // shows up as ClassCastException once all twelve parts exist.
      return new FragmentBrowseBinding((ConstraintLayout) rootView, browseLayout, carouselView,
          binding_errorLayout, horizontalLine1, horizontalLine2, loadingIndicator,
          binding_noDeliveryLayout, binding_searchCard, searchContainer, searchTransparentOverlay,
          binding_shopByBrand, binding_shopByCategory);
    }
    // For example, with searchContainer absent the message ends in id/searchContainer, because
    // every lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the search results screen. It holds a products list inside a scroll view, a
 * loading indicator, a no-results image and label, a view-all button, filter and sort texts, the
 * results heading, and an error state bound through ErrorStateBinding. inflate builds the
 * fragment_search_results layout and hands the root to bind. bind resolves ten ids in a fixed
 * order, hands the error block to its own binding, and throws a NullPointerException naming the
 * first view it cannot find. A returned binding holds every one of these views as a non-null final
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentSearchResultsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewAllProducts;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final MaterialTextView filter;

  @NonNull
  public final AppCompatImageView imgNoResults;

  @NonNull
  public final MaterialTextView labelNoResults;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final NestedScrollView productsLayout;

  @NonNull
  public final MaterialTextView searchResultsFor;

  @NonNull
  public final MaterialTextView sortByValue;

  private FragmentSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewAllProducts, @NonNull ErrorStateBinding errorLayout,
      @NonNull MaterialTextView filter, @NonNull AppCompatImageView imgNoResults,
      @NonNull MaterialTextView labelNoResults, @NonNull ProgressBar loading,
      @NonNull RecyclerView products, @NonNull NestedScrollView productsLayout,
      @NonNull MaterialTextView searchResultsFor, @NonNull MaterialTextView sortByValue) {
    this.rootView = rootView;
    this.btnViewAllProducts = btnViewAllProducts;
    this.errorLayout = errorLayout;
    this.filter = filter;
    this.imgNoResults = imgNoResults;
    this.labelNoResults = labelNoResults;
    this.loading = loading;
    this.products = products;
    this.productsLayout = productsLayout;
    this.searchResultsFor = searchResultsFor;
    this.sortByValue = sortByValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is marked nullable, but when attachToParent is true it is used for addView, so it must
   * then be non-null; with a null parent the inflater has no parent to build layout params from.
   */
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order; with, say, both loading and products absent, the block
    // exits at loading and the message names loading.
    missingId: {
      id = R.id.btnViewAllProducts;
      MaterialButton btnViewAllProducts = rootView.findViewById(id);
      if (btnViewAllProducts == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // ErrorStateBinding.bind checks the error block's inner views at once, so a missing inner
      // view fails here before filter and the later ids are looked up.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.filter;
      MaterialTextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.imgNoResults;
      AppCompatImageView imgNoResults = rootView.findViewById(id);
      if (imgNoResults == null) {
        break missingId;
      }

      id = R.id.labelNoResults;
      MaterialTextView labelNoResults = rootView.findViewById(id);
      if (labelNoResults == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.productsLayout;
      NestedScrollView productsLayout = rootView.findViewById(id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.searchResultsFor;
      MaterialTextView searchResultsFor = rootView.findViewById(id);
      if (searchResultsFor == null) {
        break missingId;
      }

      id = R.id.sortByValue;
      MaterialTextView sortByValue = rootView.findViewById(id);
      if (sortByValue == null) {
        break missingId;
      }

      // The cast runs only after all ten views are found, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException, never as the missing-view message.
      return new FragmentSearchResultsBinding((ConstraintLayout) rootView, btnViewAllProducts,
          binding_errorLayout, filter, imgNoResults, labelNoResults, loading, products,
          productsLayout, searchResultsFor, sortByValue);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

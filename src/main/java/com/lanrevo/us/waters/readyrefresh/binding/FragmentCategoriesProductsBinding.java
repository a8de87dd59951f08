/*
 * Binds fragment_categories_products, a ConstraintLayout screen with a filter label, a sort value
 * label, a progress bar, a product RecyclerView inside a NestedScrollView, and an included
 * error-state layout. inflate creates the tree and calls bind. bind resolves each id in order,
 * wrapping the included layout in its own ErrorStateBinding. It returns the assembled binding only
 * when all the lookups succeed, and otherwise throws with the name of the first missing id.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentCategoriesProductsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * errorLayout is a nested binding rather than a plain view, so callers reach the error screen's
   * children through it.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final MaterialTextView filter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final NestedScrollView productsLayout;

  @NonNull
  public final MaterialTextView sortByValue;

  private FragmentCategoriesProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateBinding errorLayout, @NonNull MaterialTextView filter,
      @NonNull ProgressBar loading, @NonNull RecyclerView products,
      @NonNull NestedScrollView productsLayout, @NonNull MaterialTextView sortByValue) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.filter = filter;
    this.loading = loading;
    this.products = products;
    this.productsLayout = productsLayout;
    this.sortByValue = sortByValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is first found as a plain View by the id given to its include tag.
      // Only then is it handed to ErrorStateBinding.bind.
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before filter and the remaining ids are checked. If the included
      // layout lacks its own views, the failure comes from that call, not from this method's
      // missing-id path.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // After the nested bind, id is reassigned for each plain lookup, so the error message keeps
      // naming the latest search.
      id = R.id.filter;
      MaterialTextView filter = rootView.findViewById(id);
      if (filter == null) {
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
      // productsLayout is typed as NestedScrollView. If the view with this id is a different
      // class, this assignment fails with ClassCastException instead of a null result.
      NestedScrollView productsLayout = rootView.findViewById(id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.sortByValue;
      MaterialTextView sortByValue = rootView.findViewById(id);
      if (sortByValue == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after every lookup has passed.
      return new FragmentCategoriesProductsBinding((ConstraintLayout) rootView,
          binding_errorLayout, filter, loading, products, productsLayout, sortByValue);
    }
    // Reached only through a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

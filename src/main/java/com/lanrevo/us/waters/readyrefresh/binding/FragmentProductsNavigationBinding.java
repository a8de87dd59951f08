/*
 * Gives typed access to the views of the fragment_products_navigation layout: a ConstraintLayout
 * root holding an error-state include, a progress bar and a RecyclerView. inflate builds the view
 * tree and hands it to bind. bind looks up each child by ID, wraps the error include in its own
 * ErrorStateBinding, and throws a NullPointerException naming the first view it cannot find.
 * Callers keep the returned object, reach the views through its public fields, and use getRoot for
 * the view to show.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentProductsNavigationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView productsNavigationRecyclerView;

  private FragmentProductsNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateBinding errorLayout, @NonNull ProgressBar loading,
      @NonNull RecyclerView productsNavigationRecyclerView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.productsNavigationRecyclerView = productsNavigationRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's layout
    // params from the parent without adding the root to it; the root is added below only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_products_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsNavigationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.productsNavigationRecyclerView;
      RecyclerView productsNavigationRecyclerView = rootView.findViewById(id);
      if (productsNavigationRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentProductsNavigationBinding((ConstraintLayout) rootView, binding_errorLayout,
          loading, productsNavigationRecyclerView);
    }
    // getResourceName gives the full "package:id/name" form, so a missing progress bar produces a
    // message ending in ":id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

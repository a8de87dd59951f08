/*
 * Binds the image zoom screen. inflate creates the layout, and bind finds the carousel
 * RecyclerView, the close image and the ViewPager2 by ID, failing with a NullPointerException that
 * names the first one absent. All three views and the root are kept on the resulting object.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentImageZoomBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carousel;

  /**
   * Holds the view with ID closeDialog, which the constructor stores under this name.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentImageZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carousel, @NonNull AppCompatImageView closeDialog,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.closeButton = closeDialog;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because the inflated root is added to it
   * with addView.
   */
  @NonNull
  public static FragmentImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageZoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The three lookups run in the order carousel, closeDialog, viewPager, and the first null
    // jumps to the throw with id naming that view.
    missingId: {
      id = R.id.carousel;
      RecyclerView carousel = (RecyclerView) rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = (AppCompatImageView) rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a ConstraintLayout, and otherwise throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentImageZoomBinding((ConstraintLayout) rootView, carousel, closeDialog,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

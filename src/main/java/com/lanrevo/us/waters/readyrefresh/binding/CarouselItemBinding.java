/*
 * Inflates the carousel_item layout, or wraps a given view, and uses its ConstraintLayout root as
 * the carousel card; no child views are looked up.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrevo.us.waters.readyrefresh.R;

public final class CarouselItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carouselCard;

  private CarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carouselCard) {
    this.rootView = rootView;
    this.carouselCard = carouselCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view, so an attachToParent value of true needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // Null is rejected here with the parameter name as the message, because casting null below
    // would succeed and leave the binding holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout carouselCard = (ConstraintLayout) rootView;

    return new CarouselItemBinding((ConstraintLayout) rootView, carouselCard);
  }
}

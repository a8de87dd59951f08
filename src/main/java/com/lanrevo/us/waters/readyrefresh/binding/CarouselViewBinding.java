/*
 * Wraps the carousel_view layout so callers get its RecyclerView without repeated searches.
 * inflate builds the view tree and passes it to bind, which looks up the list by id and stores it
 * together with the root.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Typed handle to the views of carousel_view. Only carouselList is exposed as a field; the root is
 * reached through getRoot.
 */
public final class CarouselViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselList;

  private CarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carouselContainer, @NonNull RecyclerView carouselList) {
    this.rootView = rootView;
    this.carouselList = carouselList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // that parent. The view is then added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path. id always holds the id searched last,
    // so the message names the view that was absent.
    missingId: {
      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before any id is searched.
      ConstraintLayout carouselContainer = (ConstraintLayout) rootView;

      id = R.id.carouselList;
      RecyclerView carouselList = rootView.findViewById(id);
      if (carouselList == null) {
        break missingId;
      }

      return new CarouselViewBinding((ConstraintLayout) rootView, carouselContainer, carouselList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

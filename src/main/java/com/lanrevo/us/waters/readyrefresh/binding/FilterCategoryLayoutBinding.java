/*
 * Binds a filter category row, a ConstraintLayout with an arrow image and a category title, and
 * exposes the root plus both views.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FilterCategoryLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final MaterialTextView filterCategoryTitle;

  /**
   * The view found under the arrow id is stored as arrowImage, so the field name and the layout id
   * differ.
   */
  private FilterCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull MaterialTextView filterCategoryTitle) {
    this.rootView = rootView;
    this.arrowImage = arrow;
    this.filterCategoryTitle = filterCategoryTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is checked before the title; when both are absent the message names arrow.
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.filterCategoryTitle;
      MaterialTextView filterCategoryTitle = rootView.findViewById(id);
      if (filterCategoryTitle == null) {
        break missingId;
      }

      // Both lookups must succeed and the root must be a ConstraintLayout; otherwise a
      // NullPointerException or a ClassCastException ends the bind.
      return new FilterCategoryLayoutBinding((ConstraintLayout) rootView, arrow,
          filterCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a select-all-deliveries row that has already been inflated. bind casts the root to
 * ConstraintLayout, then checks the arrow, icon and text by ID. It throws a NullPointerException
 * naming the first missing ID, and only the root is kept, reachable through getRoot.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * No child views are exposed, so callers work through getRoot.
 */
public final class SelectAllDeliveriesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SelectAllDeliveriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectAllDeliveriesLayout,
      @NonNull AppCompatImageView selectAllDeliveriesArrow,
      @NonNull AppCompatImageView selectAllDeliveriesIcon,
      @NonNull MaterialTextView selectAllDeliveriesText) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAllDeliveriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any ID is checked.
      ConstraintLayout selectAllDeliveriesLayout = (ConstraintLayout) rootView;

      id = R.id.selectAllDeliveriesArrow;
      AppCompatImageView selectAllDeliveriesArrow = rootView.findViewById(id);
      if (selectAllDeliveriesArrow == null) {
        break missingId;
      }

      id = R.id.selectAllDeliveriesIcon;
      AppCompatImageView selectAllDeliveriesIcon = rootView.findViewById(id);
      if (selectAllDeliveriesIcon == null) {
        break missingId;
      }

      id = R.id.selectAllDeliveriesText;
      MaterialTextView selectAllDeliveriesText = rootView.findViewById(id);
      if (selectAllDeliveriesText == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as selectAllDeliveriesLayout.
      return new SelectAllDeliveriesBinding((ConstraintLayout) rootView,
          selectAllDeliveriesLayout, selectAllDeliveriesArrow, selectAllDeliveriesIcon,
          selectAllDeliveriesText);
    }
    // A missing icon, for example, gives a message ending with :id/selectAllDeliveriesIcon after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

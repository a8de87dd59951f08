/*
 * Binds a future-delivery row that has already been inflated and whose root is itself the layout
 * field. bind casts the root to ConstraintLayout, checks the icon, text and tooltip by ID, and
 * keeps the layout and the tooltip. Callers reach the root through futureDeliveryLayout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * There is no getRoot method; futureDeliveryLayout is the root reference.
 */
public final class FutureDeliveryBinding {
  /**
   * This is the same object as the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout futureDeliveryLayout;

  @NonNull
  public final AppCompatImageView futureDeliveryTooltip;

  private FutureDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout futureDeliveryLayout,
      @NonNull AppCompatImageView futureDeliveryIcon, @NonNull MaterialTextView futureDeliveryText,
      @NonNull AppCompatImageView futureDeliveryTooltip) {
    this.futureDeliveryLayout = futureDeliveryLayout;
    this.futureDeliveryTooltip = futureDeliveryTooltip;
  }

  @NonNull
  public static FutureDeliveryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-ID check; id needs no value yet because no break comes before its first
      // assignment.
      ConstraintLayout futureDeliveryLayout = (ConstraintLayout) rootView;

      id = R.id.futureDeliveryIcon;
      AppCompatImageView futureDeliveryIcon = rootView.findViewById(id);
      if (futureDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.futureDeliveryText;
      MaterialTextView futureDeliveryText = rootView.findViewById(id);
      if (futureDeliveryText == null) {
        break missingId;
      }

      id = R.id.futureDeliveryTooltip;
      AppCompatImageView futureDeliveryTooltip = rootView.findViewById(id);
      if (futureDeliveryTooltip == null) {
        break missingId;
      }

      // The root is passed twice: once as the rootView parameter and once as futureDeliveryLayout.
      return new FutureDeliveryBinding((ConstraintLayout) rootView, futureDeliveryLayout,
          futureDeliveryIcon, futureDeliveryText, futureDeliveryTooltip);
    }
    // A missing tooltip, for example, produces a message ending with :id/futureDeliveryTooltip
    // after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

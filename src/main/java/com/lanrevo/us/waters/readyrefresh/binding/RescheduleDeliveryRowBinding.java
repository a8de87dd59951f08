/*
 * Binds the reschedule delivery row. bind finds its arrow, icon and text under a ConstraintLayout
 * root and stores them along with the root. The root is reachable both through getRoot and through
 * the public container field, which hold the same object. The first missing child, checked in the
 * order arrow, icon, text, ends bind with a NullPointerException naming its resource.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class RescheduleDeliveryRowBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView rescheduleDeliveryArrow;

  /**
   * Public alias of the root view, so callers can reach the row's root without calling getRoot.
   */
  public final ConstraintLayout container;

  public final AppCompatImageView rescheduleDeliveryIcon;

  public final MaterialTextView rescheduleDeliveryText;

  private RescheduleDeliveryRowBinding(ConstraintLayout rootView,
      AppCompatImageView rescheduleDeliveryArrow,
      ConstraintLayout container, AppCompatImageView rescheduleDeliveryIcon,
      MaterialTextView rescheduleDeliveryText) {
    this.rootView = rootView;
    this.rescheduleDeliveryArrow = rescheduleDeliveryArrow;
    this.container = container;
    this.rescheduleDeliveryIcon = rescheduleDeliveryIcon;
    this.rescheduleDeliveryText = rescheduleDeliveryText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RescheduleDeliveryRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rescheduleDeliveryArrow;
      AppCompatImageView rescheduleDeliveryArrow = rootView.findViewById(id);
      if (rescheduleDeliveryArrow == null) {
        break missingId;
      }

      // The cast sits between lookups but cannot break to missingId; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rescheduleDeliveryIcon;
      AppCompatImageView rescheduleDeliveryIcon = rootView.findViewById(id);
      if (rescheduleDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.rescheduleDeliveryText;
      MaterialTextView rescheduleDeliveryText = rootView.findViewById(id);
      if (rescheduleDeliveryText == null) {
        break missingId;
      }

      return new RescheduleDeliveryRowBinding((ConstraintLayout) rootView, rescheduleDeliveryArrow,
          container, rescheduleDeliveryIcon, rescheduleDeliveryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is set and names a view that is absent from this row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the icon and title inside a ConstraintLayout that the caller has already
 * created; there is no inflate method here. bind looks up each child by id in a fixed order. The
 * first child it cannot find stops the search, and its resource name is reported in a
 * NullPointerException. bind requires the horizontal line to exist but does not keep it; only the
 * icon and title become public fields, and the root is reachable through getRoot.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ConfirmedDeliveryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView confirmedDeliveryIcon;

  @NonNull
  public final MaterialTextView confirmedDeliveryTitle;

  /**
   * The layout and horizontalLine arguments are accepted but not stored, so only the root, icon
   * and title outlive construction.
   */
  private ConfirmedDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmedDeliveryLayout,
      @NonNull AppCompatImageView confirmedDeliveryIcon,
      @NonNull MaterialTextView confirmedDeliveryTitle, @NonNull MaterialTextView horizontalLine) {
    this.rootView = rootView;
    this.confirmedDeliveryIcon = confirmedDeliveryIcon;
    this.confirmedDeliveryTitle = confirmedDeliveryTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmedDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each failed lookup breaks out while id still holds
    // the id that was not found, so the code after the block knows which view to name.
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the NullPointerException below.
      ConstraintLayout confirmedDeliveryLayout = (ConstraintLayout) rootView;

      id = R.id.confirmedDeliveryIcon;
      AppCompatImageView confirmedDeliveryIcon = rootView.findViewById(id);
      if (confirmedDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.confirmedDeliveryTitle;
      MaterialTextView confirmedDeliveryTitle = rootView.findViewById(id);
      if (confirmedDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      return new ConfirmedDeliveryBinding((ConstraintLayout) rootView, confirmedDeliveryLayout,
          confirmedDeliveryIcon, confirmedDeliveryTitle, horizontalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

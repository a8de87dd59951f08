/*
 * Binds the skipped delivery block, a ConstraintLayout with a line text, a details text and an
 * icon. It exposes the root, the details text, and the root again as rootLayout. bind checks the
 * three child ids in order, throwing a NullPointerException that names the first one missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class SkippedDeliveryLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView skippedDeliveryDetails;

  /**
   * Set from the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private SkippedDeliveryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView horizontalLine, @NonNull MaterialTextView skippedDeliveryDetails,
      @NonNull AppCompatImageView skippedDeliveryIcon, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.skippedDeliveryDetails = skippedDeliveryDetails;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkippedDeliveryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.skippedDeliveryDetails;
      MaterialTextView skippedDeliveryDetails = rootView.findViewById(id);
      if (skippedDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.skippedDeliveryIcon;
      AppCompatImageView skippedDeliveryIcon = rootView.findViewById(id);
      if (skippedDeliveryIcon == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a wrong root type fails with ClassCastException
      // only once every child is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new SkippedDeliveryLayoutBinding((ConstraintLayout) rootView, horizontalLine,
          skippedDeliveryDetails, skippedDeliveryIcon, rootLayout);
    }
    // id holds the failed lookup, for example skippedDeliveryIcon when the first two are found and
    // the icon is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

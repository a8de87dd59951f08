/*
 * Wraps a delivery-address row and exposes its three address lines and the root container. bind
 * requires the three lines plus a caption text, a location icon and a reschedule arrow, and throws
 * a NullPointerException naming the first one absent. No inflate method exists, so the caller
 * supplies an inflated view.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeliveryAddressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final MaterialTextView addressLine1;

  @NonNull
  public final MaterialTextView addressLine2;

  @NonNull
  public final MaterialTextView addressLine3;

  @NonNull
  public final ConstraintLayout addressHolder;

  /**
   * Only the three address lines are kept beyond the root; the caption, icon and arrow arguments
   * take part only in the presence checks done in bind.
   */
  private DeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout,
      @NonNull MaterialTextView addressLine1, @NonNull MaterialTextView addressLine2,
      @NonNull MaterialTextView addressLine3, @NonNull MaterialTextView addressText,
      @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatImageView rescheduleDeliveryArrow) {
    this.addressHolder = rootView;
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressLine3 = addressLine3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException and never
      // reaches the missing-view message.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.addressLine1;
      MaterialTextView addressLine1 = rootView.findViewById(id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      MaterialTextView addressLine2 = rootView.findViewById(id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.addressLine3;
      MaterialTextView addressLine3 = rootView.findViewById(id);
      if (addressLine3 == null) {
        break missingId;
      }

      id = R.id.addressText;
      MaterialTextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      AppCompatImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.rescheduleDeliveryArrow;
      AppCompatImageView rescheduleDeliveryArrow = rootView.findViewById(id);
      if (rescheduleDeliveryArrow == null) {
        break missingId;
      }

      // view is passed twice on purpose, filling both the root and addressLayout slots.
      return new DeliveryAddressBinding(view, view, addressLine1, addressLine2,
          addressLine3, addressText, locationIcon, rescheduleDeliveryArrow);
    }
    // For example, a layout without locationIcon but with all three lines and addressText reports
    // locationIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

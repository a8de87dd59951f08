/*
 * Wraps an already inflated delivery-time section, giving typed access to its interval text, the
 * RadioGroup of time choices and the section title. Only bind is offered, so the caller must
 * supply a root obtained elsewhere. bind checks the three children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeliveryTimeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView deliveryTimeInterval;

  @NonNull
  public final RadioGroup deliveryTimeList;

  @NonNull
  public final MaterialTextView deliveryTimeSectionTitle;

  private DeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView deliveryTimeInterval, @NonNull RadioGroup deliveryTimeList,
      @NonNull MaterialTextView deliveryTimeSectionTitle) {
    this.rootView = rootView;
    this.deliveryTimeInterval = deliveryTimeInterval;
    this.deliveryTimeList = deliveryTimeList;
    this.deliveryTimeSectionTitle = deliveryTimeSectionTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id at the failing lookup; for example, if the RadioGroup
    // is absent, id is R.id.deliveryTimeList and the error names it.
    missingId: {
      id = R.id.deliveryTimeInterval;
      MaterialTextView deliveryTimeInterval = rootView.findViewById(id);
      if (deliveryTimeInterval == null) {
        break missingId;
      }

      id = R.id.deliveryTimeList;
      RadioGroup deliveryTimeList = rootView.findViewById(id);
      if (deliveryTimeList == null) {
        break missingId;
      }

      id = R.id.deliveryTimeSectionTitle;
      MaterialTextView deliveryTimeSectionTitle = rootView.findViewById(id);
      if (deliveryTimeSectionTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException here rather than as the missing-view
      // error.
      return new DeliveryTimeBinding((ConstraintLayout) rootView, deliveryTimeInterval,
          deliveryTimeList, deliveryTimeSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

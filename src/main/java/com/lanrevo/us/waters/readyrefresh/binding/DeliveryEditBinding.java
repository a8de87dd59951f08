/*
 * Wraps the delivery edit panel, exposing its message text, the add-products, reschedule and skip
 * buttons, and the root as the button holder. bind looks up the four children in order and throws
 * a NullPointerException naming the first missing ID.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeliveryEditBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addProductsToDelivery;

  @NonNull
  public final ConstraintLayout deliveryButtonsHolder;

  @NonNull
  public final MaterialTextView deliveryEditMessage;

  @NonNull
  public final MaterialButton reschedule;

  @NonNull
  public final MaterialButton skip;

  private DeliveryEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addProductsToDelivery, @NonNull ConstraintLayout buttonContainer,
      @NonNull MaterialTextView deliveryEditMessage, @NonNull MaterialButton reschedule,
      @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.addProductsToDelivery = addProductsToDelivery;
    this.deliveryButtonsHolder = buttonContainer;
    this.deliveryEditMessage = deliveryEditMessage;
    this.reschedule = reschedule;
    this.skip = skip;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryEditBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addProductsToDelivery;
      // Looked up first, so its absence is reported even if later buttons are also missing.
      MaterialButton addProductsToDelivery = rootView.findViewById(id);
      if (addProductsToDelivery == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      // The resource ID is delivery_edit_message, while the field is deliveryEditMessage.
      id = R.id.delivery_edit_message;
      MaterialTextView deliveryEditMessage = rootView.findViewById(id);
      if (deliveryEditMessage == null) {
        break missingId;
      }

      id = R.id.reschedule;
      MaterialButton reschedule = rootView.findViewById(id);
      if (reschedule == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      return new DeliveryEditBinding((ConstraintLayout) rootView, addProductsToDelivery,
          buttonContainer, deliveryEditMessage, reschedule, skip);
    }
    // id holds whichever of the four IDs failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

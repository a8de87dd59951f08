/*
 * Checks that a payment-methods row layout is complete and returns a binding around its root. bind
 * looks up two icons, a text, a line and a notifications text in a fixed order. It casts the root
 * to ConstraintLayout between the second icon and the text, and throws with the resource name of
 * the first missing view.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Binds a payment-method row. Only the root is kept, but the two icons, the text, the line and the
 * notifications text must all be present or bind throws.
 */
public final class PaymentMethodsItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private PaymentMethodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView paymentMethodsIcon,
      @NonNull AppCompatImageView paymentMethodsIconArrow, @NonNull ConstraintLayout onNFCSetup,
      @NonNull MaterialTextView paymentMethodsText, @NonNull MaterialTextView horizontalLine,
      @NonNull MaterialTextView setUpDeliveryNotifications) {
    // Every other constructor argument is dropped, and getRoot returns this single field.
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.paymentMethodsIcon;
      AppCompatImageView paymentMethodsIcon = rootView.findViewById(id);
      if (paymentMethodsIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodsIconArrow;
      AppCompatImageView paymentMethodsIconArrow = rootView.findViewById(id);
      if (paymentMethodsIconArrow == null) {
        break missingId;
      }

      // Because it comes after the two icon checks, the cast runs only once both icons exist. A
      // wrong root type then throws ClassCastException before the text is checked.
      ConstraintLayout onNFCSetup = (ConstraintLayout) rootView;

      id = R.id.paymentMethodsText;
      MaterialTextView paymentMethodsText = rootView.findViewById(id);
      if (paymentMethodsText == null) {
        break missingId;
      }

      // The horizontalLine id is assigned to a MaterialTextView, so the layout must declare a text
      // view there or the assignment throws ClassCastException.
      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }
      id = R.id.setUpDeliveryNotifications;
      MaterialTextView setUpDeliveryNotifications = rootView.findViewById(id);
      if (setUpDeliveryNotifications == null) {
        break missingId;
      }
      return new PaymentMethodsItemBinding((ConstraintLayout) rootView, paymentMethodsIcon,
          paymentMethodsIconArrow, onNFCSetup, paymentMethodsText, horizontalLine,
          setUpDeliveryNotifications);
    }
    // For example, with both icons and the text present but the line missing, id is
    // R.id.horizontalLine and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

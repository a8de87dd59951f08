/*
 * Checks that a payment methods row contains its icon, arrow icon and text views and keeps the
 * row's root for access through getRoot. The root is itself the paymentMethodsMenu
 * ConstraintLayout. bind looks up each child id in order and throws NullPointerException naming
 * the first one that is missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class PaymentMethodsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView paymentMethodsIcon,
      @NonNull AppCompatImageView paymentMethodsIconArrow,
      @NonNull ConstraintLayout paymentMethodsMenu,
      @NonNull MaterialTextView paymentMethodsText) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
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

      // paymentMethodsMenu is the root itself rather than a lookup, so it has no id check and can
      // never be reported missing; a root that is not a ConstraintLayout throws ClassCastException
      // here, before paymentMethodsText is checked.
      ConstraintLayout paymentMethodsMenu = (ConstraintLayout) rootView;

      id = R.id.paymentMethodsText;
      MaterialTextView paymentMethodsText = rootView.findViewById(id);
      if (paymentMethodsText == null) {
        break missingId;
      }

      return new PaymentMethodsBinding((ConstraintLayout) rootView, paymentMethodsIcon,
          paymentMethodsIconArrow, paymentMethodsMenu, paymentMethodsText);
    }
    // id still holds the last id tried, which is paymentMethodsIcon, paymentMethodsIconArrow or
    // paymentMethodsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an already inflated overdue balance view: a ConstraintLayout holding payment and unskip
 * buttons, an icon and two message texts. The class offers no inflate method, so callers pass an
 * existing view to bind. bind checks five child ids in order and throws on the first one missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class OverdueBalanceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton makeAPaymentButton;

  @NonNull
  public final ImageView overdueBalanceIcon;

  @NonNull
  public final MaterialTextView overdueBalanceMessage;

  @NonNull
  public final MaterialButton unskipButton;

  /**
   * This is not a child view; bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout unskipDeliveryHolder;

  @NonNull
  public final MaterialTextView unskippedDeliveryDetails;

  private OverdueBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton makeAPaymentButton, @NonNull ImageView overdueBalanceIcon,
      @NonNull MaterialTextView overdueBalanceMessage, @NonNull MaterialButton unskipButton,
      @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialTextView unskippedDeliveryDetails) {
    this.rootView = rootView;
    this.makeAPaymentButton = makeAPaymentButton;
    this.overdueBalanceIcon = overdueBalanceIcon;
    this.overdueBalanceMessage = overdueBalanceMessage;
    this.unskipButton = unskipButton;
    this.unskipDeliveryHolder = contentLayout;
    this.unskippedDeliveryDetails = unskippedDeliveryDetails;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdueBalanceBinding bind(@NonNull View rootView) {
    // Carries the id being looked up, so the exception can name it after a break.
    int id;
    missingId: {
      id = R.id.makeAPaymentButton;
      MaterialButton makeAPaymentButton = (MaterialButton) rootView.findViewById(id);
      if (makeAPaymentButton == null) {
        break missingId;
      }

      id = R.id.overdueBalanceIcon;
      // The field is typed as ImageView, so any ImageView subclass with this id passes the cast.
      ImageView overdueBalanceIcon = (ImageView) rootView.findViewById(id);
      if (overdueBalanceIcon == null) {
        break missingId;
      }

      id = R.id.overdueBalanceMessage;
      MaterialTextView overdueBalanceMessage = (MaterialTextView) rootView.findViewById(id);
      if (overdueBalanceMessage == null) {
        break missingId;
      }

      id = R.id.unskipButton;
      MaterialButton unskipButton = (MaterialButton) rootView.findViewById(id);
      if (unskipButton == null) {
        break missingId;
      }

      // This value comes from the root cast instead of a lookup, so the step cannot break out. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.unskippedDeliveryDetails;
      MaterialTextView unskippedDeliveryDetails = (MaterialTextView) rootView.findViewById(id);
      if (unskippedDeliveryDetails == null) {
        break missingId;
      }

      return new OverdueBalanceBinding((ConstraintLayout) rootView, makeAPaymentButton,
          overdueBalanceIcon, overdueBalanceMessage, unskipButton, contentLayout,
          unskippedDeliveryDetails);
    }
    // Example: if unskipButton is absent, id holds R.id.unskipButton, the message ends in
    // id/unskipButton, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

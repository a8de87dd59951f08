/*
 * Gives typed access to a card view, three text views, an image and a button, all found by id
 * under an already created ConstraintLayout root. There is no inflate method, so the caller
 * creates and attaches the view. Lookups run in a fixed order, and the first missing id is
 * reported by resource name in a NullPointerException. Otherwise the constructor stores each view
 * in a final field, and getRoot returns the root.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class NoDeliveryCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView deliveryCardView;

  @NonNull
  public final MaterialTextView deliveryInfo;

  @NonNull
  public final MaterialTextView deliveryMessage;

  @NonNull
  public final MaterialTextView deliveryTitle;

  @NonNull
  public final AppCompatImageView noDeliveryImageView;

  @NonNull
  public final MaterialButton startShoppingButton;

  /**
   * rootLayout is the same view as rootView and is not kept, so getRoot is the only way to reach
   * the root.
   */
  private NoDeliveryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView deliveryCardView, @NonNull MaterialTextView deliveryInfo,
      @NonNull MaterialTextView deliveryMessage, @NonNull MaterialTextView deliveryTitle,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView noDeliveryImageView,
      @NonNull MaterialButton startShoppingButton) {
    this.rootView = rootView;
    this.deliveryCardView = deliveryCardView;
    this.deliveryInfo = deliveryInfo;
    this.deliveryMessage = deliveryMessage;
    this.deliveryTitle = deliveryTitle;
    this.noDeliveryImageView = noDeliveryImageView;
    this.startShoppingButton = startShoppingButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDeliveryCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on the view that failed, and the code after the
    // block reports that id.
    missingId: {
      id = R.id.deliveryCardView;
      MaterialCardView deliveryCardView = rootView.findViewById(id);
      if (deliveryCardView == null) {
        break missingId;
      }

      id = R.id.deliveryInfo;
      MaterialTextView deliveryInfo = rootView.findViewById(id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.deliveryMessage;
      MaterialTextView deliveryMessage = rootView.findViewById(id);
      if (deliveryMessage == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      MaterialTextView deliveryTitle = rootView.findViewById(id);
      if (deliveryTitle == null) {
        break missingId;
      }

      // Because the cast sits between lookups, a root that is not a ConstraintLayout passes the
      // first four checks and then fails with ClassCastException, not with the
      // NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.noDeliveryImageView;
      AppCompatImageView noDeliveryImageView = rootView.findViewById(id);
      if (noDeliveryImageView == null) {
        break missingId;
      }

      id = R.id.startShoppingButton;
      MaterialButton startShoppingButton = rootView.findViewById(id);
      if (startShoppingButton == null) {
        break missingId;
      }

      return new NoDeliveryCardBinding((ConstraintLayout) rootView, deliveryCardView, deliveryInfo,
          deliveryMessage, deliveryTitle, rootLayout, noDeliveryImageView, startShoppingButton);
    }
    // For example, if deliveryTitle and startShoppingButton are both missing, the search stops at
    // deliveryTitle and only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

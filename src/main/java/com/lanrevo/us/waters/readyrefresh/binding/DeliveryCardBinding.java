/*
 * Binds an already inflated delivery card. bind checks that five child views exist by id, failing
 * on the first missing one with a NullPointerException that names it, and exposes the root and the
 * deliveryDate text view. The root itself serves as rootLayout rather than being looked up, and
 * there is no getRoot or inflate method here.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeliveryCardBinding {
  /**
   * Public and set to the view passed to bind, so callers use this field where other bindings
   * offer getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView deliveryDate;

  private DeliveryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView accountCardView, @NonNull AppCompatImageView chevronRight,
      @NonNull MaterialTextView delivered, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView deliveryDate, @NonNull MaterialTextView horizontalLine2) {
    this.rootLayout = rootLayout;
    this.deliveryDate = deliveryDate;
  }

  @NonNull
  public static DeliveryCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountCardView;
      MaterialCardView accountCardView = rootView.findViewById(id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.chevron_right;
      AppCompatImageView chevronRight = rootView.findViewById(id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.delivered;
      MaterialTextView delivered = rootView.findViewById(id);
      if (delivered == null) {
        break missingId;
      }

      // Casting the root here, before the remaining lookups, throws ClassCastException at once if
      // the card's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.deliveryDate;
      MaterialTextView deliveryDate = rootView.findViewById(id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      MaterialTextView horizontalLine2 = rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      return new DeliveryCardBinding((ConstraintLayout) rootView, accountCardView, chevronRight,
          delivered, rootLayout, deliveryDate, horizontalLine2);
    }
    // id still holds the failing lookup's id; for example, a card without deliveryDate yields a
    // message ending in id/deliveryDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

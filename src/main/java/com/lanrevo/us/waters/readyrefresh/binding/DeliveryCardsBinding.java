/*
 * Binds a view tree that has already been inflated and that holds the delivery-card list; there is
 * no inflate method, so the caller must supply the root. bind requires both deliveryCardsList and
 * horizontalLine1 under a ConstraintLayout root, then exposes the list and the root.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeliveryCardsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deliveryCardsList;

  private DeliveryCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deliveryCardsList, @NonNull MaterialTextView horizontalLine1) {
    this.rootView = rootView;
    this.deliveryCardsList = deliveryCardsList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.deliveryCardsList;
      RecyclerView deliveryCardsList = rootView.findViewById(id);
      if (deliveryCardsList == null) {
        break missingId;
      }

      // A missing horizontalLine1 makes the whole bind fail, exactly as a missing list would.
      id = R.id.horizontalLine1;
      MaterialTextView horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing ID is reported before any
      // wrong root type.
      return new DeliveryCardsBinding((ConstraintLayout) rootView, deliveryCardsList,
          horizontalLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

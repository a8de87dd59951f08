/*
 * Checks that a ConstraintLayout root contains a productQuantityValue button and a quantityInCard
 * text view, and keeps the root and the button. bind() casts the root first, then looks up the two
 * ids in order and throws a NullPointerException naming the first one missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * The root is a public field, also returned by getRoot().
 */
public final class QuantityCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton productQuantityValue;

  private QuantityCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView0, @NonNull MaterialButton productQuantityValue,
      @NonNull MaterialTextView quantityInCard) {
    // Both root arguments are the same object; the field takes the second, and quantityInCard is
    // required but not kept.
    this.rootView = rootView0;
    this.productQuantityValue = productQuantityValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id still set.
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root of the wrong type throws
      // ClassCastException even when a child is also missing.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      id = R.id.productQuantityValue;
      MaterialButton productQuantityValue = rootView.findViewById(id);
      if (productQuantityValue == null) {
        break missingId;
      }

      id = R.id.quantityInCard;
      MaterialTextView quantityInCard = rootView.findViewById(id);
      if (quantityInCard == null) {
        break missingId;
      }

      return new QuantityCardBinding((ConstraintLayout) rootView, rootView0, productQuantityValue,
          quantityInCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

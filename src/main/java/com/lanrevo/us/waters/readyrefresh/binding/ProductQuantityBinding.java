/*
 * Binds an existing quantity stepper view: a ConstraintLayout with decrease and increase buttons
 * and a text input for the value. There is no inflate method, so callers pass a view to bind. bind
 * verifies the three children in order and throws, naming the first one absent.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ProductQuantityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton productQuantityDecrease;

  @NonNull
  public final MaterialButton productQuantityIncrease;

  @NonNull
  public final TextInputEditText productQuantityValue;

  /**
   * bind sets this from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ProductQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton productQuantityDecrease,
      @NonNull MaterialButton productQuantityIncrease,
      @NonNull TextInputEditText productQuantityValue, @NonNull ConstraintLayout productQuantity) {
    this.rootView = rootView;
    this.productQuantityDecrease = productQuantityDecrease;
    this.productQuantityIncrease = productQuantityIncrease;
    this.productQuantityValue = productQuantityValue;
    this.rootLayout = productQuantity;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuantityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message below names whichever child was missing.
    int id;
    missingId: {
      id = R.id.productQuantityDecrease;
      MaterialButton productQuantityDecrease = (MaterialButton) rootView.findViewById(id);
      if (productQuantityDecrease == null) {
        break missingId;
      }

      id = R.id.productQuantityIncrease;
      MaterialButton productQuantityIncrease = (MaterialButton) rootView.findViewById(id);
      if (productQuantityIncrease == null) {
        break missingId;
      }

      id = R.id.productQuantityValue;
      // A view with this id that is not a TextInputEditText makes this cast throw
      // ClassCastException rather than the missing-id error.
      TextInputEditText productQuantityValue = (TextInputEditText) rootView.findViewById(id);
      if (productQuantityValue == null) {
        break missingId;
      }

      // productQuantity is the root itself, so this step never fails. It is kept as rootLayout,
      // the same view that getRoot() returns.
      ConstraintLayout productQuantity = (ConstraintLayout) rootView;

      return new ProductQuantityBinding((ConstraintLayout) rootView, productQuantityDecrease,
          productQuantityIncrease, productQuantityValue, productQuantity);
    }
    // Example: with productQuantityIncrease absent, the decrease button was already found, id
    // equals R.id.productQuantityIncrease, and the value field is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

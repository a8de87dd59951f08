package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * This binding has no getRoot. rootLayout is the root view itself, so callers reach the root
 * through that field.
 */
public final class ProductQuantityBinding2 {
  @NonNull
  public final MaterialButton productQuantityDecrease;

  @NonNull
  public final MaterialButton productQuantityIncrease;

  @NonNull
  public final TextInputEditText productQuantityValue;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ProductQuantityBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton productQuantityDecrease,
      @NonNull MaterialButton productQuantityIncrease,
      @NonNull TextInputEditText productQuantityValue,
      @NonNull ConstraintLayout rootLayout) {
    this.productQuantityDecrease = productQuantityDecrease;
    this.productQuantityIncrease = productQuantityIncrease;
    this.productQuantityValue = productQuantityValue;
    this.rootLayout = rootLayout;
  }

  /**
   * The three child lookups run before the root cast, so a missing child is reported before a
   * wrong root type.
   */
  @NonNull
  public static ProductQuantityBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.productQuantityDecrease;
      MaterialButton productQuantityDecrease = rootView.findViewById(id);
      if (productQuantityDecrease == null) {
        break missingId;
      }

      id = R.id.productQuantityIncrease;
      MaterialButton productQuantityIncrease = rootView.findViewById(id);
      if (productQuantityIncrease == null) {
        break missingId;
      }

      id = R.id.productQuantityValue;
      TextInputEditText productQuantityValue = rootView.findViewById(id);
      if (productQuantityValue == null) {
        break missingId;
      }

      // The same object is passed as both constructor arguments. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ProductQuantityBinding2(rootLayout, productQuantityDecrease,
          productQuantityIncrease, productQuantityValue, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

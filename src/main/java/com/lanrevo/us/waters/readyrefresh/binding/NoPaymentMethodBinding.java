/*
 * Binds a view tree that is already inflated and holds the no-payment-method content. This class
 * has no inflate method, so a caller must pass an existing root to bind. bind requires four
 * children, checks them in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Instances come only from bind, so the three public fields always hold views that were found.
 */
public final class NoPaymentMethodBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNewPaymentButton;

  @NonNull
  public final MaterialTextView noPaymentMethodDescription;

  @NonNull
  public final MaterialTextView noPaymentMethodHeader;

  private NoPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addNewPaymentButton,
      @NonNull MaterialTextView noPaymentMethodDescription,
      @NonNull MaterialTextView noPaymentMethodHeader,
      @NonNull AppCompatImageView noPaymentMethodImage) {
    this.rootView = rootView;
    this.addNewPaymentButton = addNewPaymentButton;
    this.noPaymentMethodDescription = noPaymentMethodDescription;
    this.noPaymentMethodHeader = noPaymentMethodHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPaymentMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.addNewPaymentButton;
      MaterialButton addNewPaymentButton = rootView.findViewById(id);
      if (addNewPaymentButton == null) {
        break missingId;
      }

      id = R.id.noPaymentMethodDescription;
      MaterialTextView noPaymentMethodDescription = rootView.findViewById(id);
      if (noPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.noPaymentMethodHeader;
      MaterialTextView noPaymentMethodHeader = rootView.findViewById(id);
      if (noPaymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.noPaymentMethodImage;
      AppCompatImageView noPaymentMethodImage = rootView.findViewById(id);
      if (noPaymentMethodImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws a
      // ClassCastException after all four lookups pass.
      return new NoPaymentMethodBinding((ConstraintLayout) rootView, addNewPaymentButton,
          noPaymentMethodDescription, noPaymentMethodHeader, noPaymentMethodImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

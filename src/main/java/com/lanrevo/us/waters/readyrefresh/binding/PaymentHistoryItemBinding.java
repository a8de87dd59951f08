/*
 * Inflates or wraps one payment-history row and exposes its amount, date, method name and status
 * text views. inflate creates the row unattached, adds it to the parent if asked, and calls bind.
 * bind requires all four texts and throws a NullPointerException naming the first one missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class PaymentHistoryItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView paymentAmount;

  @NonNull
  public final MaterialTextView paymentDate;

  @NonNull
  public final MaterialTextView paymentMethodName;

  @NonNull
  public final MaterialTextView paymentStatus;

  private PaymentHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView paymentAmount, @NonNull MaterialTextView paymentDate,
      @NonNull MaterialTextView paymentMethodName, @NonNull MaterialTextView paymentStatus) {
    this.rootView = rootView;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentMethodName = paymentMethodName;
    this.paymentStatus = paymentStatus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for the row, and passing false
    // leaves the add to the caller or the addView below.
    View root = inflater.inflate(R.layout.payment_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order amount, date, method name, status decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.paymentAmount;
      MaterialTextView paymentAmount = rootView.findViewById(id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      MaterialTextView paymentDate = rootView.findViewById(id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentMethodName;
      MaterialTextView paymentMethodName = rootView.findViewById(id);
      if (paymentMethodName == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      MaterialTextView paymentStatus = rootView.findViewById(id);
      if (paymentStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails with ClassCastException after
      // all four lookups pass.
      return new PaymentHistoryItemBinding((ConstraintLayout) rootView, paymentAmount, paymentDate,
          paymentMethodName, paymentStatus);
    }
    // The name comes from the view's resources, so it matches the layout's actual ID entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is itself the payment-history RecyclerView. inflate builds
 * fragment_payment_history without attaching it, optionally adds it to the parent, and passes it
 * to bind. bind does no child lookups, so it fails only on a null root or on a root that is not a
 * RecyclerView.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;

public final class PaymentHistoryBinding {
  @NonNull
  private final RecyclerView rootView;

  private PaymentHistoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView paymentHistoryList) {
    this.rootView = rootView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryBinding bind(@NonNull View rootView) {
    // This check runs despite the annotation, so a null root throws a NullPointerException with
    // the message rootView rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list and the root are one object, cast twice.
    RecyclerView paymentHistoryList = (RecyclerView) rootView;

    return new PaymentHistoryBinding((RecyclerView) rootView, paymentHistoryList);
  }
}

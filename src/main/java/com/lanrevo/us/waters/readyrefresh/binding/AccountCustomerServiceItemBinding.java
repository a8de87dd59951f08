/*
 * Inflates or wraps the account_customer_service_item layout. inflate delegates to bind, which
 * needs no child lookup because the text view is the root.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * The layout root is itself the text view, so rootView and customerServiceText are always the same
 * object.
 */
public final class AccountCustomerServiceItemBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView serviceText;

  private AccountCustomerServiceItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView customerServiceText) {
    this.rootView = rootView;
    this.serviceText = customerServiceText;
  }

  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCustomerServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the text view itself. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.account_customer_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCustomerServiceItemBinding bind(@NonNull View rootView) {
    // A null rootView still fails here, with the parameter name in the message, because @NonNull
    // is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView throws ClassCastException here. There is no missing-ID
    // error for this layout.
    MaterialTextView customerServiceText = (MaterialTextView) rootView;

    return new AccountCustomerServiceItemBinding((MaterialTextView) rootView, customerServiceText);
  }
}

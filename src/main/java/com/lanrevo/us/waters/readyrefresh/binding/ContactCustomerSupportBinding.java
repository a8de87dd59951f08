/*
 * Binds three text views of a customer support block under a ConstraintLayout root, exposing the
 * root, the support text as helpText and the no-email text. bind looks up contactCustomerSupport,
 * horizontalLine and noEmailText in that order and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ContactCustomerSupportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView helpText;

  @NonNull
  public final MaterialTextView noEmailText;

  private ContactCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contactCustomerSupport,
      @NonNull MaterialTextView horizontalLine,
      @NonNull MaterialTextView noEmailText) {
    this.noEmailText = noEmailText;
    this.rootView = rootView;
    // The view found under the contactCustomerSupport id is the one published as helpText.
    this.helpText = contactCustomerSupport;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactCustomerSupport;
      MaterialTextView contactCustomerSupport = rootView.findViewById(id);
      if (contactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.noEmailText;
      MaterialTextView noEmailText = rootView.findViewById(id);
      if (noEmailText == null) {
        break missingId;
      }
      return new ContactCustomerSupportBinding((ConstraintLayout) rootView, contactCustomerSupport,
          horizontalLine, noEmailText);
    }
    // getResourceName turns the failing id into its package:type/entry form, for example with the
    // entry horizontalLine when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

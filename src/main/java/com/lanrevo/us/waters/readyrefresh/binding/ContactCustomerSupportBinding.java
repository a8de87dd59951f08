package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Typed references for the contact-support row. horizontalLine must exist for bind to succeed,
 * even though only contactCustomerSupport is kept.
 */
public final class ContactCustomerSupportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contactCustomerSupport;

  private ContactCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contactCustomerSupport,
      @NonNull MaterialTextView horizontalLine) {
    this.rootView = rootView;
    this.contactCustomerSupport = contactCustomerSupport;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first one returning null jumps to the throw below, which
    // reports its resource name.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContactCustomerSupportBinding((ConstraintLayout) rootView, contactCustomerSupport,
          horizontalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

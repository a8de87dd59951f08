/*
 * Wraps a contact input whose root view is itself a TextInputLayout, exposing that layout and the
 * edit text inside it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ContactFieldBinding {
  @NonNull
  public final TextInputLayout contactLayout;

  @NonNull
  public final TextInputEditText contactText;

  private ContactFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout rootLayout, @NonNull TextInputEditText contactText) {
    this.contactLayout = rootLayout;
    this.contactText = contactText;
  }

  @NonNull
  public static ContactFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view exception below.
      TextInputLayout rootLayout = (TextInputLayout) rootView;

      id = R.id.contactText;
      TextInputEditText contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      // The same layout is passed as both root and contactLayout, so contactLayout is the very
      // view bind was given.
      return new ContactFieldBinding(rootLayout, rootLayout, contactText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

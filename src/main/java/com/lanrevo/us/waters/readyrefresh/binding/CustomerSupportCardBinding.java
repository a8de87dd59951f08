/*
 * Checks that a ConstraintLayout root holds an arrow, an icon and a text view under the
 * customerSupportCard ids, then exposes only the root, and only as a public field. The lookups run
 * arrow, icon, text, and the first one not found decides the id in the thrown message.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CustomerSupportCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private CustomerSupportCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView customerSupportCardArrow,
      @NonNull AppCompatImageView customerSupportCardIcon,
      @NonNull MaterialTextView customerSupportCardText, @NonNull ConstraintLayout rootView0) {
    // The first argument and rootView0 are the same cast root; the field takes rootView0, and none
    // of the three child views is kept.
    this.rootView = rootView0;
  }

  @NonNull
  public static CustomerSupportCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id still set.
    int id;
    missingId: {
      id = R.id.customerSupportCardArrow;
      AppCompatImageView customerSupportCardArrow = rootView.findViewById(id);
      if (customerSupportCardArrow == null) {
        break missingId;
      }

      id = R.id.customerSupportCardIcon;
      AppCompatImageView customerSupportCardIcon = rootView.findViewById(id);
      if (customerSupportCardIcon == null) {
        break missingId;
      }

      id = R.id.customerSupportCardText;
      MaterialTextView customerSupportCardText = rootView.findViewById(id);
      if (customerSupportCardText == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of the wrong type shows up as
      // ClassCastException only when every child is present.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      return new CustomerSupportCardBinding((ConstraintLayout) rootView,
          customerSupportCardArrow, customerSupportCardIcon, customerSupportCardText, rootView0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a select-account-details row whose root is itself the exposed accountDetails layout. bind
 * requires an arrow image, an icon image and a text view under the root, then keeps only the root.
 * The three children are checked and dropped.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class SelectAccountDetailsBinding {
  public final ConstraintLayout accountDetails;

  /**
   * bind passes the same layout as both the first and second argument, and only the second is
   * stored.
   */
  private SelectAccountDetailsBinding(ConstraintLayout rootView,
      ConstraintLayout accountDetails, ImageView selectAccountDetailsArrow,
      ImageView selectAccountDetailsIcon,
      MaterialTextView selectAccountDetailsText) {
    this.accountDetails = accountDetails;
  }

  public static SelectAccountDetailsBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout accountDetails = (ConstraintLayout) rootView;

      id = R.id.selectAccountDetailsArrow;
      ImageView selectAccountDetailsArrow = (ImageView) rootView.findViewById(id);
      if (selectAccountDetailsArrow == null) {
        break missingId;
      }

      id = R.id.selectAccountDetailsIcon;
      ImageView selectAccountDetailsIcon = (ImageView) rootView.findViewById(id);
      if (selectAccountDetailsIcon == null) {
        break missingId;
      }

      id = R.id.selectAccountDetailsText;
      MaterialTextView selectAccountDetailsText = (MaterialTextView) rootView.findViewById(id);
      if (selectAccountDetailsText == null) {
        break missingId;
      }

      return new SelectAccountDetailsBinding(accountDetails, accountDetails,
          selectAccountDetailsArrow, selectAccountDetailsIcon, selectAccountDetailsText);
    }
    // For example, with arrow and icon present but text absent, id holds
    // R.id.selectAccountDetailsText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an already inflated payment authorization block. bind checks for a header, a checkbox, a
 * divider and a read-more text by id, and exposes the root, the checkbox and the read-more text.
 * The root view itself becomes authorizationLayout. A missing view stops bind with a
 * NullPointerException naming its id.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class PaymentAuthorizationBinding {
  @NonNull
  public final ConstraintLayout authorizationLayout;

  /**
   * bind requires the view under authorizationMessage to be a CheckBox.
   */
  @NonNull
  public final CheckBox authorizationMessage;

  @NonNull
  public final MaterialTextView readMore;

  private PaymentAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView authorizationHeader, @NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox authorizationMessage, @NonNull MaterialTextView horizontalLine,
      @NonNull MaterialTextView readMore) {
    this.authorizationLayout = rootLayout;
    this.authorizationMessage = authorizationMessage;
    this.readMore = readMore;
  }

  @NonNull
  public static PaymentAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authorizationHeader;
      MaterialTextView authorizationHeader = rootView.findViewById(id);
      if (authorizationHeader == null) {
        break missingId;
      }

      // The root is cast before the checkbox lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before the remaining ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.authorizationMessage;
      CheckBox authorizationMessage = rootView.findViewById(id);
      if (authorizationMessage == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.readMore;
      MaterialTextView readMore = rootView.findViewById(id);
      if (readMore == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and rootLayout; authorizationLayout is set from the
      // second.
      return new PaymentAuthorizationBinding((ConstraintLayout) rootView, authorizationHeader,
          rootLayout, authorizationMessage, horizontalLine, readMore);
    }
    // The message names the missing view, for example
    // "com.lanrevo.us.waters.readyrefresh:id/readMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the no-invoices message block, a ConstraintLayout with an image and two message texts, and
 * exposes only the root layout itself, as noInvoicesHolder. bind requires the image and both texts
 * to be present and the root to be a ConstraintLayout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class NoInvoicesBinding {
  @NonNull
  public final ConstraintLayout noInvoicesHolder;

  private NoInvoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDeliveryImageView,
      @NonNull MaterialTextView noInvoicesDetailedMessage, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView noInvoicesMessage) {
    this.noInvoicesHolder = rootLayout;
  }

  @NonNull
  public static NoInvoicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noDeliveryImageView;
      AppCompatImageView noDeliveryImageView = rootView.findViewById(id);
      if (noDeliveryImageView == null) {
        break missingId;
      }

      id = R.id.noInvoicesDetailedMessage;
      MaterialTextView noInvoicesDetailedMessage = rootView.findViewById(id);
      if (noInvoicesDetailedMessage == null) {
        break missingId;
      }

      // The root is cast between the lookups, so a root of the wrong type throws
      // ClassCastException before noInvoicesMessage is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.noInvoicesMessage;
      MaterialTextView noInvoicesMessage = rootView.findViewById(id);
      if (noInvoicesMessage == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, and noInvoicesHolder is set
      // from it, so the holder is the view passed to bind.
      return new NoInvoicesBinding(rootLayout, noDeliveryImageView, noInvoicesDetailedMessage,
          rootLayout, noInvoicesMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

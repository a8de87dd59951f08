/*
 * Checks that a payment-method preference layout holds an info text, a header text and a
 * set-as-default button, then exposes the info text, the button and the root. The root is stored
 * in both paymentMethodPreferenceHolder and rootView. bind passes the same cast reference for
 * both, so they always refer to the same layout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DefaultMethodBinding {
  public final MaterialTextView defaultMethodInfo;

  public final ConstraintLayout rootView;

  public final MaterialButton setAsDefaultButton;

  @NonNull
  public final ConstraintLayout paymentMethodPreferenceHolder;

  /**
   * The first parameter fills paymentMethodPreferenceHolder and the third fills rootView.
   * preferenceHeader is accepted but not kept.
   */
  private DefaultMethodBinding(ConstraintLayout rootView,
      MaterialTextView defaultMethodInfo,
      ConstraintLayout rootView_, MaterialTextView preferenceHeader,
      MaterialButton setAsDefaultButton) {
    this.paymentMethodPreferenceHolder = rootView;
    this.defaultMethodInfo = defaultMethodInfo;
    this.rootView = rootView_;
    this.setAsDefaultButton = setAsDefaultButton;
  }

  public static DefaultMethodBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.defaultMethodInfo;
      MaterialTextView defaultMethodInfo = (MaterialTextView) rootView.findViewById(id);
      if (defaultMethodInfo == null) {
        break missingId;
      }

      // The root is cast after the first lookup, so a missing defaultMethodInfo is reported before
      // a wrongly typed root raises ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.preferenceHeader;
      MaterialTextView preferenceHeader = (MaterialTextView) rootView.findViewById(id);
      if (preferenceHeader == null) {
        break missingId;
      }

      // The layout id is setAsDefault while the field is setAsDefaultButton, and error messages
      // name the id.
      id = R.id.setAsDefault;
      MaterialButton setAsDefaultButton = (MaterialButton) rootView.findViewById(id);
      if (setAsDefaultButton == null) {
        break missingId;
      }

      return new DefaultMethodBinding(rootView_, defaultMethodInfo, rootView_,
          preferenceHeader, setAsDefaultButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

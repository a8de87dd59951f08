/*
 * Binds an update-recurring confirmation section whose root is a ConstraintLayout. Like
 * EditDeliveryBinding it has no inflate method, so callers pass an already inflated view to bind.
 * bind requires four children and throws a NullPointerException naming the first one absent.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class UpdateRecurringBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton updateRecurringButton;

  @NonNull
  public final ConstraintLayout updateRecurringConfirmationHolder;

  /**
   * Field names differ from the ids. updateRecurringConfirmationHolder and root both hold the root
   * view, and updateRecurringButton holds the view found by R.id.updateRecurringProductsButton.
   * The title, message and horizontal line are checked by bind but not kept.
   */
  private UpdateRecurringBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView beforeYouGoTitle, @NonNull ConstraintLayout root,
      @NonNull MaterialTextView updateRecurringMessage,
      @NonNull MaterialButton updateRecurringProductsButton,
      @NonNull View updateRecurringProductsHorizontalLine) {
    this.updateRecurringConfirmationHolder = rootView;
    this.root = root;
    this.updateRecurringButton = updateRecurringProductsButton;
  }

  @NonNull
  public static UpdateRecurringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beforeYouGoTitle;
      MaterialTextView beforeYouGoTitle = rootView.findViewById(id);
      if (beforeYouGoTitle == null) {
        break missingId;
      }

      // The root is cast after only the title lookup, so a root that is not a ConstraintLayout
      // raises ClassCastException before the other three ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.updateRecurringMessage;
      MaterialTextView updateRecurringMessage = rootView.findViewById(id);
      if (updateRecurringMessage == null) {
        break missingId;
      }

      id = R.id.updateRecurringProductsButton;
      MaterialButton updateRecurringProductsButton = rootView.findViewById(id);
      if (updateRecurringProductsButton == null) {
        break missingId;
      }

      id = R.id.updateRecurringProductsHorizontalLine;
      View updateRecurringProductsHorizontalLine = rootView.findViewById(id);
      if (updateRecurringProductsHorizontalLine == null) {
        break missingId;
      }

      return new UpdateRecurringBinding((ConstraintLayout) rootView, beforeYouGoTitle, root,
          updateRecurringMessage, updateRecurringProductsButton,
          updateRecurringProductsHorizontalLine);
    }
    // getResourceName resolves the id for the message. For example, an absent beforeYouGoTitle
    // yields a name ending in id/beforeYouGoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an already inflated delivery-instructions row whose root must be a ConstraintLayout; there
 * is no inflate here, so callers pass an existing view to bind. bind requires an arrow icon, an
 * icon and a text view under the root, and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class SelectDeliveryInstructionsBinding {
  @NonNull
  public final ConstraintLayout selectDeliveryInstructionsLayout;

  /**
   * Set from the same root view as selectDeliveryInstructionsLayout, so both fields hold one
   * instance.
   */
  @NonNull
  public final ConstraintLayout editProfileEditInstructions;

  private SelectDeliveryInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectDeliveryInstructionsLayout,
      @NonNull AppCompatImageView selectDeliveryInstructionsArrow,
      @NonNull AppCompatImageView selectDeliveryInstructionsIcon,
      @NonNull MaterialTextView selectDeliveryInstructionsText) {
    this.editProfileEditInstructions = rootView;
    this.selectDeliveryInstructionsLayout = selectDeliveryInstructionsLayout;
  }

  @NonNull
  public static SelectDeliveryInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the child ids are all present.
      ConstraintLayout selectDeliveryInstructionsLayout = (ConstraintLayout) rootView;

      id = R.id.select_delivery_instructions_arrow;
      AppCompatImageView selectDeliveryInstructionsArrow = rootView.findViewById(id);
      if (selectDeliveryInstructionsArrow == null) {
        break missingId;
      }

      id = R.id.select_delivery_instructions_icon;
      AppCompatImageView selectDeliveryInstructionsIcon = rootView.findViewById(id);
      if (selectDeliveryInstructionsIcon == null) {
        break missingId;
      }

      id = R.id.select_delivery_instructions_text;
      MaterialTextView selectDeliveryInstructionsText = rootView.findViewById(id);
      if (selectDeliveryInstructionsText == null) {
        break missingId;
      }

      // The arrow, icon and text must be found for this call to run, but only the root reaches the
      // two fields.
      return new SelectDeliveryInstructionsBinding((ConstraintLayout) rootView,
          selectDeliveryInstructionsLayout, selectDeliveryInstructionsArrow,
          selectDeliveryInstructionsIcon, selectDeliveryInstructionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

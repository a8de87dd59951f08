/*
 * Checks four children of a frequency-chip layout and exposes the chip list, a tooltip image and,
 * through getRoot, the root itself. Two horizontal-line text views are also required, then handed
 * to the constructor and dropped. A layout lacking either one fails to bind even though callers
 * cannot reach them.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FrequencyChipsBinding {
  /**
   * Set from bind's cast of the bound view; private, and read only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView frequencyChipList;

  public final AppCompatImageView frequencyTooltip;

  /**
   * horizontalLine1 and horizontalLine2 are not assigned to any field.
   */
  private FrequencyChipsBinding(ConstraintLayout rootView,
      RecyclerView frequencyChipList, AppCompatImageView frequencyTooltip,
      MaterialTextView horizontalLine1, MaterialTextView horizontalLine2) {
    this.rootView = rootView;
    this.frequencyChipList = frequencyChipList;
    this.frequencyTooltip = frequencyTooltip;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FrequencyChipsBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frequencyChipList;
      RecyclerView frequencyChipList = (RecyclerView) rootView.findViewById(id);
      if (frequencyChipList == null) {
        break missingId;
      }

      id = R.id.frequencyTooltip;
      AppCompatImageView frequencyTooltip = (AppCompatImageView) rootView.findViewById(id);
      if (frequencyTooltip == null) {
        break missingId;
      }

      id = R.id.horizontalLine1;
      MaterialTextView horizontalLine1 = (MaterialTextView) rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      MaterialTextView horizontalLine2 = (MaterialTextView) rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed.
      return new FrequencyChipsBinding((ConstraintLayout) rootView, frequencyChipList,
          frequencyTooltip, horizontalLine1, horizontalLine2);
    }
    // id holds the lookup that failed. For example, with frequencyTooltip present but
    // horizontalLine1 absent, the message names horizontalLine1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

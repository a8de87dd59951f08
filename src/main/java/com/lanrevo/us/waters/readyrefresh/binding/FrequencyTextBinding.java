/*
 * Wraps an inflated recurring-frequency row, exposing its chevron icon, its frequency text and the
 * row's own ConstraintLayout. RecurringFrequencyItemBinding calls bind on one of its child views.
 * bind requires the chevronRight, frequencyText and recurringIcon children and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FrequencyTextBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronRight;

  @NonNull
  public final MaterialTextView frequencyText;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout recurringFrequencyLayout;

  private FrequencyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronRight, @NonNull MaterialTextView frequencyText,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView recurringIcon) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.frequencyText = frequencyText;
    this.recurringFrequencyLayout = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequencyTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the missing id; for example, a row without its
    // chevron reports R.id.chevronRight.
    missingId: {
      id = R.id.chevronRight;
      AppCompatImageView chevronRight = rootView.findViewById(id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.frequencyText;
      MaterialTextView frequencyText = rootView.findViewById(id);
      if (frequencyText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout; any other type
      // fails here before recurringIcon is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // bind requires recurringIcon to be present, although the holder keeps no field for it.
      id = R.id.recurringIcon;
      AppCompatImageView recurringIcon = rootView.findViewById(id);
      if (recurringIcon == null) {
        break missingId;
      }

      return new FrequencyTextBinding(rootLayout, chevronRight, frequencyText,
          rootLayout, recurringIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

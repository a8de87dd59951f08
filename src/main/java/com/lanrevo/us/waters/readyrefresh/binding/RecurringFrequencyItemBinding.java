/*
 * Binds a recurring-frequency list row made of a nested frequency-text row between two
 * horizontal-line views. inflate creates the row detached, attaches it if asked and passes it to
 * bind. bind finds the frequencyItem child and binds it through FrequencyTextBinding.bind before
 * checking the two lines, so a fault in the nested row surfaces from that call first. A missing
 * view at this level raises a NullPointerException naming its id.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrevo.us.waters.readyrefresh.R;

public final class RecurringFrequencyItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found under id frequencyItem, not this row's root.
   */
  @NonNull
  public final FrequencyTextBinding frequencyItem;

  private RecurringFrequencyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrequencyTextBinding frequencyItem, @NonNull View horizontalLineBottom,
      @NonNull View horizontalLineTop) {
    this.rootView = rootView;
    this.frequencyItem = frequencyItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringFrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row itself for bind; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.recurring_frequency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringFrequencyItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frequencyItem;
      View frequencyItem = rootView.findViewById(id);
      if (frequencyItem == null) {
        break missingId;
      }
      // Because FrequencyTextBinding.bind casts its argument, the frequencyItem view must also be
      // a ConstraintLayout.
      FrequencyTextBinding binding_frequencyItem = FrequencyTextBinding.bind(frequencyItem);

      id = R.id.horizontalLineBottom;
      View horizontalLineBottom = rootView.findViewById(id);
      if (horizontalLineBottom == null) {
        break missingId;
      }

      id = R.id.horizontalLineTop;
      View horizontalLineTop = rootView.findViewById(id);
      if (horizontalLineTop == null) {
        break missingId;
      }

      // The outer root is cast only after both lines are found, so it must be a ConstraintLayout
      // as well.
      return new RecurringFrequencyItemBinding((ConstraintLayout) rootView, binding_frequencyItem,
          horizontalLineBottom, horizontalLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the recurring-frequency picker typed access to its close icon, radio group and save
 * button. inflate creates the layout detached, attaches it to the parent only on request, and
 * passes it to bind. bind requires four child IDs in a fixed order and throws on the first one it
 * cannot find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class RecurringFrequencySelectBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final RadioGroup radioButtons;

  @NonNull
  public final MaterialButton saveButton;

  private RecurringFrequencySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull RadioGroup radioButtons,
      @NonNull MaterialButton saveButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.radioButtons = radioButtons;
    this.saveButton = saveButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringFrequencySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false gives the root the parent's layout parameters without
    // adding it. The addView below attaches it only when the caller asked.
    View root = inflater.inflate(R.layout.recurring_frequency_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringFrequencySelectBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and falls to the throw, with id left on
    // the lookup that failed.
    missingId: {
      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.radioButtons;
      RadioGroup radioButtons = rootView.findViewById(id);
      if (radioButtons == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new RecurringFrequencySelectBinding((ConstraintLayout) rootView, closeDialog,
          radioButtons, saveButton, title);
    }
    // A missing save button, for example, produces a message ending in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

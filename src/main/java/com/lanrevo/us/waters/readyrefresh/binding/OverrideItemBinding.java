/*
 * Binds a list item holding a name text, a URL text and a radio button, each found by ID under the
 * given root. There is no inflate, so callers must already have the item view. A divider view is
 * required to be present but is not kept.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class OverrideItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialRadioButton overrideRadioButton;

  @NonNull
  public final MaterialTextView url;

  /**
   * divider is accepted but not stored, and its presence is the only thing bind enforces about it.
   */
  private OverrideItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialTextView name, @NonNull MaterialRadioButton overrideRadioButton,
      @NonNull MaterialTextView url) {
    this.rootView = rootView;
    this.name = name;
    this.overrideRadioButton = overrideRadioButton;
    this.url = url;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverrideItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run divider, name, overrideRadioButton, url, and the first null leaves id at that
    // view's ID for the message below.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = (MaterialTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overrideRadioButton;
      MaterialRadioButton overrideRadioButton = (MaterialRadioButton) rootView.findViewById(id);
      if (overrideRadioButton == null) {
        break missingId;
      }

      id = R.id.url;
      MaterialTextView url = (MaterialTextView) rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      // All four children exist at this point. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of producing a binding.
      return new OverrideItemBinding((ConstraintLayout) rootView, divider, name,
          overrideRadioButton, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the stay logged in block, exposing its switch, the label next to it and a version text.
 * bind looks up the switch, the label and the version in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class StayLoggedInBinding {
  @NonNull
  public final SwitchMaterial stayLoggedInSwitch;

  @NonNull
  public final MaterialTextView stayLoggedInLabel;

  @NonNull
  public final MaterialTextView version;

  private StayLoggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial stayLoggedInSwitch,
      @NonNull MaterialTextView stayLoggedInSwitchTextView,
      @NonNull MaterialTextView version) {
    this.version = version;
    this.stayLoggedInSwitch = stayLoggedInSwitch;
    // The view found under the stayLoggedInSwitchTextView id is published as stayLoggedInLabel.
    this.stayLoggedInLabel = stayLoggedInSwitchTextView;
  }

  @NonNull
  public static StayLoggedInBinding bind(@NonNull View rootView) {
    int id;
    // A missing switch exits at once, so the label and version are not looked up.
    missingId: {
      id = R.id.stayLoggedInSwitch;
      SwitchMaterial stayLoggedInSwitch = rootView.findViewById(id);
      if (stayLoggedInSwitch == null) {
        break missingId;
      }

      id = R.id.stayLoggedInSwitchTextView;
      MaterialTextView stayLoggedInSwitchTextView = rootView.findViewById(id);
      if (stayLoggedInSwitchTextView == null) {
        break missingId;
      }

      id = R.id.version;
      MaterialTextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; another root type throws ClassCastException here,
      // after all three lookups succeed.
      return new StayLoggedInBinding((ConstraintLayout) rootView, stayLoggedInSwitch,
          stayLoggedInSwitchTextView, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

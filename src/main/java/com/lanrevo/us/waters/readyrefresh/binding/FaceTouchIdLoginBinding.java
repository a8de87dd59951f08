/*
 * Binds a row that holds a switch and its label. bind requires both views under the root, throws
 * naming the first one missing, and keeps the root and the switch. The root must be a
 * ConstraintLayout, because it is cast when the binding is built.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FaceTouchIdLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial faceTouchIdLoginSwitch;

  private FaceTouchIdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial faceTouchIdLoginSwitch,
      @NonNull MaterialTextView faceTouchIdLoginText) {
    this.rootView = rootView;
    this.faceTouchIdLoginSwitch = faceTouchIdLoginSwitch;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceTouchIdLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.faceTouchIdLoginSwitch;
      SwitchMaterial faceTouchIdLoginSwitch = rootView.findViewById(id);
      if (faceTouchIdLoginSwitch == null) {
        break missingId;
      }

      // The label must be present even though only the switch is exposed.
      id = R.id.faceTouchIdLoginText;
      MaterialTextView faceTouchIdLoginText = rootView.findViewById(id);
      if (faceTouchIdLoginText == null) {
        break missingId;
      }

      // The cast here is the last step, so a missing view is reported before a wrong root type.
      return new FaceTouchIdLoginBinding((ConstraintLayout) rootView, faceTouchIdLoginSwitch,
          faceTouchIdLoginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

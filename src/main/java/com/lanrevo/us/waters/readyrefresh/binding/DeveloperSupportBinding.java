/*
 * Inflates or binds the developer support screen and holds its version text, two switches and two
 * text items for server overrides and timeout values. inflate builds the
 * fragment_developer_support layout, optionally attaches it, and hands the root to bind. bind
 * finds the five views in a fixed order and throws on the first missing one. All fields are final
 * and set once, so a binding keeps pointing at the views of the tree it was created from.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeveloperSupportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView appVersionAndBuildNumber;

  @NonNull
  public final SwitchMaterial detailedErrorSwitch;

  @NonNull
  public final SwitchMaterial disableProtectedScreens;

  @NonNull
  public final MaterialTextView serverOverridesItem;

  @NonNull
  public final MaterialTextView timeoutValuesItem;

  private DeveloperSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView appVersionAndBuildNumber,
      @NonNull SwitchMaterial detailedErrorSwitch,
      @NonNull SwitchMaterial disableProtectedScreens,
      @NonNull MaterialTextView serverOverridesItem,
      @NonNull MaterialTextView timeoutValuesItem) {
    this.rootView = rootView;
    this.appVersionAndBuildNumber = appVersionAndBuildNumber;
    this.detailedErrorSwitch = detailedErrorSwitch;
    this.disableProtectedScreens = disableProtectedScreens;
    this.serverOverridesItem = serverOverridesItem;
    this.timeoutValuesItem = timeoutValuesItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperSupportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params from
    // the parent without adding the view; the explicit addView below does the attaching, and only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_developer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing any of the
    // five ids fails here.
    return bind(root);
  }

  @NonNull
  public static DeveloperSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order; if both switches were absent, the message would name
    // detailedErrorSwitch, since that check comes first.
    missingId: {
      id = R.id.appVersionAndBuildNumber;
      MaterialTextView appVersionAndBuildNumber = rootView.findViewById(id);
      if (appVersionAndBuildNumber == null) {
        break missingId;
      }

      id = R.id.detailedErrorSwitch;
      SwitchMaterial detailedErrorSwitch = rootView.findViewById(id);
      if (detailedErrorSwitch == null) {
        break missingId;
      }

      id = R.id.disableProtectedScreens;
      SwitchMaterial disableProtectedScreens = rootView.findViewById(id);
      if (disableProtectedScreens == null) {
        break missingId;
      }

      id = R.id.serverOverridesItem;
      MaterialTextView serverOverridesItem = rootView.findViewById(id);
      if (serverOverridesItem == null) {
        break missingId;
      }

      id = R.id.timeoutValuesItem;
      MaterialTextView timeoutValuesItem = rootView.findViewById(id);
      if (timeoutValuesItem == null) {
        break missingId;
      }

      return new DeveloperSupportBinding((ConstraintLayout) rootView, appVersionAndBuildNumber,
          detailedErrorSwitch, disableProtectedScreens, serverOverridesItem, timeoutValuesItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

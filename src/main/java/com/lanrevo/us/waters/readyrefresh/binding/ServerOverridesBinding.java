/*
 * Binds the server overrides screen, keeping its root, an apply button and an ExpandableListView.
 * inflate creates the layout, and bind finds both children by ID, throwing a NullPointerException
 * that names whichever one is missing first.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ServerOverridesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ExpandableListView serverOverridesList;

  private ServerOverridesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ExpandableListView serverOverridesList) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.serverOverridesList = serverOverridesList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent's layout parameters apply, then adds the root to
   * parent only when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ServerOverridesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_server_overrides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerOverridesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // applyButton is checked before serverOverridesList, so when both are missing the message
    // names applyButton.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = (MaterialButton) rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.serverOverridesList;
      // A view with this ID that is not an ExpandableListView throws ClassCastException rather
      // than being reported as missing.
      ExpandableListView serverOverridesList = (ExpandableListView) rootView.findViewById(id);
      if (serverOverridesList == null) {
        break missingId;
      }

      return new ServerOverridesBinding((ConstraintLayout) rootView, applyButton,
          serverOverridesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the account alerts layout so callers reach the alert list and close icon
 * through typed fields instead of repeated lookups. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by ID and, if any is
 * absent, fails at once with that ID's resource name. The root must be a ConstraintLayout, since
 * bind casts it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AccountAlertsBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView alertList;

  public final AppCompatImageView closeDialog;

  private AccountAlertsBinding(ConstraintLayout rootView,
      RecyclerView alertList, MaterialTextView alertsScreenTitle,
      AppCompatImageView closeDialog) {
    this.rootView = rootView;
    this.alertList = alertList;
    this.closeDialog = closeDialog;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountAlertsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies only layout parameters; addView does
    // the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountAlertsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.alertList;
      RecyclerView alertList = rootView.findViewById(id);
      if (alertList == null) {
        break missingId;
      }

      id = R.id.alertsScreenTitle;
      MaterialTextView alertsScreenTitle = rootView.findViewById(id);
      if (alertsScreenTitle == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      return new AccountAlertsBinding((ConstraintLayout) rootView, alertList, alertsScreenTitle,
          closeDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the alert_item layout: two text views, two icons and a line
 * view under a ConstraintLayout root. inflate creates the layout and hands it to bind, and bind
 * can also be called on a view inflated elsewhere. bind looks up each required child in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first id it could not find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AlertItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView alert;

  @NonNull
  public final MaterialTextView alertDescription;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final MaterialTextView horizontalLine;

  private AlertItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView alert,
      @NonNull MaterialTextView alertDescription, @NonNull AppCompatImageView alertIcon,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView arrowIcon,
      @NonNull MaterialTextView horizontalLine) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertDescription = alertDescription;
    this.alertIcon = alertIcon;
    this.arrowIcon = arrowIcon;
    this.horizontalLine = horizontalLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater take layout params from
    // parent without attaching the view. The view is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the block it still holds the id of the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.alert;
      MaterialTextView alert = (MaterialTextView) rootView.findViewById(id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.alertDescription;
      MaterialTextView alertDescription = (MaterialTextView) rootView.findViewById(id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      AppCompatImageView alertIcon = (AppCompatImageView) rootView.findViewById(id);
      if (alertIcon == null) {
        break missingId;
      }

      // The root is cast here, not searched for, so this step cannot break out; a root of another
      // type throws ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = (AppCompatImageView) rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = (MaterialTextView) rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      return new AlertItemBinding((ConstraintLayout) rootView, alert, alertDescription, alertIcon,
          root, arrowIcon, horizontalLine);
    }
    // Example: with alertIcon missing, id equals R.id.alertIcon here, and the message ends with
    // its resource name in the form package:id/alertIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

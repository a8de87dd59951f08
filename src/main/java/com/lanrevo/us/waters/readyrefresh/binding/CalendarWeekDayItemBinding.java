/*
 * Binds a one-day calendar cell. inflate builds calendar_week_day_item without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind requires a day text view under a
 * ConstraintLayout root and throws a NullPointerException naming the ID if that view is absent.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CalendarWeekDayItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView day;

  private CalendarWeekDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView day) {
    this.rootView = rootView;
    this.day = day;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_week_day_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekDayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.day;
      MaterialTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      // The cast happens only after day is found, so a root of the wrong type throws
      // ClassCastException even when the child exists.
      return new CalendarWeekDayItemBinding((ConstraintLayout) rootView, day);
    }
    // If day is missing, the message ends with the qualified resource name, made of the package
    // followed by :id/day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

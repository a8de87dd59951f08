/*
 * Gives typed access to the views of a calendar cell: a date text and two image markers. inflate
 * builds R.layout.calendar_item and hands the new root to bind. bind resolves each child by id,
 * stopping at the first one missing, and keeps the ConstraintLayout root behind getRoot.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CalendarItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView calendarDate;

  @NonNull
  public final ImageView calendarSelectedDate;

  @NonNull
  public final ImageView deliveryDate;

  /**
   * The constructor is private, so instances come only from inflate or bind.
   */
  private CalendarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView calendarDate, @NonNull ImageView calendarSelectedDate,
      @NonNull ImageView deliveryDate) {
    this.rootView = rootView;
    this.calendarDate = calendarDate;
    this.calendarSelectedDate = calendarSelectedDate;
    this.deliveryDate = deliveryDate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root itself. The parent, if present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up calendarDate, then calendarSelectedDate, then deliveryDate.
   */
  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.calendarDate;
      MaterialTextView calendarDate = rootView.findViewById(id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.calendarSelectedDate;
      ImageView calendarSelectedDate = rootView.findViewById(id);
      if (calendarSelectedDate == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      ImageView deliveryDate = rootView.findViewById(id);
      if (deliveryDate == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another type therefore
      // fails with a ClassCastException at this point.
      return new CalendarItemBinding((ConstraintLayout) rootView, calendarDate, calendarSelectedDate,
          deliveryDate);
    }
    // Reached only through a break. For example, if deliveryDate alone is missing, the message
    // ends in id/deliveryDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

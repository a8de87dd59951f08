/*
 * Looks up four required child views of a calendar layout under a given root view and holds them
 * as typed final references. The static bind method is the only way to get an instance. It either
 * returns an object with every field set or throws, so callers never see a null field.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CalendarBinding {
  public final MaterialTextView arrowNext;

  public final MaterialTextView arrowPrevious;

  public final RecyclerView calendarRecyclerView;

  public final MaterialTextView currentMonth;

  /**
   * The root parameter is taken but not stored, so this binding offers no way back to the root
   * view.
   */
  private CalendarBinding(ConstraintLayout rootView, MaterialTextView arrowNext,
      MaterialTextView arrowPrevious, RecyclerView calendarRecyclerView,
      MaterialTextView currentMonth) {
    this.arrowNext = arrowNext;
    this.arrowPrevious = arrowPrevious;
    this.calendarRecyclerView = calendarRecyclerView;
    this.currentMonth = currentMonth;
  }

  public static CalendarBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // When a lookup fails, id still holds that lookup's id. For example, with arrowNext found and
    // arrowPrevious absent, control leaves the block with id equal to R.id.arrowPrevious.
    missingId: {
      id = R.id.arrowNext;
      MaterialTextView arrowNext = (MaterialTextView) rootView.findViewById(id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.arrowPrevious;
      MaterialTextView arrowPrevious = (MaterialTextView) rootView.findViewById(id);
      if (arrowPrevious == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      MaterialTextView currentMonth = (MaterialTextView) rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, even
      // when all four children were found.
      return new CalendarBinding((ConstraintLayout) rootView, arrowNext, arrowPrevious,
          calendarRecyclerView, currentMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

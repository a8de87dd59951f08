/*
 * Binds an already inflated calendar section view. bind looks up the included calendar layout and
 * three more views by id, stops at the first missing one with a NullPointerException naming it,
 * and otherwise builds the binding from the root cast to ConstraintLayout. There is no inflate
 * method, so the caller must supply a view that already contains these ids.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CalendarViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CalendarBinding calendar;

  @NonNull
  public final ImageView calendarSectionHelp;

  private CalendarViewBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarBinding calendar,
      @NonNull ImageView calendarSectionHelp, @NonNull ImageView calendarSectionIcon,
      @NonNull MaterialTextView calendarSectionTitle) {
    this.rootLayout = rootView;
    this.calendar = calendar;
    this.calendarSectionHelp = calendarSectionHelp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that the message built after the block names the
    // view that was not found.
    missingId: {
      id = R.id.calendar;
      View calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }
      CalendarBinding bindingCalendar = CalendarBinding.bind(calendar);

      // calendarSectionHelp must be an ImageView; a view of another class under this id makes the
      // assignment throw ClassCastException instead of breaking out.
      id = R.id.calendarSectionHelp;
      ImageView calendarSectionHelp = rootView.findViewById(id);
      if (calendarSectionHelp == null) {
        break missingId;
      }

      id = R.id.calendarSectionIcon;
      ImageView calendarSectionIcon = rootView.findViewById(id);
      if (calendarSectionIcon == null) {
        break missingId;
      }

      id = R.id.calendarSectionTitle;
      MaterialTextView calendarSectionTitle = rootView.findViewById(id);
      if (calendarSectionTitle == null) {
        break missingId;
      }

      return new CalendarViewBinding((ConstraintLayout) rootView, bindingCalendar, calendarSectionHelp,
          calendarSectionIcon, calendarSectionTitle);
    }
    // Reached only through a break, so id is the first of the four ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Finds three child views of an about-card layout by id and wraps the root view, which must be a
 * ConstraintLayout, in a holder that exposes only that root. bind stops at the first child it
 * cannot find and throws a NullPointerException that names that id.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AboutCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private AboutCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView aboutCardArrow,
      @NonNull AppCompatImageView aboutCardIcon, @NonNull MaterialTextView aboutCardText,
      @NonNull ConstraintLayout root) {
    // bind passes the same cast view as both rootView and root, so assigning root here stores the
    // view that bind received.
    this.rootView = root;
  }

  /**
   * Looks up the children in a fixed order: arrow, then icon, then text. If the icon and the text
   * are both missing, only the icon is named, because the search stops at the first null.
   */
  @NonNull
  public static AboutCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.aboutCardArrow;
      AppCompatImageView aboutCardArrow = rootView.findViewById(id);
      if (aboutCardArrow == null) {
        break missingId;
      }

      id = R.id.aboutCardIcon;
      AppCompatImageView aboutCardIcon = rootView.findViewById(id);
      if (aboutCardIcon == null) {
        break missingId;
      }

      id = R.id.aboutCardText;
      MaterialTextView aboutCardText = rootView.findViewById(id);
      if (aboutCardText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another type fails here
      // with a ClassCastException rather than a missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new AboutCardBinding((ConstraintLayout) rootView, aboutCardArrow, aboutCardIcon,
          aboutCardText, root);
    }
    // This line is reached only through a break. id still holds the last id tried, and
    // getResourceName expands it to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated about-card item so callers reach its arrow and text views through typed
 * fields. bind casts the given view to ConstraintLayout, looks up each required child ID in turn,
 * and throws on the first one it cannot find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Holds the views of one about-card item. The root is exposed both as the public rootView field
 * and through getRoot.
 */
public final class AboutCardItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboutCardItemArrow;

  @NonNull
  public final MaterialTextView aboutCardItemText;

  private AboutCardItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardItemArrow, @NonNull AppCompatImageView cardItemIcon,
      @NonNull MaterialTextView cardItemText) {
    // bind passes the same layout for both root arguments, so this field and getRoot return the
    // view that bind received.
    this.rootView = rootView;
    this.aboutCardItemArrow = cardItemArrow;
    this.aboutCardItemText = cardItemText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup returned null.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.aboutCardItemArrow;
      AppCompatImageView cardItemArrow = rootView.findViewById(id);
      if (cardItemArrow == null) {
        break missingId;
      }

      id = R.id.aboutCardItemIcon;
      AppCompatImageView cardItemIcon = rootView.findViewById(id);
      if (cardItemIcon == null) {
        break missingId;
      }

      id = R.id.aboutCardItemText;
      MaterialTextView cardItemText = rootView.findViewById(id);
      if (cardItemText == null) {
        break missingId;
      }

      return new AboutCardItemBinding(rootLayout, rootLayout, cardItemArrow, cardItemIcon,
          cardItemText);
    }
    // If the icon is absent, for example, id here is R.id.aboutCardItemIcon, and the message ends
    // with its id/aboutCardItemIcon resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

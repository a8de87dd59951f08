/*
 * Binds a navigation header row and keeps only the header text and the navigation icon for
 * callers. bind requires a chevron, the header text and the navigation icon under a
 * ConstraintLayout root, and throws with the resource name of the first one absent. There is no
 * getRoot or inflate, so callers keep their own reference to the view passed in.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class NavigationHeaderBinding {
  public final MaterialTextView header;

  public final AppCompatImageView icon;

  private NavigationHeaderBinding(ConstraintLayout rootView,
      AppCompatImageView chevronRight, MaterialTextView header,
      ConstraintLayout root, AppCompatImageView navigationIcon) {
    this.header = header;
    // The icon field is filled from the navigationIcon ID.
    this.icon = navigationIcon;
  }

  public static NavigationHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chevronRight;
      AppCompatImageView chevronRight = rootView.findViewById(id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.navigationIcon;
      AppCompatImageView navigationIcon = rootView.findViewById(id);
      if (navigationIcon == null) {
        break missingId;
      }

      return new NavigationHeaderBinding((ConstraintLayout) rootView, chevronRight, header, root,
          navigationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

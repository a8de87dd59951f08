/*
 * Checks that a bottle-pickup view contains its icon and text children and exposes only the root
 * container as root. bind throws a NullPointerException naming the first missing child, so a wrong
 * layout fails at binding time and not on first use.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class BottlePickupBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * bind passes the same ConstraintLayout as both rootView and root, and only root is kept.
   */
  private BottlePickupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView bottlePickupIcon, @NonNull MaterialTextView bottlePickupText) {
    this.root = root;
  }

  @NonNull
  public static BottlePickupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException even if
      // both children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.bottlePickupIcon;
      AppCompatImageView bottlePickupIcon = rootView.findViewById(id);
      if (bottlePickupIcon == null) {
        break missingId;
      }

      id = R.id.bottlePickupText;
      MaterialTextView bottlePickupText = rootView.findViewById(id);
      if (bottlePickupText == null) {
        break missingId;
      }

      return new BottlePickupBinding((ConstraintLayout) rootView, root, bottlePickupIcon,
          bottlePickupText);
    }
    // Names the icon or the text ID, whichever was checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

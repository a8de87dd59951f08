/*
 * Binds a summary row with a count text, an icon and a label text inside a ConstraintLayout root.
 * bind casts the root first, then checks the three children in that order and throws with the
 * first missing id. It exposes root, count, icon and text as public fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ItemsSummaryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView itemsCount;

  @NonNull
  public final AppCompatImageView itemsIcon;

  @NonNull
  public final MaterialTextView itemsText;

  private ItemsSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout onNFCSetup, @NonNull MaterialTextView itemsCount,
      @NonNull AppCompatImageView itemsIcon, @NonNull MaterialTextView itemsText) {
    // The field takes onNFCSetup, which bind sets to the same cast root it passes as rootView, so
    // both arguments name one view.
    this.rootView = onNFCSetup;
    this.itemsCount = itemsCount;
    this.itemsIcon = itemsIcon;
    this.itemsText = itemsText;
  }

  @NonNull
  public static ItemsSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // if all children exist.
      ConstraintLayout onNFCSetup = (ConstraintLayout) rootView;

      id = R.id.itemsCount;
      MaterialTextView itemsCount = rootView.findViewById(id);
      if (itemsCount == null) {
        break missingId;
      }

      id = R.id.itemsIcon;
      AppCompatImageView itemsIcon = rootView.findViewById(id);
      if (itemsIcon == null) {
        break missingId;
      }

      id = R.id.itemsText;
      MaterialTextView itemsText = rootView.findViewById(id);
      if (itemsText == null) {
        break missingId;
      }

      return new ItemsSummaryBinding((ConstraintLayout) rootView, onNFCSetup, itemsCount, itemsIcon,
          itemsText);
    }
    // For example, with itemsCount present but itemsIcon missing, id holds R.id.itemsIcon here and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

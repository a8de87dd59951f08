/*
 * Binds an out-of-stock row. bind checks a count text, a label text and an icon in that order,
 * throws naming the first one missing, and then casts the root to ConstraintLayout. Only the count
 * text and the root are kept.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class OutOfStockItemBinding {
  @NonNull
  public final MaterialTextView itemsCount;

  @NonNull
  public final ConstraintLayout rootView;

  private OutOfStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView itemsCount, @NonNull MaterialTextView itemsText,
      @NonNull AppCompatImageView outOfStockIcon, @NonNull ConstraintLayout root) {
    this.itemsCount = itemsCount;
    // Takes the root argument, which bind fills with the same cast view it passes as rootView.
    this.rootView = root;
  }

  @NonNull
  public static OutOfStockItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.itemsCount;
      MaterialTextView itemsCount = rootView.findViewById(id);
      if (itemsCount == null) {
        break missingId;
      }

      id = R.id.itemsText;
      MaterialTextView itemsText = rootView.findViewById(id);
      if (itemsText == null) {
        break missingId;
      }

      id = R.id.outOfStockIcon;
      AppCompatImageView outOfStockIcon = rootView.findViewById(id);
      if (outOfStockIcon == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new OutOfStockItemBinding((ConstraintLayout) rootView, itemsCount, itemsText,
          outOfStockIcon, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

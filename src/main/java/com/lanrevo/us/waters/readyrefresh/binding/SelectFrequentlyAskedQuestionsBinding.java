/*
 * Binds an already-inflated frequently-asked-questions card. There is no inflate method, so
 * callers must hand an existing view to bind. bind requires the arrow image, the card icon and the
 * text view, and keeps only the card's ConstraintLayout root, exposed as a public field instead of
 * through a getter.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class SelectFrequentlyAskedQuestionsBinding {
  /**
   * rootView is public and final, so callers read it directly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private SelectFrequentlyAskedQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView frequentlyAskedQuestionsArrow,
      @NonNull AppCompatImageView frequentlyAskedQuestionsCardIcon,
      @NonNull ConstraintLayout frequentlyAskedQuestionsCardItem,
      @NonNull MaterialTextView frequentlyAskedQuestionsText) {
    // frequentlyAskedQuestionsCardItem is the same object as the rootView argument, because bind
    // casts the root for both. The field therefore holds the card's root.
    this.rootView = frequentlyAskedQuestionsCardItem;
  }

  @NonNull
  public static SelectFrequentlyAskedQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frequentlyAskedQuestionsArrow;
      AppCompatImageView frequentlyAskedQuestionsArrow = rootView.findViewById(id);
      if (frequentlyAskedQuestionsArrow == null) {
        break missingId;
      }

      id = R.id.frequentlyAskedQuestionsCardIcon;
      AppCompatImageView frequentlyAskedQuestionsCardIcon = rootView.findViewById(id);
      if (frequentlyAskedQuestionsCardIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the arrow and icon have been found.
      ConstraintLayout frequentlyAskedQuestionsCardItem = (ConstraintLayout) rootView;

      id = R.id.frequentlyAskedQuestionsText;
      MaterialTextView frequentlyAskedQuestionsText = rootView.findViewById(id);
      if (frequentlyAskedQuestionsText == null) {
        break missingId;
      }

      // The arrow, icon and text are checked for presence, but the binding does not keep them.
      // Callers who need them must search the root again.
      return new SelectFrequentlyAskedQuestionsBinding((ConstraintLayout) rootView,
          frequentlyAskedQuestionsArrow, frequentlyAskedQuestionsCardIcon,
          frequentlyAskedQuestionsCardItem, frequentlyAskedQuestionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

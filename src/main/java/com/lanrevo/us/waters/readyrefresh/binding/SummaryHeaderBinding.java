/*
 * Binds a summary header row made of an icon, an info icon and a text under a ConstraintLayout
 * root. bind checks the views in that order, casts the root between the info icon and the text,
 * and throws naming the first missing view. The binding keeps just the info icon and the root,
 * both as public fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class SummaryHeaderBinding {
  @NonNull
  public final AppCompatImageView summaryHeaderInfo;

  @NonNull
  public final ConstraintLayout rootView;

  private SummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView summaryHeaderIcon, @NonNull AppCompatImageView summaryHeaderInfo,
      @NonNull ConstraintLayout onNFCSetup, @NonNull MaterialTextView summaryHeaderText) {
    // Of the three children, only the info icon can be reached from the binding.
    this.summaryHeaderInfo = summaryHeaderInfo;
    this.rootView = rootView;
  }

  @NonNull
  public static SummaryHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.summaryHeaderIcon;
      AppCompatImageView summaryHeaderIcon = rootView.findViewById(id);
      if (summaryHeaderIcon == null) {
        break missingId;
      }

      id = R.id.summaryHeaderInfo;
      AppCompatImageView summaryHeaderInfo = rootView.findViewById(id);
      if (summaryHeaderInfo == null) {
        break missingId;
      }

      // The cast runs after both icons are found, so a root of another type throws
      // ClassCastException before the text is checked.
      ConstraintLayout onNFCSetup = (ConstraintLayout) rootView;

      id = R.id.summaryHeaderText;
      MaterialTextView summaryHeaderText = rootView.findViewById(id);
      if (summaryHeaderText == null) {
        break missingId;
      }

      return new SummaryHeaderBinding((ConstraintLayout) rootView, summaryHeaderIcon,
          summaryHeaderInfo, onNFCSetup, summaryHeaderText);
    }
    // If only summaryHeaderText is absent, id still holds R.id.summaryHeaderText when the block
    // breaks, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

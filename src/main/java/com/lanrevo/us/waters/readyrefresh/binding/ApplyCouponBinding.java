/*
 * Binds the coupon row. bind requires the arrow, icon, text and progress views under a
 * ConstraintLayout root, and keeps the root and the removal progress bar. The root is held twice,
 * as root and as couponHolder, and both point at the view passed to bind. A missing child stops
 * the lookups and raises a NullPointerException that names it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ApplyCouponBinding {
  public final ConstraintLayout root;

  public final ProgressBar removeCouponProgress;

  @NonNull
  public final ConstraintLayout couponHolder;

  private ApplyCouponBinding(ConstraintLayout rootView,
      AppCompatImageView applyCouponArrow,
      ConstraintLayout root, AppCompatImageView applyCouponIcon,
      MaterialTextView applyCouponText, ProgressBar removeCouponProgress) {
    this.couponHolder = rootView;
    this.root = root;
    this.removeCouponProgress = removeCouponProgress;
  }

  public static ApplyCouponBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.applyCouponArrow;
      AppCompatImageView applyCouponArrow = rootView.findViewById(id);
      if (applyCouponArrow == null) {
        break missingId;
      }

      // The cast happens before the remaining child lookups, so a root of another type throws
      // ClassCastException even when every child is present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.applyCouponIcon;
      AppCompatImageView applyCouponIcon = rootView.findViewById(id);
      if (applyCouponIcon == null) {
        break missingId;
      }

      id = R.id.applyCouponText;
      MaterialTextView applyCouponText = rootView.findViewById(id);
      if (applyCouponText == null) {
        break missingId;
      }

      id = R.id.removeCouponProgress;
      ProgressBar removeCouponProgress = rootView.findViewById(id);
      if (removeCouponProgress == null) {
        break missingId;
      }

      return new ApplyCouponBinding((ConstraintLayout) rootView, applyCouponArrow, root,
          applyCouponIcon, applyCouponText, removeCouponProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Binding for the delivered-item block of the home screen. Its root is the holder that the home
 * screen shows and hides.
 */
public final class DeliveredItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deliveredItemHolder;

  @NonNull
  public final MaterialTextView deliveryDate;

  private DeliveredItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.deliveredItemHolder = rootView;
    this.deliveryDate = rootView.findViewById(R.id.deliveryDate);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveredItemBinding bind(@NonNull View rootView) {
    return new DeliveredItemBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps a layout whose root view is itself a Chip. inflate builds R.layout.frequency_chip and
 * hands the root to bind. bind only casts that root and does no child lookups, so getRoot returns
 * the chip.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FrequencyChipBinding {
  @NonNull
  private final Chip rootView;

  private FrequencyChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequencyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frequency_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequencyChipBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored. Instead, a
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a Chip.
    return new FrequencyChipBinding((Chip) rootView);
  }
}

/*
 * Wraps a header layout whose root is a single MaterialTextView, exposing it both through getRoot
 * and as titleTextView.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class OverrideHeaderItemBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleTextView;

  private OverrideHeaderItemBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.titleTextView = text;
  }

  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverrideHeaderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments end up as this same view, so rootView and titleTextView always
    // refer to one object. A root that is not a text view throws ClassCastException.
    MaterialTextView text = (MaterialTextView) rootView;

    return new OverrideHeaderItemBinding((MaterialTextView) rootView, text);
  }
}

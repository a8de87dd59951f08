/*
 * Wraps a layout made of one MaterialTextView, exposing it both as the root and as warningText;
 * bind casts the given view and throws NullPointerException on null.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class TextViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView warningText;

  private TextViewBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.warningText = text;
  }

  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another class throws ClassCastException here; no id is looked up, so there is no
    // missing-id error.
    MaterialTextView text = (MaterialTextView) rootView;

    return new TextViewBinding((MaterialTextView) rootView, text);
  }
}

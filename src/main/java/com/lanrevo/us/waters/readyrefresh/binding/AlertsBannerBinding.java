/*
 * Gives typed access to a layout whose root is one MaterialTextView, exposed as alertText.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class AlertsBannerBinding {
  @NonNull
  public final MaterialTextView alertText;

  private AlertsBannerBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView text) {
    this.alertText = text;
  }

  @NonNull
  public static AlertsBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the text view, so there is no child lookup, and a root of any other type
    // throws ClassCastException here.
    MaterialTextView text = (MaterialTextView) rootView;

    return new AlertsBannerBinding(text, text);
  }
}

/*
 * Inflates or wraps a what's-new header whose whole layout is one MaterialTextView, so bind needs
 * no child lookups and just casts the root. inflate creates it unattached, optionally adds it to
 * the parent, and calls bind.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class WhatsNewTopItemBinding {
  @NonNull
  private final MaterialTextView rootView;

  private WhatsNewTopItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.whats_new_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewTopItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check bind makes, and a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a MaterialTextView; any other view type throws ClassCastException.
    return new WhatsNewTopItemBinding((MaterialTextView) rootView);
  }
}

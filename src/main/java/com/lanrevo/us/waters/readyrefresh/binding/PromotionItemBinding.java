/*
 * Wraps a promotion row whose whole layout is a single MaterialTextView, so the root and
 * promotionTextView are the same object. inflate builds the view from the promotion_item layout,
 * adds it to parent only when asked, and passes it to bind.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class PromotionItemBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView promotionTextView;

  private PromotionItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView promotionText) {
    this.rootView = rootView;
    this.promotionTextView = promotionText;
  }

  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than inflate's own flag keeps the returned root as the
    // inflated text view that bind must cast; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PromotionItemBinding.bind(root);
  }

  @NonNull
  public static PromotionItemBinding bind(@NonNull View rootView) {
    // bind performs no findViewById call that would fail first on null, so null is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place: a root that is not a MaterialTextView throws ClassCastException
    // here.
    MaterialTextView promotionText = (MaterialTextView) rootView;

    return new PromotionItemBinding((MaterialTextView) rootView, promotionText);
  }
}

/*
 * Binds invoices_header_item, a layout whose only binding is its ConstraintLayout root. bind
 * checks for null and casts the view, and inflate builds the tree before delegating to it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrevo.us.waters.readyrefresh.R;

public final class InvoicesHeaderItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InvoicesHeaderItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoices_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicesHeaderItemBinding bind(@NonNull View rootView) {
    // No child ids are searched, so the only checks are this null test and the cast below. A null
    // argument throws with the message rootView rather than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be a ConstraintLayout; otherwise this cast throws ClassCastException.
    return new InvoicesHeaderItemBinding((ConstraintLayout) rootView);
  }
}

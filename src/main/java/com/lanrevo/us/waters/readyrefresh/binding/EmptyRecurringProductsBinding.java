/*
 * Inflates or binds the empty recurring items warning, which holds a close icon and two option
 * cards, cancel and skip, each bound through EmptyOptionBinding. inflate builds
 * fragment_empty_recurring_items_warning and passes its root to bind. bind resolves views in a
 * fixed order and hands each option's inner views to the nested binding as soon as that option is
 * found. Any missing view, at either level, ends with a NullPointerException naming the first one
 * absent.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class EmptyRecurringProductsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyOptionBinding cancelOption;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final EmptyOptionBinding skipOption;

  private EmptyRecurringProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyOptionBinding cancelOption, @NonNull AppCompatImageView closeDialog,
      @NonNull EmptyOptionBinding skipOption, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cancelOption = cancelOption;
    this.closeDialog = closeDialog;
    this.skipOption = skipOption;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecurringProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_recurring_items_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecurringProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelOption;
      View cancelOption = rootView.findViewById(id);
      if (cancelOption == null) {
        break missingId;
      }
      // The nested bind runs before closeDialog is looked up, so a cancel card missing its title
      // fails here, naming that inner id, before any later outer view is checked.
      EmptyOptionBinding binding_cancelOption = EmptyOptionBinding.bind(cancelOption);

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.skipOption;
      View skipOption = rootView.findViewById(id);
      if (skipOption == null) {
        break missingId;
      }
      // As with the cancel option, the skip card's inner views must all exist, and it is bound
      // before the description and title are looked up.
      EmptyOptionBinding binding_skipOption = EmptyOptionBinding.bind(skipOption);

      id = R.id.textDescription;
      MaterialTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EmptyRecurringProductsBinding((ConstraintLayout) rootView, binding_cancelOption,
          closeDialog, binding_skipOption, textDescription, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

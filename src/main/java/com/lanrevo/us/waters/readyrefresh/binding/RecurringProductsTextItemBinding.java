/*
 * Inflates or binds a recurring products text item: a ConstraintLayout holding a description text
 * and a warning block bound through TextViewBinding under the cart_warning id. inflate builds the
 * recurring_products_text_item layout and passes its root to bind, which checks the warning first
 * and then the description.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class RecurringProductsTextItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewBinding cartWarning;

  @NonNull
  public final MaterialTextView textDescription;

  private RecurringProductsTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewBinding cartWarning, @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.cartWarning = cartWarning;
    this.textDescription = textDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringProductsTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to parent only by the addView below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recurring_products_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringProductsTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is cart_warning while the field is named cartWarning.
      id = R.id.cart_warning;
      View cartWarning = rootView.findViewById(id);
      if (cartWarning == null) {
        break missingId;
      }
      // The nested bind checks the warning block's own views before textDescription is looked up,
      // so its exception comes first when both are faulty.
      TextViewBinding binding_cartWarning = TextViewBinding.bind(cartWarning);

      id = R.id.textDescription;
      MaterialTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      return new RecurringProductsTextItemBinding((ConstraintLayout) rootView, binding_cartWarning,
          textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

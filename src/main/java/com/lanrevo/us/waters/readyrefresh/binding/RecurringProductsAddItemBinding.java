/*
 * Inflates R.layout.recurring_products_add_item or wraps a view that already exists, and exposes
 * only the root and the inner addItemsLayout. bind still requires six children to be found by id:
 * an icon, the inner layout, two texts, a chevron and a top line. The layout therefore cannot drop
 * any of them without bind throwing. The first missing id, in lookup order, is named in a
 * NullPointerException.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class RecurringProductsAddItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addItemsLayout;

  /**
   * The icon, texts, chevron and line are passed in only because bind has proved they exist; they
   * are discarded here.
   */
  private RecurringProductsAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addItemsIcon, @NonNull ConstraintLayout addItemsLayout,
      @NonNull MaterialTextView addItemsMessage, @NonNull MaterialTextView addItemsText,
      @NonNull AppCompatImageView chevronRight, @NonNull View horizontalLineTop) {
    this.rootView = rootView;
    this.addItemsLayout = addItemsLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach set to false so that parent still supplies layout params.
   * When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static RecurringProductsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recurring_products_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringProductsAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addItemsIcon;
      AppCompatImageView addItemsIcon = rootView.findViewById(id);
      if (addItemsIcon == null) {
        break missingId;
      }

      id = R.id.addItemsLayout;
      // This is a child found by id and is separate from the root returned by getRoot, unless the
      // root itself carries this id, since findViewById also matches the view it is called on.
      ConstraintLayout addItemsLayout = rootView.findViewById(id);
      if (addItemsLayout == null) {
        break missingId;
      }

      id = R.id.addItemsMessage;
      MaterialTextView addItemsMessage = rootView.findViewById(id);
      if (addItemsMessage == null) {
        break missingId;
      }

      id = R.id.addItemsText;
      MaterialTextView addItemsText = rootView.findViewById(id);
      if (addItemsText == null) {
        break missingId;
      }

      id = R.id.chevronRight;
      AppCompatImageView chevronRight = rootView.findViewById(id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.horizontalLineTop;
      View horizontalLineTop = rootView.findViewById(id);
      if (horizontalLineTop == null) {
        break missingId;
      }

      return new RecurringProductsAddItemBinding((ConstraintLayout) rootView, addItemsIcon,
          addItemsLayout, addItemsMessage, addItemsText, chevronRight, horizontalLineTop);
    }
    // Reached only through a break; id holds the first missing view in the order icon, layout,
    // message, text, chevron, line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the whats_new_item layout: inflate creates it and calls bind, which wraps the included
 * header layout in NavigationHeaderBinding and finds the description text. If either view is
 * missing, bind throws a NullPointerException naming its id; otherwise getRoot returns the
 * ConstraintLayout root.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class WhatsNewItemBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Built from the view with id headerNavigationLayout, which reaches the constructor as its
   * navigationHeader parameter.
   */
  @NonNull
  public final NavigationHeaderBinding headerNavigationLayout;

  @NonNull
  public final MaterialTextView whatsNewDescriptionText;

  private WhatsNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationHeaderBinding navigationHeader,
      @NonNull MaterialTextView whatsNewDescriptionText) {
    this.rootLayout = rootView;
    this.headerNavigationLayout = navigationHeader;
    this.whatsNewDescriptionText = whatsNewDescriptionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the item's own root so bind
    // receives it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.whats_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerNavigationLayout;
      View headerNavigationLayout = rootView.findViewById(id);
      if (headerNavigationLayout == null) {
        break missingId;
      }
      NavigationHeaderBinding bindingHeaderNavigationLayout = NavigationHeaderBinding.bind(headerNavigationLayout);

      // The description's id is whats_new_description_text, with underscores; it is checked after
      // the header, so a layout lacking both reports the header.
      id = R.id.whats_new_description_text;
      MaterialTextView whatsNewDescriptionText = rootView.findViewById(id);
      if (whatsNewDescriptionText == null) {
        break missingId;
      }

      return new WhatsNewItemBinding((ConstraintLayout) rootView, bindingHeaderNavigationLayout,
          whatsNewDescriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the new-payment-method screen typed access to its back button, close icon and tab bar.
 * inflate builds the layout detached, attaches it only on request, and hands it to bind. bind
 * requires five child IDs in a fixed order and throws on the first absent one.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class NewPaymentMethodBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final TabLayout tabLayout;

  private NewPaymentMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeDialog,
      @NonNull LinearLayout fragmentContainer, @NonNull CoordinatorLayout container,
      @NonNull MaterialTextView paymentTitle, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeDialog = closeDialog;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the root take the parent's layout parameters while
    // staying detached until the addView below.
    View root = inflater.inflate(R.layout.new_payment_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      // The layout IDs fragment_container and tab_layout use underscores, unlike the other IDs
      // here.
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root of another type fails here with
      // ClassCastException once those three are found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.paymentTitle;
      MaterialTextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new NewPaymentMethodBinding(container, backButton, closeDialog,
          fragmentContainer, container, paymentTitle, tabLayout);
    }
    // The numeric ID becomes its package:type/name form, e.g. a message ending in id/tab_layout
    // when the tab bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a welcome back sheet whose root is a CoordinatorLayout, and keeps the close icon and the
 * two buttons for callers. inflate creates welcome_back_sheet, and bind checks six child IDs, from
 * bottomSpacer to welcomeMessage. bind stops at the first ID that is absent and throws a
 * NullPointerException naming it. getRoot returns the CoordinatorLayout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class WelcomeBackSheetBinding {
  private final CoordinatorLayout rootView;

  public final AppCompatImageView closeDialog;

  public final MaterialButton dontShowAgain;

  public final MaterialButton viewMembershipBenefits;

  private WelcomeBackSheetBinding(CoordinatorLayout rootView,
      View bottomSpacer, AppCompatImageView closeDialog,
      MaterialButton dontShowAgain, CoordinatorLayout root,
      AppCompatImageView refreshPlusLogo, MaterialButton viewMembershipBenefits,
      MaterialTextView welcomeMessage) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dontShowAgain = dontShowAgain;
    this.viewMembershipBenefits = viewMembershipBenefits;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static WelcomeBackSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent contributes only layout parameters. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_back_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeBackSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSpacer;
      // A plain View type means any widget with this ID passes the lookup.
      View bottomSpacer = rootView.findViewById(id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dontShowAgain;
      MaterialButton dontShowAgain = rootView.findViewById(id);
      if (dontShowAgain == null) {
        break missingId;
      }

      // This cast requires a CoordinatorLayout root; any other root type throws
      // ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.refresh_plus_logo;
      AppCompatImageView refreshPlusLogo = rootView.findViewById(id);
      if (refreshPlusLogo == null) {
        break missingId;
      }

      id = R.id.viewMembershipBenefits;
      MaterialButton viewMembershipBenefits = rootView.findViewById(id);
      if (viewMembershipBenefits == null) {
        break missingId;
      }

      id = R.id.welcomeMessage;
      MaterialTextView welcomeMessage = rootView.findViewById(id);
      if (welcomeMessage == null) {
        break missingId;
      }

      return new WelcomeBackSheetBinding((CoordinatorLayout) rootView, bottomSpacer, closeDialog,
          dontShowAgain, root, refreshPlusLogo, viewMembershipBenefits, welcomeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached after a break, with id holding the last ID tried. For example, it holds
    // refresh_plus_logo if the three earlier lookups succeeded and that one did not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

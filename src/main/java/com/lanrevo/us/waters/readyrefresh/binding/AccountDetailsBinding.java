/*
 * Inflates or wraps the account-details screen and gathers its required child views into one
 * object with typed fields. inflate builds the view tree from the fragment layout without
 * attaching it, adds it to the parent on request, and hands the root to bind. bind finds each
 * child by ID and wraps the included account, contact-info and login sections in their own
 * bindings. It builds the object only after every lookup succeeds. A layout that lacks any
 * required child makes bind throw a NullPointerException naming that child's resource, so callers
 * get a complete binding or an exception.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AccountDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountSectionBinding accountSection;

  @NonNull
  public final ProfileFormBinding contactInfoLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LoginSectionBinding loginSection;

  @NonNull
  public final MaterialButton saveChanges;

  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  private AccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountSectionBinding accountSection,
      @NonNull ProfileFormBinding contactInfoLayout, @NonNull MaterialTextView horizontalLine,
      @NonNull MaterialTextView horizontalLine2, @NonNull ProgressBar loading,
      @NonNull LoginSectionBinding loginSection, @NonNull MaterialButton saveChanges,
      @NonNull CoordinatorLayout snackBarAnchor) {
    this.rootView = rootView;
    this.accountSection = accountSection;
    this.contactInfoLayout = contactInfoLayout;
    this.loading = loading;
    this.loginSection = loginSection;
    this.saveChanges = saveChanges;
    this.snackBarAnchor = snackBarAnchor;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the explicit addView below then does the attaching, and it
    // needs a real parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks as a direct bind call apply, so a layout missing a required child throws
    // here, after any addView has already run.
    return bind(root);
  }

  @NonNull
  public static AccountDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the error path while id still holds the ID that failed;
    // for example, if contactInfoLayout is absent, the message names contactInfoLayout, and the
    // accountSection binding already built is dropped.
    missingId: {
      id = R.id.accountSection;
      View accountSection = rootView.findViewById(id);
      if (accountSection == null) {
        break missingId;
      }
      AccountSectionBinding binding_accountSection = AccountSectionBinding.bind(accountSection);

      id = R.id.contactInfoLayout;
      View contactInfoLayout = rootView.findViewById(id);
      if (contactInfoLayout == null) {
        break missingId;
      }
      ProfileFormBinding binding_contactInfoLayout = ProfileFormBinding.bind(contactInfoLayout);

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      MaterialTextView horizontalLine2 = rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_section;
      View loginSection = rootView.findViewById(id);
      if (loginSection == null) {
        break missingId;
      }
      LoginSectionBinding binding_loginSection = LoginSectionBinding.bind(loginSection);

      id = R.id.saveChanges;
      MaterialButton saveChanges = rootView.findViewById(id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.snackBarAnchor;
      CoordinatorLayout snackBarAnchor = rootView.findViewById(id);
      if (snackBarAnchor == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException rather than the missing-view message.
      return new AccountDetailsBinding((ConstraintLayout) rootView, binding_accountSection,
          binding_contactInfoLayout, horizontalLine, horizontalLine2, loading, binding_loginSection,
          saveChanges, snackBarAnchor);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

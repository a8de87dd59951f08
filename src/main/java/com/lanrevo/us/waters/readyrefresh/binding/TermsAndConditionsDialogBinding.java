/*
 * Gives the terms-and-conditions dialog typed access to its close icon, loading spinner and web
 * view. inflate builds the layout detached, attaches it only on request, and hands it to bind.
 * bind requires four child IDs in a fixed order and throws on the first one missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class TermsAndConditionsDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final ProgressBar loading;

  /**
   * Filled from the view with ID termsAndConditionsWebView, so the field name and the layout ID
   * differ.
   */
  @NonNull
  public final WebView termsWebView;

  private TermsAndConditionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull ProgressBar loading,
      @NonNull WebView termsWebView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.loading = loading;
    this.termsWebView = termsWebView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root takes its layout parameters while staying
    // detached until the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return, and id then still holds the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsWebView;
      WebView termsWebView = rootView.findViewById(id);
      if (termsWebView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TermsAndConditionsDialogBinding((ConstraintLayout) rootView, closeDialog, loading,
          termsWebView, title);
    }
    // If the web view is absent, for example, the message ends in id/termsAndConditionsWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

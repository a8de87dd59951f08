/*
 * Finds the views of the terms-and-conditions layout: a close button, an error panel wrapped in
 * ErrorStateBinding, a progress bar, a WebView for the terms and a title, all exposed as fields.
 * inflate builds the tree from fragment_general_terms_and_conditions and hands it to bind. bind
 * checks five IDs in a fixed order, binds the error panel as soon as it is found, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class TermsAndConditionsBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView closeDialog;

    /**
     * This is a nested binding over the included error view, not the view itself.
     */
    public final ErrorStateBinding errorLayout;

    public final ProgressBar loading;

    public final WebView termsAndConditionsText;

    public final MaterialTextView title;

    private TermsAndConditionsBinding(ConstraintLayout rootView, AppCompatImageView appCompatImageView, ErrorStateBinding errorStateBinding, ProgressBar progressBar, WebView webView, MaterialTextView materialTextView) {
        this.rootView = rootView;
        this.closeDialog = appCompatImageView;
        this.errorLayout = errorStateBinding;
        this.loading = progressBar;
        this.termsAndConditionsText = webView;
        this.title = materialTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TermsAndConditionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it only when attachToParent
        // is true.
        View root = layoutInflater.inflate(R.layout.fragment_general_terms_and_conditions, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static TermsAndConditionsBinding bind(View view) {
        // i tracks the lookup order: closeDialog, errorLayout, loading, termsAndConditionsText,
        // then title.
        int i = R.id.closeDialog;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.closeDialog);
        if (appCompatImageView != null) {
            i = R.id.errorLayout;
            View errorView = view.findViewById(R.id.errorLayout);
            if (errorView != null) {
                // ErrorStateBinding.bind runs before loading is looked up, so any exception it
                // raises comes ahead of the checks on the remaining three views.
                ErrorStateBinding errorStateBinding = ErrorStateBinding.bind(errorView);
                i = R.id.loading;
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
                if (progressBar != null) {
                    i = R.id.termsAndConditionsText;
                    // A view with this ID that is not a WebView fails the cast with
                    // ClassCastException instead of the missing-view message.
                    WebView webView = (WebView) view.findViewById(R.id.termsAndConditionsText);
                    if (webView != null) {
                        i = R.id.title;
                        MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.title);
                        if (materialTextView != null) {
                            return new TermsAndConditionsBinding((ConstraintLayout) view, appCompatImageView, errorStateBinding, progressBar, webView, materialTextView);
                        }
                    }
                }
            }
        }
        // Example: if every view but title is found, i is R.id.title here and the
        // ErrorStateBinding already built is discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

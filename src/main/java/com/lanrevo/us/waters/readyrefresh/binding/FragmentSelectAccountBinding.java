/*
 * Binds the fragment_select_account layout, whose ConstraintLayout root holds an info text, an
 * inner ConstraintLayout, a RecyclerView of accounts, a continue button, an error-state include
 * and a progress bar. bind looks up the six children through nested null checks and stores each ID
 * in i before its lookup. Whichever check fails therefore falls through to the single throw at the
 * end with the right name. inflate creates the tree and calls bind, and callers use the public
 * fields and getRoot.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentSelectAccountBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView accountsInfo;

    public final ConstraintLayout accountsLayout;

    public final RecyclerView accountsList;

    public final MaterialButton continueButton;

    public final ErrorStateBinding errorLayout;

    public final ProgressBar loading;

    private FragmentSelectAccountBinding(ConstraintLayout rootView, MaterialTextView materialTextView, ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialButton materialButton, ErrorStateBinding errorStateBinding, ProgressBar progressBar) {
        this.rootView = rootView;
        this.accountsInfo = materialTextView;
        this.accountsLayout = constraintLayout;
        this.accountsList = recyclerView;
        this.continueButton = materialButton;
        this.errorLayout = errorStateBinding;
        this.loading = progressBar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSelectAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root gets layout params that suit it, but with attachToRoot
        // false so that adding the root depends only on attachToParent.
        View root = layoutInflater.inflate(R.layout.fragment_select_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectAccountBinding bind(View view) {
        // i is updated before every lookup and stays at the ID of the first missing view; it is
        // read only by the exception message at the end.
        int i = R.id.accountsInfo;
        // The lookup uses the R.id constant directly rather than i; both hold the same value at
        // each step, so a change to one needs the same change to the other.
        MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.accountsInfo);
        if (materialTextView != null) {
            i = R.id.accountsLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.accountsLayout);
            if (constraintLayout != null) {
                i = R.id.accountsList;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.accountsList);
                if (recyclerView != null) {
                    i = R.id.continueButton;
                    MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.continueButton);
                    if (materialButton != null) {
                        i = R.id.errorLayout;
                        View errorView = view.findViewById(R.id.errorLayout);
                        if (errorView != null) {
                            // The error include is bound through its own binding class before the
                            // progress bar is checked, so a layout that lacks only the progress
                            // bar still reaches ErrorStateBinding.bind first.
                            ErrorStateBinding errorStateBinding = ErrorStateBinding.bind(errorView);
                            i = R.id.loading;
                            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
                            if (progressBar != null) {
                                // The binding is built only when all six checks pass, and the cast
                                // requires the layout's root to be a ConstraintLayout.
                                return new FragmentSelectAccountBinding((ConstraintLayout) view, materialTextView, constraintLayout, recyclerView, materialButton, errorStateBinding, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Every failed check lands here; for example, with accountsList absent, i is
        // R.id.accountsList and the message ends in ":id/accountsList".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

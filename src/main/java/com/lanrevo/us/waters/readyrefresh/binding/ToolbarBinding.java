/*
 * Finds the views of the app bar included in activity_main: logo, title text and MaterialToolbar,
 * all required and all exposed. ActivityMainBinding passes the view it found under R.id.toolbar to
 * bind, so that view must be an AppBarLayout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ToolbarBinding {
    public final AppCompatImageView toolbarLogo;

    public final MaterialTextView toolbarTitle;

    public final MaterialToolbar topAppBar;

    /**
     * The AppBarLayout root is accepted but not stored, and the class has no getRoot.
     */
    private ToolbarBinding(AppBarLayout rootView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialToolbar materialToolbar) {
        this.toolbarLogo = appCompatImageView;
        this.toolbarTitle = materialTextView;
        this.topAppBar = materialToolbar;
    }

    public static ToolbarBinding bind(View view) {
        // i moves through toolbarLogo, toolbarTitle and topAppBar in that order, so the exception
        // names the first of them that is missing.
        int i = R.id.toolbarLogo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.toolbarLogo);
        if (appCompatImageView != null) {
            i = R.id.toolbarTitle;
            MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.toolbarTitle);
            if (materialTextView != null) {
                i = R.id.topAppBar;
                MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.topAppBar);
                if (materialToolbar != null) {
                    // The cast to AppBarLayout happens only after all three children are found, so
                    // a wrong root type shows up as a ClassCastException and not as a missing-view
                    // message.
                    return new ToolbarBinding((AppBarLayout) view, appCompatImageView, materialTextView, materialToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

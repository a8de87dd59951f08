/*
 * Finds and holds the views of the activity_main layout. inflate builds the view tree and passes
 * it to bind, which finds the bottom navigation bar and the toolbar by ID. The toolbar view is
 * wrapped in its own ToolbarBinding. A NullPointerException naming the first missing view ends
 * binding early.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ActivityMainBinding {
    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNav;

    public final ToolbarBinding toolbar;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigationView, ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.bottomNav = bottomNavigationView;
        this.toolbar = toolbarBinding;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, since attachToRoot is false;
     * addView attaches the view only when attachToParent is true, and the one-argument overload
     * passes a null parent and false.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View view) {
        // i records the ID being looked up, so if bottomNav is found but toolbar is not, the
        // exception names toolbar's resource instead of bottomNav's.
        int i = R.id.bottomNav;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) view.findViewById(R.id.bottomNav);
        if (bottomNavigationView != null) {
            i = R.id.toolbar;
            View toolbarView = view.findViewById(R.id.toolbar);
            if (toolbarView != null) {
                // The root must be a ConstraintLayout, and the toolbar view must suit
                // ToolbarBinding.bind, which casts it to AppBarLayout.
                return new ActivityMainBinding((ConstraintLayout) view, bottomNavigationView, ToolbarBinding.bind(toolbarView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

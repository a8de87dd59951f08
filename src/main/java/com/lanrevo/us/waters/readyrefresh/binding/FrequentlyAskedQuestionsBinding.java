/*
 * Finds the views of the frequently-asked-questions layout, whose root is a NestedScrollView
 * holding the questionsList LinearLayout. Only the three-argument inflate is offered, and it hands
 * the new view to bind.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.lanrevo.us.waters.readyrefresh.R;

public final class FrequentlyAskedQuestionsBinding {
    private final NestedScrollView rootView;

    public final LinearLayout questionsList;

    private FrequentlyAskedQuestionsBinding(NestedScrollView rootView, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.questionsList = linearLayout;
    }

    /**
     * getRootView and getRoot both return the same scroll view.
     */
    public NestedScrollView getRootView() {
        return this.rootView;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FrequentlyAskedQuestionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_frequently_asked_questions, viewGroup, false);
        // addView runs only on request; the inflater above used the parent only for layout params.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FrequentlyAskedQuestionsBinding bind(View view) {
        // There is only one required child, so no ID-tracking variable is kept and the message
        // always names questionsList.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.questionsList);
        if (linearLayout != null) {
            // The given view must be the NestedScrollView root, or the cast throws
            // ClassCastException.
            return new FrequentlyAskedQuestionsBinding((NestedScrollView) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.questionsList)));
    }
}

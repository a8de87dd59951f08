/*
 * Binds the membership-savings layout's views to typed fields. inflate creates the tree and passes
 * it to bind, which resolves five IDs in order and throws on the first one that is absent.
 * horizontalLine and refreshPlusIcon must be found for bind to succeed, but the instance keeps
 * only the three text views exposed as fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * View binding for the layout file `membership_savings_layout.xml`.
 */
public final class MembershipSavingsBinding {

    /**
     * The {@link #getRoot()} is the root layout of the file, with all views inside.
     */
    private final ConstraintLayout rootView;
    public final MaterialTextView membershipType;
    public final MaterialTextView savings;
    public final MaterialTextView savingsValue;

    /**
     * Private and reached only through bind; the argument order must match the call there, since
     * four parameters share the MaterialTextView type and a swap would not be caught.
     */
    private MembershipSavingsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView horizontalLine,
            @NonNull MaterialTextView membershipType,
            @NonNull AppCompatImageView refreshPlusIcon,
            @NonNull MaterialTextView savings,
            @NonNull MaterialTextView savingsValue) {
        this.rootView = rootView;
        this.membershipType = membershipType;
        this.savings = savings;
        this.savingsValue = savingsValue;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MembershipSavingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens through the addView
        // below when attachToParent is set.
        View root = inflater.inflate(R.layout.membership_savings_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MembershipSavingsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first and then breaks out on null, so the code after the block reports
        // the ID of the first view that was not found.
        missingId: {
            id = R.id.horizontalLine;
            MaterialTextView horizontalLine = rootView.findViewById(id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.membershipType;
            MaterialTextView membershipType = rootView.findViewById(id);
            if (membershipType == null) {
                break missingId;
            }

            // findViewById's result is cast on assignment, so a view of a different class under
            // this ID throws ClassCastException rather than the missing-ID error.
            id = R.id.refreshPlusIcon;
            AppCompatImageView refreshPlusIcon = rootView.findViewById(id);
            if (refreshPlusIcon == null) {
                break missingId;
            }

            id = R.id.savings;
            MaterialTextView savings = rootView.findViewById(id);
            if (savings == null) {
                break missingId;
            }

            id = R.id.savingsValue;
            MaterialTextView savingsValue = rootView.findViewById(id);
            if (savingsValue == null) {
                break missingId;
            }

            return new MembershipSavingsBinding((ConstraintLayout) rootView, horizontalLine, membershipType, refreshPlusIcon, savings, savingsValue);
        }
        // For example, if horizontalLine is absent, id is still R.id.horizontalLine from the first
        // step, no later view is looked up, and the message names package:id/horizontalLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

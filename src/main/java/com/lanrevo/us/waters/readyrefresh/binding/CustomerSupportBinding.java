/*
 * Connects the customer-support screen's inflated view tree to typed fields, so callers reach its
 * views without doing their own lookups. inflate builds the tree from the layout resource and
 * hands it to bind. bind looks up each required child by ID in a fixed order and wraps each
 * included sub-layout in its own binding. It then either returns a filled instance or throws,
 * naming the first ID it could not find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * View binding for the layout file `fragment_customer_support.xml`.
 */
public final class CustomerSupportBinding {

    /**
     * The {@link #getRoot()} is the root layout of the file, with all views inside.
     */
    private final ConstraintLayout rootView;
    /**
     * Built by handing the included view to ContactCustomerSupportBinding.bind, so anything that
     * call throws comes out of this class's bind.
     */
    public final ContactCustomerSupportBinding contactCustomerSupportLayout;
    public final ErrorStateBinding errorLayout;
    public final ProgressBar loading;
    public final MaterialTextView selectTopic;
    public final RecyclerView topicsNavigationRecyclerView;

    /**
     * Private, so bind is the only way to get an instance, and every stored view has passed its
     * null check there.
     */
    private CustomerSupportBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ContactCustomerSupportBinding contactCustomerSupportLayout,
            @NonNull ErrorStateBinding errorLayout,
            @NonNull ProgressBar loading,
            @NonNull MaterialTextView selectTopic,
            @NonNull RecyclerView topicsNavigationRecyclerView) {
        this.rootView = rootView;
        this.contactCustomerSupportLayout = contactCustomerSupportLayout;
        this.errorLayout = errorLayout;
        this.loading = loading;
        this.selectTopic = selectTopic;
        this.topicsNavigationRecyclerView = topicsNavigationRecyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater use parent to build layout params for the new
        // root. Attaching is left to the explicit addView below, so the layout's own root is what
        // reaches bind.
        View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerSupportBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a check breaks out of the labeled block, id still
        // holds the ID that failed.
        int id;
        missingId: {
            // Lookups run in this order, and only the first missing view is reported, even if
            // later ones are missing too.
            id = R.id.contactCustomerSupportLayout;
            View contactCustomerSupportLayout = rootView.findViewById(id);
            if (contactCustomerSupportLayout == null) {
                break missingId;
            }
            ContactCustomerSupportBinding binding_contactCustomerSupportLayout = ContactCustomerSupportBinding.bind(contactCustomerSupportLayout);

            id = R.id.errorLayout;
            View errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }
            ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.selectTopic;
            MaterialTextView selectTopic = rootView.findViewById(id);
            if (selectTopic == null) {
                break missingId;
            }

            id = R.id.topicsNavigationRecyclerView;
            RecyclerView topicsNavigationRecyclerView = rootView.findViewById(id);
            if (topicsNavigationRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here instead of the error below.
            return new CustomerSupportBinding((ConstraintLayout) rootView, binding_contactCustomerSupportLayout, binding_errorLayout, loading, selectTopic, topicsNavigationRecyclerView);
        }
        // Reached only through a break. For example, if contactCustomerSupportLayout and
        // errorLayout are found but loading is not, id equals R.id.loading and the message ends
        // with its resource name in the form package:id/loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

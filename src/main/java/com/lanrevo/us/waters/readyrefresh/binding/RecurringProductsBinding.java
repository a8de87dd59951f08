/*
 * Binds the recurring-products screen's view tree to typed fields: a RecyclerView, a save button,
 * a progress bar, and three included sub-layouts, each wrapped in its own binding type. inflate
 * creates the tree and passes it to bind. bind resolves six IDs in order, wraps each include as
 * soon as it is found, and throws naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * View binding for the layout file `fragment_recurring_products.xml`.
 */
public final class RecurringProductsBinding {

    /**
     * The {@link #getRoot()} is the root layout of the file, with all views inside.
     */
    private final ConstraintLayout rootView;
    public final NoRecurringProductsBinding emptyListLayout;
    public final ErrorStateBinding errorLayout;
    public final ProgressBar loading;
    /**
     * Filled from the view with ID overdueBalanceLayout, not an ID matching this field's name, so
     * renaming either the field or the layout ID means updating the lookup in bind.
     */
    public final NoDeliveryCardBinding noDeliveryLayout;
    public final RecyclerView recurringItemsList;
    public final MaterialButton saveButton;

    /**
     * The fifth parameter keeps the layout ID's name and is stored into noDeliveryLayout; the
     * argument order must match the call in bind.
     */
    private RecurringProductsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull NoRecurringProductsBinding emptyListLayout,
            @NonNull ErrorStateBinding errorLayout,
            @NonNull ProgressBar loading,
            @NonNull NoDeliveryCardBinding overdueBalanceLayout,
            @NonNull RecyclerView recurringItemsList,
            @NonNull MaterialButton saveButton) {
        this.rootView = rootView;
        this.emptyListLayout = emptyListLayout;
        this.errorLayout = errorLayout;
        this.loading = loading;
        this.noDeliveryLayout = overdueBalanceLayout;
        this.recurringItemsList = recurringItemsList;
        this.saveButton = saveButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecurringProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching is done by the addView below
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_recurring_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecurringProductsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still identifies the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.emptyListLayout;
            View emptyListLayout = rootView.findViewById(id);
            if (emptyListLayout == null) {
                break missingId;
            }
            NoRecurringProductsBinding binding_emptyListLayout = NoRecurringProductsBinding.bind(emptyListLayout);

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

            // Looked up as a plain View and then wrapped by NoDeliveryCardBinding.bind, so
            // anything that call throws comes out of this method.
            id = R.id.overdueBalanceLayout;
            View overdueBalanceLayout = rootView.findViewById(id);
            if (overdueBalanceLayout == null) {
                break missingId;
            }
            NoDeliveryCardBinding binding_overdueBalanceLayout = NoDeliveryCardBinding.bind(overdueBalanceLayout);

            id = R.id.recurringItemsList;
            RecyclerView recurringItemsList = rootView.findViewById(id);
            if (recurringItemsList == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all six lookups
            // succeeded; another root type throws ClassCastException here.
            return new RecurringProductsBinding((ConstraintLayout) rootView, binding_emptyListLayout, binding_errorLayout, loading, binding_overdueBalanceLayout, recurringItemsList, saveButton);
        }
        // For example, if emptyListLayout and errorLayout are found but overdueBalanceLayout is
        // not, id is R.id.overdueBalanceLayout, and the message names that ID rather than the
        // field name noDeliveryLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

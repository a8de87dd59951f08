/*
 * Turns a product list into RecyclerView rows by mixing products with placeholder strings, mapping
 * each position to a layout id, and creating the matching view holder for each id. setProducts
 * clears all pending-change state and rebuilds the rows. updateRecurringItems logs a frequency
 * change to analytics, stores the new frequency, and keeps the adapter dirty until the next
 * setProducts. Frequency options must be set before setProducts for the frequency row to appear at
 * all. Product rows use view type -1 and get a holder whose enabled state is read live from the
 * base class's click-disabled flag.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.analytics.events.RecurringProductsAnalytics;
import com.lanrevo.us.waters.readyrefresh.binding.AddToRecurringProductsButtonsLayoutBinding;
import com.lanrevo.us.waters.readyrefresh.binding.CartItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.RecurringFrequencyItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.RecurringProductsTextItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Rows are a header text item, an optional frequency row, the products, then a trailing buttons
 * row. getItemViewType depends on the exact order that setProducts builds.
 */
public final class RecurringProductsAdapter extends RecurringProductsListAdapter {

    /**
     * Starts empty, which leaves out the frequency row. A new list only changes the layout at the
     * next setProducts, because setFrequencyOptions does not rebuild the list items.
     */
    private List<String> frequencyOptions = CollectionsKt.emptyList();

    /**
     * Set by updateRecurringItems and cleared by setProducts; while it is true, isChangePending
     * reports a change whatever the base class says.
     */
    private boolean frequencyUpdated;


    public RecurringProductsAdapter(RecurringProductsAdapterDto adapterDto, Context context) {
        super(adapterDto, context);
    }


    @Override
    public boolean isChangePending() {
        // A frequency change on its own counts as pending, so the base check runs only when no
        // frequency update has happened since the last setProducts.
        boolean isDirty;

        if (this.frequencyUpdated) {
            isDirty = true;
        } else {
            isDirty = super.isChangePending();
        }

        return isDirty;
    }

    // -1 marks a regular product row
    @Override
    public int getItemViewType(int position) {
        int resId = -1;

        // With no products and no options the list holds only the two placeholders: position 0 is
        // the header, and position 1 fails the frequency test and matches size - 1, so it becomes
        // the buttons row.
        if (position == 0) {
            resId = R.layout.recurring_products_text_item;
        } else if (position == 1 && "frequency item".equals(getListItems().get(position))) {
            // This must agree with setProducts, which inserts the frequency row only when options
            // were non-empty at that time. Otherwise position 1 is a product or the buttons row.
            resId = R.layout.recurring_frequency_item;
        }else if (position == getListItems().size()-1) {
            // For 4 products without options the list has 6 items, so position 5 is the buttons
            // row and positions 1 to 4 fall through to -1.
            resId = R.layout.add_to_recurring_products_buttons_layout;
        }

        return resId;
    }

    @Override
    public void setProducts(List<Product> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        // Products are replaced first, then the list items are rebuilt from scratch with placeholder
        // strings at both ends. Its size is products + 2, or + 3 with frequency options. For
        // example, 4 products with options give 7 items, and the buttons row sits at position 6.
        setHasPendingChanges(false);
        // Cleared together with the base pending flag, so a freshly loaded list reports no change
        // until it is edited or a new frequency is chosen.
        frequencyUpdated = false;
        // Products are replaced in place through clear and addAll on the list the base class
        // returns.
        getRecurringProducts().clear();
        getRecurringProducts().addAll(newData);
        getListItems().clear();
        // Only "frequency item" is compared by value in getItemViewType; the top and bottom
        // strings are found by position alone.
        getListItems().add(0, "top item");
        if (!frequencyOptions.isEmpty()) {
            getListItems().add(1, "frequency item");
        }
        getListItems().addAll(newData);
        getListItems().add("bottom item");
        // A full refresh is needed because the row count and the view type at any position can
        // change.
        notifyDataSetChanged();
    }

    /**
     * onCreateViewHolder passes the current list to each new frequency holder, so holders created
     * before this call were given the earlier list.
     */
    public void setFrequencyOptions(List<String> options) {
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        frequencyOptions = options;
    }

    public final List<String> getFrequencyOptions() {
        return frequencyOptions;
    }

    @Override
    public void updateRecurringItems(RecurringItems updatedItems) {
        Intrinsics.checkNotNullParameter(updatedItems, "updatedItems");
        // Analytics receives the old and the new frequency, so this call must come before
        // setActiveFrequency overwrites the old value.
        RecurringProductsAnalytics.INSTANCE.trackFrequencyChange(getActiveFrequency(), updatedItems.getFrequency());
        setActiveFrequency(updatedItems.getFrequency());
        // Marks the adapter dirty without touching the base pending flag; only setProducts clears
        // it again.
        frequencyUpdated = true;
        // Rebinds every row after the frequency change.
        notifyDataSetChanged();
    }

    @Override
    public RecurringItemViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        RecurringItemViewHolder viewHolder;
        RecurringProductsAdapterDto adapterDto;

        Intrinsics.checkNotNullParameter(parent, "parent");
        // View types are the layout ids that getItemViewType returns, so each case must match one
        // of them; -1 and any other value fall through to the product layout.
        switch (viewtype) {
            case R.layout.recurring_products_text_item:
                RecurringProductsTextItemBinding textItemBinding = RecurringProductsTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(textItemBinding, "RecurringProductsTextIte….context), parent, false)");
                ConstraintLayout textItemView = textItemBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(textItemView, "RecurringProductsTextIte…ext), parent, false).root");
                adapterDto = getAdapterDto();
                // The header reuses CartWarningViewHolder and shows the add-items message string.
                viewHolder = new CartWarningViewHolder(textItemView, adapterDto, R.string.add_items_message);
                break;
            case R.layout.recurring_frequency_item:
                RecurringFrequencyItemBinding frequencyBinding = RecurringFrequencyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(frequencyBinding, "RecurringFrequencyItemBi….context), parent, false)");
                ConstraintLayout frequencyView = frequencyBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(frequencyView, "RecurringFrequencyItemBi…ext), parent, false).root");
                // Receives the options list as it is at creation time.
                viewHolder = new FrequencyViewHolder(frequencyView, getAdapterDto(), this.frequencyOptions);
                break;
            case R.layout.add_to_recurring_products_buttons_layout:
                AddToRecurringProductsButtonsLayoutBinding buttonsBinding = AddToRecurringProductsButtonsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(buttonsBinding, "AddToRecurringProductsBu….context), parent, false)");
                ConstraintLayout buttonsView = buttonsBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(buttonsView, "AddToRecurringProductsBu…ext), parent, false).root");
                // The buttons holder needs only the DTO, whose add and decline callbacks it wires
                // to its buttons.
                viewHolder = new AddToRecurringProductsButtonsViewHolder(buttonsView, getAdapterDto());
                break;
            default:
                CartItemBinding cartBinding = CartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(cartBinding, "CartItemBinding.inflate(….context), parent, false)");
                ConstraintLayout cartView = cartBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(cartView, "CartItemBinding.inflate(…ext), parent, false).root");
                // Product rows take the same DTO as the other row types.
                RecurringProductsAdapterDto cartAdapterDto = getAdapterDto();
                // Calls getClickDisabled on every invoke rather than capturing its value, so
                // existing rows see later changes.
                final class EnabledProvider extends Lambda<Boolean> implements Function0<Boolean> {
                    EnabledProvider() {
                        super(0);
                    }

                    public final boolean isEnabled() {
                        return !RecurringProductsAdapter.this.getClickDisabled();
                    }

                    @Override
                    public Boolean invoke() {
                        return Boolean.valueOf(isEnabled());
                    }
                }
                // showCartStatus gets its default, false.
                return new RecurringProductViewHolder(cartView, cartAdapterDto, new EnabledProvider(), false, true);
        }
        // Reached for the three fixed row types; the product case returns directly from the
        // switch.
        return viewHolder;
    }
}

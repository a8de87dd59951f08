/*
 * Binds the bottom row of the recurring-products list, which holds a home button and an add button
 * whose clicks are forwarded to callbacks held by the shared adapter object. The data item,
 * warning flag, change callback and frequency strings passed to bind are checked for null but
 * otherwise unused.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.view.View;
import android.widget.Button;

import com.lanrevo.us.waters.readyrefresh.binding.UpdateRecurringProductsBottomItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonsViewHolder extends RecurringItemViewHolder {
    private final RecurringProductsAdapterDto adapter;

    public ActionButtonsViewHolder(View itemView, RecurringProductsAdapterDto adapterDto) {
        super(itemView, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(adapterDto, "adapterDto");
        this.adapter = adapterDto;
    }

    @Override
    public void bind(Object dataItem, boolean showEditWarning, Function1<? super RecurringItemsSource, Unit> change, String selectedAccountFrequency, String mostOftenFrequency) {
        Intrinsics.checkNotNullParameter(dataItem, "dataItem");
        Intrinsics.checkNotNullParameter(change, "change");
        Intrinsics.checkNotNullParameter(selectedAccountFrequency, "selectedAccountFrequency");
        Intrinsics.checkNotNullParameter(mostOftenFrequency, "mostOftenFrequency");
        // The binding is rebuilt and both listeners are replaced on every bind, so a recycled view
        // never keeps a stale handler.
        UpdateRecurringProductsBottomItemBinding binding = UpdateRecurringProductsBottomItemBinding.bind(this.itemView);
        binding.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adapter.getNavigateToHome().invoke();
            }
        });
        Button addButton = binding.addButton;
        // Enabled state is read once per bind, so a change in the adapter flag shows only after
        // the row is bound again.
        addButton.setEnabled(this.adapter.getRecurringEnabled());
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adapter.getAddToRecurringProducts().invoke();
            }
        });
    }
}

/*
 * Binds the row that offers two buttons, one to add the items to recurring products and one to
 * decline, by wiring each button's click to the matching callback in RecurringProductsAdapterDto.
 * The row's behaviour comes only from those DTO callbacks, so the same two handlers apply whatever
 * data item or flags bind receives.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.binding.AddToRecurringProductsButtonsLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddToRecurringProductsButtonsViewHolder extends RecurringItemViewHolder {
    /**
     * Source of the add and decline callbacks; it is fixed for the life of this holder.
     */
    private final RecurringProductsAdapterDto adapterDto;

    @Override
    public void bind(Object dataItem, boolean anyItemCheckBoxSelected, Function1<? super RecurringItemsSource, Unit> change, String selectedAccountFrequency, String mostOftenFrequency) {
        Intrinsics.checkNotNullParameter(dataItem, "dataItem");
        Intrinsics.checkNotNullParameter(change, "change");
        Intrinsics.checkNotNullParameter(selectedAccountFrequency, "selectedAccountFrequency");
        Intrinsics.checkNotNullParameter(mostOftenFrequency, "mostOftenFrequency");
        // Binds to the view the adapter already inflated instead of inflating again, so repeated
        // binds reuse the same child views.
        AddToRecurringProductsButtonsLayoutBinding binding = AddToRecurringProductsButtonsLayoutBinding.bind(this.itemView);

        View button = binding.addToRecurringProductsButton;
        // setOnClickListener replaces any earlier listener, so a recycled holder keeps exactly one
        // handler per button however often it is bound.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is looked up on the DTO when the button is tapped, not when the row
                // is bound.
                adapterDto.getAddToRecurringProducts().invoke();
            }
        });

        View notAddbutton = binding.notAddToRecurringProductsButton;
        notAddbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterDto.getNotAddToRecurringProducts().invoke();
            }
        });

    }

    public AddToRecurringProductsButtonsViewHolder(View itemView, RecurringProductsAdapterDto adapterDto) {
        super(itemView, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(adapterDto, "adapterDto");
        // The item view goes to the base holder; only the DTO is kept here.
        this.adapterDto = adapterDto;
    }
}

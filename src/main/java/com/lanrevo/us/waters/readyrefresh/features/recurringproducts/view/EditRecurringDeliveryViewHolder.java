/*
 * Binds the add-items row of a recurring delivery so that a tap opens a confirmation dialog
 * instead of navigating at once. Only the dialog's positive button runs the DTO's
 * navigateToAddItems callback. The negative button uses a shared listener with an empty body, so
 * choosing it just closes the dialog. The dialog is built from the item view's context at tap
 * time.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.RecurringProductsAddItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditRecurringDeliveryViewHolder extends RecurringItemViewHolder {
    /**
     * Holds the navigation callback reached from the dialog's confirm button.
     */
    private final RecurringProductsAdapterDto adapterDto;

    public EditRecurringDeliveryViewHolder(View itemView, RecurringProductsAdapterDto adapterDto) {
        super(itemView, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(adapterDto, "adapterDto");
        this.adapterDto = adapterDto;
    }

    @Override
    public void bind(Object dataItem, boolean recurringEnabled, Function1<? super RecurringItemsSource, Unit> change, String selectedAccountFrequency, String mostOftenFrequency) {
        Intrinsics.checkNotNullParameter(dataItem, "dataItem");
        Intrinsics.checkNotNullParameter(change, "change");
        Intrinsics.checkNotNullParameter(selectedAccountFrequency, "selectedAccountFrequency");
        Intrinsics.checkNotNullParameter(mostOftenFrequency, "mostOftenFrequency");
        // Only addItemsLayout gets a click handler; the rest of the row binding is left alone.
        View addItemsLayout = RecurringProductsAddItemBinding.bind(this.itemView).addItemsLayout;
        // Ask for confirmation before navigating to add items
        addItemsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is read at tap time rather than at bind time, so it is the one the
                // view belongs to when the user taps.
                Context context = EditRecurringDeliveryViewHolder.this.itemView.getContext();
                new com.google.android.material.dialog.MaterialAlertDialogBuilder(context).setTitle(R.string.edit_recurring_delivery_dialog_title)
                        .setMessage(R.string.edit_delivery_dialog_content)
                        .setPositiveButton(R.string.edit_delivery_dialog_confirm_button, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Runs only on the positive button; the negative button, or
                                // closing the dialog any other way, never navigates.
                                adapterDto.getNavigateToAddItems().invoke();
                            }
                        }).setNegativeButton(R.string.not_now_btn_text, NoOpDialogClickListener.instance).show();
            }
        });
    }
}

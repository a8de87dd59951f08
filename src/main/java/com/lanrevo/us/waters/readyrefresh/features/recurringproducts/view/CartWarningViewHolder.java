/*
 * Binds a text row that shows a description string and an optional cart warning; tapping the
 * warning calls the adapter's navigate-to-cart callback. The text comes from a string resource id
 * fixed at construction. The warning's visibility follows the showEditWarning flag passed to each
 * bind, so the same holder can show or hide it across binds.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.binding.RecurringProductsTextItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.TextViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CartWarningViewHolder extends RecurringItemViewHolder {

    private final RecurringProductsAdapterDto adapter;
    /**
     * Android string resource id, resolved against the item view's context on every bind rather
     * than once in the constructor.
     */
    private final int textResId;

    public CartWarningViewHolder(View itemView, RecurringProductsAdapterDto adapterDto, int textResId) {
        super(itemView, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(adapterDto, "adapterDto");
        this.textResId = textResId;
        this.adapter = adapterDto;
    }

    @Override
    public void bind(Object dataItem, boolean showEditWarning, Function1<? super RecurringItemsSource, Unit> change, String selectedAccountFrequency, String mostOftenFrequency) {
        Intrinsics.checkNotNullParameter(dataItem, "dataItem");
        Intrinsics.checkNotNullParameter(change, "change");
        Intrinsics.checkNotNullParameter(selectedAccountFrequency, "selectedAccountFrequency");
        Intrinsics.checkNotNullParameter(mostOftenFrequency, "mostOftenFrequency");
        RecurringProductsTextItemBinding binding = RecurringProductsTextItemBinding.bind(this.itemView);
        TextView textDescription = binding.textDescription;
        Intrinsics.checkNotNullExpressionValue(textDescription, "textDescription");
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        textDescription.setText(itemView.getContext().getString(this.textResId));
        TextViewBinding cartWarning = binding.cartWarning;
        Intrinsics.checkNotNullExpressionValue(cartWarning, "cartWarning");
        // The click target is the root view of the included warning layout, so the whole warning
        // area responds to taps.
        MaterialTextView materialTextView = cartWarning.getRoot();
        materialTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The callback is fetched from the adapter at click time, not captured at bind
                // time.
                adapter.getNavigateToCart().invoke();
            }
        });
        // GONE rather than INVISIBLE, so a hidden warning takes no space in the row.
        materialTextView.setVisibility(showEditWarning ? View.VISIBLE : View.GONE);
    }
}

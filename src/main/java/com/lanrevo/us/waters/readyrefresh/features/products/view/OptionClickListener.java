/*
 * Handles taps on a cooler card's quantity button. It works out a cart entry code from the
 * adapter's current cart entries and the option's rent and sale codes, then passes that code to
 * the adapter's go-to-cart callback.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option;

final class OptionClickListener implements View.OnClickListener {
    final Option option;
    final ProductsAdapter productsAdapter;

    OptionClickListener(Option option, MaterialButton quantityButton, ProductsAdapter productsAdapter, Option selectedOption) {
        this.option = option;
        this.productsAdapter = productsAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The cart is read at click time rather than bind time, so a cart replaced through
        // setCartEntries is used; with no cart the list is null and findEntryCode returns an empty
        // code.
        LocalCartEntries entries = productsAdapter.cartEntries;
        productsAdapter.onGoToCart
                .invoke(this.productsAdapter.findEntryCode(entries == null ? null : entries.getEntries(), this.option.getRentProductCode(), this.option.getSaleProductCode()));
    }
}

/*
 * Handles taps on a promo badge by finding the navigation controller from the badge's text view
 * and navigating to the terms-and-conditions dialog with the product's terms. The adapter attaches
 * it only when those terms are not null.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Product;

final class TermsClickListener implements View.OnClickListener {
    final TextView textView;
    final Product product;

    TermsClickListener(TextView textView, Product product) {
        this.textView = textView;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(this.textView).navigate(CategoriesProductsFragmentDirections.Companion.toTermsAndConditionsDialogFragment(product.getTermsAndConditions()));
    }
}

/*
 * Handles the retry button on the error panel. It asks the fragment's view model to fetch the
 * payment methods again and shows the loading overlay until a result hides it.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.binding.MakePaymentsBinding;

final class RetryClickListener implements View.OnClickListener {
    final MakePaymentsFragment fragment;

    @Override
    public final void onClick(View view) {
        MakePaymentsFragment.access$getViewModel$p(this.fragment).fetchPaymentMethods();
        MakePaymentsFragment.access$getLoadingOverlay$p(this.fragment).show();
    }

    RetryClickListener(MakePaymentsBinding binding, MakePaymentsFragment fragment, String errorMessage) {
        this.fragment = fragment;
    }
}

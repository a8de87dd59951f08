/*
 * Screen that lists past payments. onCreateView inflates the layout and keeps its binding,
 * onViewCreated reads the payment history from the navigation arguments and attaches an adapter to
 * the root RecyclerView, and onDestroyView drops the binding. The binding is only set between
 * onCreateView and onDestroyView, so code that uses it outside that window meets null.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.binding.PaymentHistoryBinding;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentModel;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

public final class PaymentHistoryFragment extends BaseFragment {
    private PaymentHistoryBinding binding;
    private HashMap<Integer, View> cache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not keep the destroyed view hierarchy alive while the
        // fragment itself lives on, for example on the back stack.
        this.binding = null;
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Without arguments the list stays empty
        List<PaymentModel> payments = CollectionsKt.emptyList();
        Bundle arguments = getArguments();
        if (arguments != null) {
            PaymentHistoryFragmentArgs.Factory factory = PaymentHistoryFragmentArgs.FACTORY;
            // fromBundle throws if the bundle lacks the paymentHistory entry or holds null for it,
            // so a non-null bundle without a history fails instead of showing an empty list.
            payments = factory.fromBundle(arguments).getPaymentHistory().getPayments();
        }
        PaymentHistoryBinding paymentHistoryBinding = this.binding;
        // The layout's root view is itself the RecyclerView, so the adapter goes straight onto it.
        RecyclerView root = paymentHistoryBinding.getRoot();
        root.setAdapter(new PaymentHistoryAdapter(payments));
        registerBackPressedCallback();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PaymentHistoryBinding inflate = PaymentHistoryBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate.getRoot();
    }
}

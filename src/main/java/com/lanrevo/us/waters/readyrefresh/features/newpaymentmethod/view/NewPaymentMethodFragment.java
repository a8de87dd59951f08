/*
 * Shows a bottom sheet that holds either a credit card or a bank account payment form as a child
 * fragment. onCreateView inflates the binding that every later step reads, so it must run first.
 * onViewCreated then loads viewData from the navigation arguments, may announce an updated billing
 * address, and picks a layout: MRO customers get two tabs whose selection swaps the child through
 * showPaymentFragment, and others get no tabs and only the credit card form. Each swap puts the
 * same viewData into the new child's arguments, and onDismiss navigates up.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.NewPaymentMethodBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Fragment for New Payment Method with a tabbed view.
 * Credit Card and Bank Account payment options
 */
public final class NewPaymentMethodFragment extends BaseBottomSheetFragment {

    /**
     * Set by onCreateView and read by every later method; touching it earlier throws
     * NullPointerException.
     */
    private NewPaymentMethodBinding binding;
    /**
     * Null when the sheet has no arguments or they carry none. Code below checks it before
     * dereferencing, and a null value is still passed to the children.
     */
    private NewPaymentMethodViewData viewData;
    /**
     * One callback does nothing. One tints a tab icon blackDisabled. One passes tab.getPosition() to
     * selectTab and tints the icon colorPrimary. Keep that colour in step with setTabTint.
     */
    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab != null) {
                final Drawable drawable = tab.getIcon();
                if (drawable != null) {
                    drawable.setTint(ContextCompat.getColor(requireContext(), R.color.blackDisabled));
                }
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab != null) {
                // The child fragment is replaced before the icon is tinted. Reselecting a tab that
                // is already selected goes to onTabReselected instead, so it never rebuilds the
                // form.
                selectTab(tab.getPosition());
                final Drawable drawable = tab.getIcon();
                if (drawable != null) {
                    drawable.setTint(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                }
            }
        }
    };

    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = NewPaymentMethodBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "NewPaymentMethodFragment\u2026flater, container, false)");
        CoordinatorLayout coordinatorLayout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
        return coordinatorLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Stays false without arguments, so a sheet opened with none takes the single-form path.
        boolean isMROCustomer = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            NewPaymentMethodFragmentArgs.Factory companion = NewPaymentMethodFragmentArgs.factory;
            Intrinsics.checkNotNullExpressionValue(bundle, "it");
            NewPaymentMethodFragmentArgs newPaymentMethodFragmentArgs = companion.fromBundle(bundle);
            viewData = newPaymentMethodFragmentArgs.getViewData();
            isMROCustomer = viewData != null && viewData.isMROCustomer();
            // The snackbar gets an empty action label and EmptyAction, so its action does nothing.
            if (newPaymentMethodFragmentArgs.getBillingAddressChanged()) {
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                CoordinatorLayout coordinatorLayout = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                String message = getString(R.string.billing_address_updated);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.billing_address_updated)");
                snackbarHelper.showSuccessWithAction(coordinatorLayout, message, "", EmptyAction.INSTANCE);
            }
        }
        NewPaymentMethodBinding newPaymentMethodBinding = binding;
        if (isMROCustomer) {
            // setupTabs already commits the credit card form. Selecting tab 1 below fires the
            // listener, which tints the credit card icon disabled and commits a second replace
            // with the bank form.
            setupTabs();
            // Index 1 is the bank account tab because setupTabs adds it second. It is passed to
            // tabLayout.selectTab only when bank account data exists.
            if (viewData !=null && viewData.getBaData() != null)
                newPaymentMethodBinding.tabLayout.selectTab(newPaymentMethodBinding.tabLayout.getTabAt(1));
        } else {
            TabLayout tabLayout = newPaymentMethodBinding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
            tabLayout.setVisibility(View.GONE);
            // The flag is set on the same object that showPaymentFragment then places in the
            // child's arguments.
            if (viewData != null) viewData.setAYSCustomer(true);
            showPaymentFragment(0);
        }
        setupBackButton();
    }

    /**
     * Tab order fixes the positions: credit card is index 0 and bank account is index 1, matching
     * the position test in showPaymentFragment.
     */
    private void setupTabs() {
        NewPaymentMethodBinding newPaymentMethodBinding = binding;
        TabLayout tabLayout = newPaymentMethodBinding.tabLayout;
        tabLayout.setVisibility(View.VISIBLE);
        final TabLayout.Tab creditCardTab = tabLayout.newTab();
        creditCardTab.setText(tabLayout.getContext().getString(R.string.credit_card));
        creditCardTab.setIcon(R.drawable.ic_credit_card);
        Intrinsics.checkNotNullExpressionValue(creditCardTab, "newTab().setText(context\u2026.drawable.ic_credit_card)");
        final TabLayout.Tab bankAccountTab = tabLayout.newTab();
        bankAccountTab.setText(tabLayout.getContext().getString(R.string.bank_account));
        bankAccountTab.setIcon(R.drawable.ic_account_bank);
        Intrinsics.checkNotNullExpressionValue(bankAccountTab, "newTab().setText(context\u2026drawable.ic_account_bank)");
        tabLayout.addTab(creditCardTab);
        tabLayout.addTab(bankAccountTab);
        setTabTint(creditCardTab);
        tabLayout.setInlineLabel(true);
        // The listener is attached only after the tabs are added and the first one is selected and
        // tinted, so none of that setup fires it; the explicit showPaymentFragment(0) below
        // supplies the first child instead.
        tabLayout.addOnTabSelectedListener(tabListener);
        // Show the CC tab by default.
        showPaymentFragment(0);
    }

    private void setupBackButton() {
        NewPaymentMethodBinding newPaymentMethodBinding = binding;
        // In the one-time delivery flow, back and close both call dismiss.
        // Otherwise back is hidden and close calls dismiss.
        boolean isOneTimeDelivery = viewData != null &&
                (viewData.getOneTimePaymentViewData() != null);
        // Only a non-null one-time payment object inside a non-null viewData counts; a null
        // viewData takes the hidden-back path.
        if (isOneTimeDelivery) {
            ImageView backButton = newPaymentMethodBinding.backButton;
            Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
            backButton.setVisibility(View.VISIBLE);
            newPaymentMethodBinding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                }
            });
            newPaymentMethodBinding.closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                }
            });
        } else {
            ImageView backButton = newPaymentMethodBinding.backButton;
            Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
            backButton.setVisibility(View.GONE);
            newPaymentMethodBinding.closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Maps the listener's tab position straight to a child fragment.
     */
    private void selectTab(int position) {
        showPaymentFragment(position);
    }

    /**
     * Selects the tab and tints its icon colorPrimary, the same colour onTabSelected uses; a null
     * tab is ignored.
     */
    private void setTabTint(TabLayout.Tab tab) {
        if (tab != null) {
            tab.select();
            final Drawable drawable = tab.getIcon();
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            }
        }
    }

    private void showPaymentFragment(int position) {
        // Only 0 picks the credit card form; every other value, for example 1, picks the bank
        // account form.
        Fragment fragment = position == 0 ? new CCPaymentMethodFragment() : new BAPaymentMethodFragment();
        Bundle bundle = new Bundle();
        // The key "viewData" is the one CCPaymentMethodFragmentArgs.fromBundle reads; a null
        // viewData is stored as a present key with a null value.
        bundle.putSerializable("viewData", this.viewData);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace removes whatever child was in the container, so only one form shows at a time.
        transaction.replace(R.id.fragment_container, fragment);
        // commit is asynchronous, so two calls in one pass, as in the MRO bank account path, queue
        // two replaces and the later one wins.
        transaction.commit();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) hashMap.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Both the back and close buttons call dismiss, so each of them ends here with one
        // navigateUp.
        super.onDismiss(dialog);
        // Dismissing the sheet navigates up once through NavHostFragment.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
    }
}

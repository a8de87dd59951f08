/*
 * Runs the payment step as a bottom sheet. onViewCreated reads the view data from the arguments,
 * wires the buttons and the radio group, shows the order summary, observes the view model's result
 * stream and starts the first fetch. One observer handles every result. A Success carrying payment
 * methods rebuilds the radio list, while one carrying a delivery confirmation moves on to the
 * confirmation screen. The chosen method lives in the injected selectionState rather than in the
 * radio group. That lets a method stored elsewhere be preselected when the list is rebuilt, and
 * placeOrder reads it from there.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.OneTimePaymentDialogBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.DeliveryConfirmation;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PlaceOrderViewData;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.Payment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.repository.OneTimePaymentViewData;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.viewmodel.OneTimePaymentViewModel;
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper;

import javax.inject.Inject;

/**
 * Payment step of a one-time delivery for AYS customers: lists the payment methods, lets the
 * customer pick one or add a new one, then places the order (rescheduling it first when a new date
 * was chosen) and opens the delivery confirmation.
 */
public final class OneTimePaymentDialogFragment extends BaseBottomSheetFragment {
    /**
     * Shared with CCPaymentMethodFragment, which stores the card it has just added here.
     */
    @Inject
    public PaymentSelectionState selectionState;
    private OneTimePaymentDialogBinding binding;
    private OneTimePaymentViewModel viewModel;
    /**
     * Read by the add-payment, place-order and confirmation paths, all of which run after
     * onViewCreated sets it.
     */
    private OneTimePaymentViewData viewData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OneTimePaymentDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments or a null view data fall back to a new OneTimePaymentViewData, so
        // viewData is never null after this point.
        viewData = arguments != null ? OneTimePaymentDialogFragmentArgs.fromBundle(arguments).getViewData() : null;
        if (viewData == null) viewData = new OneTimePaymentViewData();
        // Owned by this fragment and built through getViewModelFactory, so the same instance is
        // returned while the fragment's ViewModel store lives.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(OneTimePaymentViewModel.class);
        binding.closeDialog.setOnClickListener(v -> dismiss());
        binding.backButton.setOnClickListener(v -> dismiss());
        binding.errorLayout.retryButton.setOnClickListener(v -> viewModel.fetchPaymentMethods());
        binding.addNewPaymentButton.setOnClickListener(v -> {
            NewPaymentMethodViewData newMethod = new NewPaymentMethodViewData();
            newMethod.setAYSCustomer(true);
            newMethod.setOTD(true);
            // The count of radio buttons is read at click time, so it is false before the first
            // successful fetch or when the list came back empty.
            newMethod.setHasPaymentMethods(binding.paymentMethodsList.getChildCount() > 0);
            newMethod.setOneTimePaymentViewData(viewData);
            navigateSafely(OneTimePaymentFragmentDirections.companion.actionToNewPaymentMethod(false, false, newMethod));
        });
        binding.paymentMethodsList.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = group.findViewById(checkedId);
            // When nothing is checked, checkedId is -1 and findViewById returns null. The stored
            // selection is then kept, but ordering is disabled.
            if (checked != null) selectionState.setSelectedMethod(String.valueOf(checked.getTag()));
            binding.placeOrderButton.setEnabled(checked != null);
        });
        // Stays disabled until the checked-change listener sees a real button, so no order starts
        // without a method picked on screen.
        binding.placeOrderButton.setEnabled(false);
        binding.placeOrderButton.setOnClickListener(v -> placeOrder());
        bindOrderSummary(viewData.getCart());
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof Loading) {
                // Loading only toggles the spinner. The list and error views keep their current
                // state.
                binding.loading.setVisibility(toggleVisibility((Loading) result, false, false));
            } else if (result instanceof Success) {
                // The Success payload is read as PaymentFlowData. The confirmation is checked
                // first, so a payload carrying both shows the confirmation and skips rebinding the
                // list.
                PaymentFlowData data = (PaymentFlowData) ((Success) result).getData();
                binding.errorLayout.getRoot().setVisibility(View.GONE);
                binding.nestedScrollView.setVisibility(View.VISIBLE);
                if (data.getDeliveryConfirmation() != null) {
                    showConfirmation(data.getDeliveryConfirmation());
                } else if (data.getPaymentMethods() != null) {
                    bindPaymentMethods(data.getPaymentMethods().getPaymentsList());
                }
            } else if (result instanceof Failure) {
                Failure failure = (Failure) result;
                binding.nestedScrollView.setVisibility(View.GONE);
                binding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                binding.errorLayout.errorMessage.setText(failure.getMessage() != null
                        ? failure.getMessage() : getString(R.string.payment_authorization_error));
            }
        });
        // The first fetch starts after the observer is attached, so its Loading and result states
        // are rendered above.
        viewModel.fetchPaymentMethods();
    }

    private void bindPaymentMethods(java.util.List<Payment> payments) {
        // Clears old buttons first, so a retry or a repeated Success does not append duplicates.
        binding.paymentMethodsList.removeAllViews();
        // An empty stored selection means none has been chosen, so the default method is checked.
        // Otherwise the stored id wins: a stored "B" checks B even when A is the default.
        String selected = selectionState.getSelectedMethod();
        for (Payment payment : payments) {
            RadioButton button = new RadioButton(requireContext());
            // The generated id lets RadioGroup.check find the button, while the payment id rides
            // in the tag for the checked-change listener.
            button.setId(View.generateViewId());
            button.setTag(payment.getId());
            button.setText(payment.getAutoPayName());
            // Expired methods are listed but can't be picked.
            button.setEnabled(!payment.getExpired());
            binding.paymentMethodsList.addView(button);
            boolean pick = selected.isEmpty() ? payment.getDefaultMethod() : selected.equals(payment.getId());
            // The button is added before check because the group looks it up among its children.
            // Checking it fires the listener, which stores the id and enables ordering. An expired
            // default or stored method stays unchecked, so ordering remains disabled until another
            // is picked.
            if (pick && !payment.getExpired()) binding.paymentMethodsList.check(button.getId());
        }
    }

    private void bindOrderSummary(CartForNextDelivery cart) {
        // With no cart, the summary keeps its layout defaults.
        if (cart == null) return;
        binding.deliverySummary.subtotalPrice.setText(cart.getOrder().getSubTotal());
        binding.deliverySummary.orderDeliveryPrice.setText(cart.getOrder().getFormattedDeliveryCost());
        binding.deliverySummary.estimatedTaxPrice.setText(cart.getOrder().getFormattedTotalTax());
        binding.deliverySummary.estimatedTotalPrice.setText(cart.getOrder().getFormattedTotalPriceWithTax());
        String saved = cart.getOrder().getTotalDiscountsPromotionsVouchers();
        // Only exactly "$0.00" hides the saved line, as on the delivery summary.
        if (!"$0.00".equals(saved)) {
            binding.totalSaved.setVisibility(View.VISIBLE);
            // The saved amount is inserted into the total_saved string exactly as the cart formats
            // it.
            binding.totalSaved.setText(getString(R.string.total_saved, saved));
        } else {
            binding.totalSaved.setVisibility(View.GONE);
        }
    }

    private void placeOrder() {
        // Read from selectionState rather than the radio group, so it is the last id the listener
        // stored.
        String paymentId = selectionState.getSelectedMethod();
        String newDate = viewData.getFullDeliveryDate();
        // A new date was picked on the summary: post the schedule first, then place the order.
        if (newDate != null && !newDate.isEmpty()) {
            DeliveryHelper helper = DeliveryHelper.INSTANCE;
            // The date is converted to dashed form, and both ends of the arrival window are parsed
            // as an hour of day with the h:mma pattern. A null delivery date is sent as an empty
            // string.
            viewModel.scheduleDeliveryAndPlaceOrder(helper.toDashedDate(newDate),
                    helper.parseHourOfDay("h:mma", viewData.getArrivingFromDate()),
                    helper.parseHourOfDay("h:mma", viewData.getArrivingToDate()),
                    viewData.getDeliveryDate() != null ? viewData.getDeliveryDate() : "", viewData.getYear(),
                    viewData.getCart(), paymentId, requireContext());
        } else {
            // Without a new date, no schedule request is made and only the order is placed.
            viewModel.placeOrder(viewData.getCart(), paymentId, requireContext());
        }
    }

    private void showConfirmation(DeliveryConfirmation confirmation) {
        CartForNextDelivery cart = viewData.getCart();
        // The email comes from the cart's delivery address first, then the confirmation, then an
        // empty string. For example, with no cart and no confirmation email, the confirmation
        // screen gets an empty string.
        String email = cart != null && cart.getDeliveryAddress().getEmail() != null
                ? cart.getDeliveryAddress().getEmail() : confirmation.getEmail() != null ? confirmation.getEmail() : "";
        // PlaceOrderViewData takes its fields by position. The fixed false and true values here
        // are the same on every call from this one-time payment path.
        navigateSafely(OneTimePaymentFragmentDirections.companion.actionToDeliveryConfirmation(new PlaceOrderViewData(
                email, cart != null && cart.isFutureDelivery(), viewData.isOneTimeDeliveryActive(),
                confirmation.getUpdateMasterCart(), false, false, confirmation.getMroUpdateFailed(), true, false,
                confirmation.getCartHasOneTimeProducts())));
    }
}

/*
 * Shows and edits the customer's recurring products for the next delivery. The view model's result
 * stream drives the screen: loading toggles a spinner, success fills the list adapter and chooses
 * the list or the empty layout, and failure is routed by exception type. The adapter reports
 * pending edits through saveEnabledObserver, which enables the save button; BackPressCallback
 * reads that button to decide whether to ask before leaving. onCreateView must run before
 * onViewCreated, and onDestroyView undoes the observer and connectivity registrations. A
 * connectivity receiver reloads the cart, or shows an overdue banner, when the network returns.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.binding.NoDeliveryCardBinding;
import com.lanrevo.us.waters.readyrefresh.binding.NoRecurringProductsBinding;
import com.lanrevo.us.waters.readyrefresh.binding.RecurringProductsBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountException;
import com.lanrevo.us.waters.readyrefresh.analytics.events.RecurringProductsAnalytics;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper;
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.addItems.RecurringProductsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product;
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationReceiver;
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationSource;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsState;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsViewData;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * createObserver supplies the lifecycle observer that reads results other destinations leave in
 * the navigation saved state.
 */
public final class RecurringProductsFragment extends BaseFragment implements BackNavigationSource {
    /**
     * Null until onCreateView; BackPressCallback checks it for null, while the methods here assume
     * the view exists.
     */
    private RecurringProductsBinding _binding;
    /**
     * Created in onViewCreated; it holds the products and pending edits, owns the save dialog and
     * builds the change set that saves send.
     */
    private RecurringProductsListAdapter listAdapter;
    /**
     * Lazy view model scoped to this fragment's own ViewModelStore; it is built on the first
     * getValue() with the factory from getViewModelFactory().
     */
    private final Lazy fragmentViewModelDelegate;
    /**
     * Taken from the navigation arguments, pushed into the adapter, and passed back to the
     * previous screen on back.
     */
    private boolean productsUpdated;
    private final androidx.activity.OnBackPressedCallback backPressCallback;
    private HashMap viewCache;
    /**
     * Starts true, so with no arguments or no view data a reconnect reloads the cart instead of
     * showing the overdue banner.
     */
    private boolean isAccountWithoutOverdue = true;
    private ConnectivityReceiver connectivityReceiver;

    private final Function1<Boolean, Unit> onSaveDecision;

    private final Function1<String, Unit> onMessageAction;

    private final Function2<RecurringItems, Boolean, Unit> onItemChange;

    private final Function0<Unit> onNavigateToCart;

    private final Function0<Unit> onEmptyAction;

    private final Function0<Unit> onNavigateToAddItems;
    /**
     * Empty until a successful result arrives; handleResultState resets it to empty when the cart
     * or its id is null, and every save sends the current value.
     */
    private String cartId = "";
    private final RecurringProductsAdapterDto uiActions;
    private final Observer<Result<RecurringProductsState>> cartObserver;
    private final Observer<Boolean> saveEnabledObserver;
    private final Observer<Result<RecurringProductsState>> exceptionObserver;

    public RecurringProductsFragment() {
        super();
        // Declining first calls handleUnsavedChanges, so abandonment is tracked only while the
        // save button is still enabled, and then opens the default browse destination.
        onSaveDecision = save -> {
            if (save) {
                getFragmentViewModel().saveChanges(cartId, listAdapter.buildChange());
            } else {
                handleUnsavedChanges();
                navigateToDestination(RecurringProductsDirections.Companion.toBrowseFragmentDefault$default(
                        RecurringProductsDirections.Companion, null, 1, null));
            }
            return Unit.INSTANCE;
        };
        onMessageAction = message -> {
            navigateToDestination(RecurringProductsDirections.Companion.toTermsAndConditionsDialog(message));
            return Unit.INSTANCE;
        };
        // The boolean is ignored; only the items go to the frequency sheet, and createObserver
        // later applies any RecurringItems found under FREQUENCY_CHANGE_STATE.
        onItemChange = (recurringItems, changed) -> {
            navigateToDestination(RecurringProductsDirections.Companion.toFrequencySelectBottomSheet(recurringItems));
            return Unit.INSTANCE;
        };
        onNavigateToCart = () -> {
            navigateToDestination(com.lanrevo.us.waters.readyrefresh.GlobalDirections.factory.actionGlobalCartFragment(
                    ""));
            return Unit.INSTANCE;
        };
        onEmptyAction = () -> {
            navigateToDestination(RecurringProductsDirections.Companion.toEmptyRecurringProductsSheet());
            return Unit.INSTANCE;
        };
        onNavigateToAddItems = () -> {
            navigateToDestination(RecurringProductsDirections.Companion.toAddItemsToRecurringProducts());
            return Unit.INSTANCE;
        };
        // 736 marks the arguments left at their defaults
        uiActions = new RecurringProductsAdapterDto(onSaveDecision, onMessageAction, onItemChange, onNavigateToCart,
                onEmptyAction, null, null, null, onNavigateToAddItems, false, 736, null);
        // Getting the factory is deferred, so getViewModelFactory() runs only when the view model
        // is first requested.
        Function0<ViewModelProvider.Factory> factoryProducer = () -> getViewModelFactory();
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // Nothing is created here; the first getFragmentViewModel() call resolves this fragment's
        // store through FragmentOwnerProvider and ViewModelStoreProvider.
        fragmentViewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RecurringProductsViewModel.class),
                new ViewModelStoreProvider(ownerProducer), factoryProducer);
        // Registered with the view lifecycle owner in onViewCreated, so results stop reaching it
        // once the view is destroyed.
        cartObserver = result -> handleResultState(result);
        // Reads _binding, so it must only fire while the view exists; onDestroyView removes it from the
        // adapter.
        saveEnabledObserver = enabled -> {
            Button saveButton = _binding.saveButton;
            saveButton.setEnabled(enabled);
        };
        // Created once per fragment and exposed through getBackPressedCallback.
        backPressCallback = new BackPressCallback(this, true);
        // Reacts only to success, reloading the cart after refreshToken() ran for a generic error.
        // Loading and failure results are ignored here.
        exceptionObserver = result -> {
            if (result instanceof Success) {
                Log.d("Sample App", "Exception observer called, on success");
                getFragmentViewModel().getRecurringProducts();
            }
        };
    }

    /**
     * Returns null before onCreateView, which is why BackPressCallback checks it.
     */
    final RecurringProductsBinding getBinding() {
        return _binding;
    }

    final RecurringProductsListAdapter getListAdapter() {
        return listAdapter;
    }

    final boolean getProductsUpdated() {
        return productsUpdated;
    }

    final String getCartId() {
        return cartId;
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls return the same
     * instance.
     */
    final RecurringProductsViewModel getFragmentViewModel() {
        return (RecurringProductsViewModel) fragmentViewModelDelegate.getValue();
    }

    @Override
    protected androidx.activity.OnBackPressedCallback getBackPressedCallback() {
        return backPressCallback;
    }

    /**
     * Shows the error through the shared handler, with a retry action that reloads the recurring
     * products.
     */
    private final void showErrorDialog(Throwable e, String msg, View view) {
        ErrorMessageHandler.showError$default(getErrorHandler(), view, msg, e, false, false, true, false,
                () -> {
                    getFragmentViewModel().getRecurringProducts();
                    return Unit.INSTANCE;
                }, 88, null);
    }

    /**
     * Routes a failure by exception type, and the first matching branch wins. Nothing is shown
     * when getView() returns null.
     */
    private final void handleError(Throwable e, String msg) {
        View view = getView();
        if (view != null) {
            // A generic error refreshes the token and then watches the results through
            // observeOnceOnSuccess with exceptionObserver, which reloads the cart on success.
            if (e instanceof GenericErrorException) {
                getFragmentViewModel().refreshToken();
                LiveData data = getFragmentViewModel().getResults();
                androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
                ExtensionsKt.observeOnceOnSuccess(data, owner, exceptionObserver);
            } else if (e instanceof IllegalStateException) {
                navigateToDestination(RecurringProductsDirections.Companion.toEmptyRecurringProductsSheet());
            } else if (e instanceof ServerErrorException || e instanceof NoInternetException) {
                // Both exception types show the inline error layout with a retry button instead of
                // a dialog.
                showErrorState(msg);
            } else if (e instanceof AccountException && "MRO Cart Not Exists".equals(msg)) {
                applyListVisibility(_binding, false, true);
            } else {
                showErrorDialog(e, msg, view);
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter must exist before the arguments are read, because productsUpdated and the
        // mro flag are pushed into it. _binding is set in onCreateView.
        Context context = requireContext();
        listAdapter = new RecurringProductsListAdapter(uiActions, context);
        RecyclerView list = _binding.recurringItemsList;
        list.setAdapter(listAdapter);
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.VERTICAL, false));
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each value keeps its current default when the view data is null; in that case the
            // recurring flag is passed to the adapter as null.
            RecurringProductsViewData viewData = RecurringProductsFragmentArgs.fromBundle(arguments)
                    .getRecurringProductsViewData();
            isAccountWithoutOverdue = viewData != null ? viewData.isAccountWithoutOverdueBalance()
                    : isAccountWithoutOverdue;
            RecurringProductsViewData updatedData = RecurringProductsFragmentArgs.fromBundle(arguments)
                    .getRecurringProductsViewData();
            productsUpdated = updatedData != null ? updatedData.getProductsUpdated() : productsUpdated;
            listAdapter.setProductsUpdated(productsUpdated);
            RecurringProductsViewData mroData = RecurringProductsFragmentArgs.fromBundle(arguments)
                    .getRecurringProductsViewData();
            listAdapter.setRecurringEnabled(mroData != null ? Boolean.valueOf(mroData.getMroProduct()) : null);
        }
        registerBackPressedCallback();
        RecurringProductsBinding binding = _binding;
        // Saving from the button uses the cart id of the last successful result, which is the
        // empty string until one arrives.
        binding.saveButton.setOnClickListener(
                v -> getFragmentViewModel().saveChanges(cartId, listAdapter.buildChange()));
        String phoneNumber = getString(com.lanrevo.us.waters.readyrefresh.R.string.customer_service_number);
        MaterialTextView message = binding.emptyListLayout.emptyListMessage;
        // The bracketed link text has to be read before the delimiters are stripped; that text
        // then becomes the tap target that offers a call to customer service.
        String linkText = HtmlTextUtils.INSTANCE.extractBracketedText(message.getText().toString());
        message.setText(ExtensionsKt.removeLinkDelimiters(message.getText().toString()));
        Pair[] links = new Pair[1];
        CustomerServiceClickListener listener = new CustomerServiceClickListener(message, phoneNumber);
        links[0] = new Pair<>(linkText, listener);
        ExtensionsKt.makeLinks(message, links, false);
        // From here on, the adapter's pending-change state drives whether the save button is
        // enabled.
        listAdapter.addObserver(saveEnabledObserver);
        getFragmentViewModel().getResults().observe(getViewLifecycleOwner(), cartObserver);
        // Paired with unregisterConnectivityReceiver in onDestroyView.
        registerConnectivityReceiver();
    }

    /**
     * Turns one result into screen state; any other subtype of Result is ignored.
     */
    private final void handleResultState(Result<RecurringProductsState> it) {
        if (it instanceof Loading) {
            View loading = _binding.loading;
            // Loading carries its own flag, so this branch both shows and hides the spinner.
            loading.setVisibility(((Loading) it).isLoading() ? View.VISIBLE : View.GONE);
        } else if (it instanceof Success) {
            Success<RecurringProductsState> success = (Success<RecurringProductsState>) it;
            CartForNextDelivery delivery = success.getData().getCart();
            String newCartId = delivery != null ? delivery.getCartId() : null;
            cartId = newCartId != null ? newCartId : "";
            List<Product> products = delivery != null ? delivery.getProducts() : null;
            // A null cart, or a null or empty product list, counts as empty. For example, a cart
            // with zero products is still bound, but its list and save button are hidden.
            boolean empty = products == null || products.isEmpty();
            bindCart(delivery, success.getData());
            applyListVisibility(_binding, false, empty);
        } else if (it instanceof Failure) {
            Failure failure = (Failure) it;
            handleError(failure.getException(), failure.getMessage());
        }
    }

    /**
     * An enabled save button stands for unsaved edits, so abandonment is recorded only then.
     */
    private final void handleUnsavedChanges() {
        Button saveButton = _binding.saveButton;
        if (saveButton.isEnabled()) {
            RecurringProductsAnalytics.INSTANCE.trackAbandonChanges();
        }
    }

    private final void showErrorState(String text) {
        ErrorStateBinding errorLayout = _binding.errorLayout;
        errorLayout.retryButton.setOnClickListener(v -> getFragmentViewModel().getRecurringProducts());
        errorLayout.errorMessage.setText(text);
        // The title is hidden only for this exact no-internet text, which is also the fallback
        // message in registerConnectivityReceiver.
        errorLayout.errorTitle.setVisibility(
                !"No internet connection. Please check your internet connection and try again.".equals(text)
                        ? View.VISIBLE : View.GONE);
        applyListVisibility(_binding, true, false);
    }

    /**
     * Replaces the list with the no-delivery card, restyled as an overdue notice whose button
     * opens payments; the error and empty layouts are left as they are.
     */
    private final void showOverdueBanner() {
        RecurringProductsBinding binding = _binding;
        binding.saveButton.setVisibility(View.GONE);
        binding.recurringItemsList.setVisibility(View.GONE);
        NoDeliveryCardBinding noDelivery = binding.noDeliveryLayout;
        noDelivery.getRoot().setVisibility(View.VISIBLE);
        noDelivery.deliveryCardView.setVisibility(View.GONE);
        noDelivery.noDeliveryImageView.setBackground(androidx.core.content.ContextCompat.getDrawable(requireContext(),
                com.lanrevo.us.waters.readyrefresh.R.drawable.ic_overdue_balance));
        noDelivery.deliveryMessage.setText(getString(com.lanrevo.us.waters.readyrefresh.R.string.balance_status_overdue));
        noDelivery.startShoppingButton.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(requireContext(), com.lanrevo.us.waters.readyrefresh.R.color.colorPrimary));
        noDelivery.startShoppingButton.setText(getString(com.lanrevo.us.waters.readyrefresh.R.string.make_a_payment_button));
        noDelivery.startShoppingButton.setOnClickListener(
                v -> navigateToDestination(RecurringProductsDirections.Companion.toPayments()));
    }

    private final void showProductsUpdatedSnackbar() {
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        View view = requireView();
        String message = requireContext().getString(com.lanrevo.us.waters.readyrefresh.R.string.recurring_products_updated);
        snackbarHelper.showSuccess(view, message);
    }

    /**
     * The error flag wins over empty. With error true only the error holder shows; otherwise empty
     * chooses between the empty layout and the list plus save button. For example, error=false and
     * empty=true shows only the empty layout.
     */
    private final void applyListVisibility(RecurringProductsBinding binding, boolean error,
            boolean empty) {
        binding.errorLayout.errorHolder.setVisibility(error ? View.VISIBLE : View.GONE);
        binding.recurringItemsList.setVisibility(!error && !empty ? View.VISIBLE : View.GONE);
        binding.saveButton.setVisibility(!error && !empty ? View.VISIBLE : View.GONE);
        NoRecurringProductsBinding emptyListLayout = binding.emptyListLayout;
        emptyListLayout.getRoot().setVisibility(!error && empty ? View.VISIBLE : View.GONE);
    }

    private final void bindCart(CartForNextDelivery delivery, RecurringProductsState state) {
        if (delivery != null) {
            // Each load resets save to disabled; the adapter's observer enables it again once
            // edits are pending.
            _binding.saveButton.setEnabled(false);
            RecurringProductsListAdapter adapter = listAdapter;
            adapter.updateClickDisabled(state.isSubscribed());
            // Takes the first three characters of the month, so "August" becomes "Aug" before
            // formatMonth, and the day is parsed as an integer, so "05" becomes 5.
            adapter.setCartFrequency(DeliveryHelper.INSTANCE.formatMonth(StringsKt.take(delivery.getMonth(), 3))
                    + " " + Integer.parseInt(delivery.getDay()));
            adapter.setCartFrequencyName(state.getDeliveryState());
            MembershipData membership = state.getMembership();
            // Without membership data, the adapter's membership type and eligibility are left as
            // they were.
            if (membership != null) {
                adapter.setMembershipType(membership.getPlanData().getPlanName());
                adapter.setMembershipEligible("ACTIVE".equals(membership.getPlanStatus()));
            }
            adapter.setProducts(delivery.getProducts());
            // The snackbar shows on every successful load that has a cart while the state is
            // eligible or the adapter's productsUpdated flag is set.
            if (state.isEligible() || adapter.getProductsUpdated()) {
                showProductsUpdatedSnackbar();
            }
        }
    }

    @Override
    public int provideNavId() {
        return com.lanrevo.us.waters.readyrefresh.R.id.recurringProductsFragment;
    }

    public void registerConnectivityReceiver() {
        // Reload the cart when connectivity returns; without it, report no internet
        connectivityReceiver = new ConnectivityReceiver(isConnected -> {
            if (isConnected) {
                // For an account with an overdue balance, a reconnect shows the banner instead of
                // reloading the cart.
                if (isAccountWithoutOverdue) {
                    getFragmentViewModel().getRecurringProducts();
                } else {
                    showOverdueBanner();
                }
            } else {
                // Sent through handleError, so a lost connection ends in the inline error state
                // while a view exists.
                Exception e = new NoInternetException(null, 1, null);
                String message = e.getMessage();
                handleError(e, message == null
                        ? "No internet connection. Please check your internet connection and try again." : message);
            }
            return Unit.INSTANCE;
        });
        IntentFilter filter = new IntentFilter();
        // Listens for the connectivity-change broadcast; the receiver stays registered with the
        // activity until onDestroyView.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        Activity activity = requireActivity();
        activity.registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Has to be paired with registerConnectivityReceiver on the same activity; Android throws
     * IllegalArgumentException when a receiver that is not registered is unregistered.
     */
    public void unregisterConnectivityReceiver() {
        Activity activity = requireActivity();
        activity.unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onDestroyView() {
        // Removes the save observer and the receiver added in onViewCreated before delegating to super.onDestroyView().
        listAdapter.removeObserver(saveEnabledObserver);
        unregisterConnectivityReceiver();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root view.
        _binding = RecurringProductsBinding.inflate(inflater, container, false);
        new BackNavigationReceiver(this, androidx.navigation.fragment.NavHostFragment.findNavController(this), this).manageObserver();
        return _binding.getRoot();
    }

    @Override
    public androidx.lifecycle.LifecycleEventObserver createObserver(SavedStateHandle savedStateHandle) {
        // On each ON_RESUME it applies any results waiting under the two keys, and removes each
        // key after reading, even when its value is null, so a result is applied only once.
        return new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    if (savedStateHandle.contains("FREQUENCY_CHANGE_STATE")) {
                        RecurringItems items = (RecurringItems) savedStateHandle.get("FREQUENCY_CHANGE_STATE");
                        if (items != null) {
                            listAdapter.updateRecurringItems(items);
                        }
                        savedStateHandle.remove("FREQUENCY_CHANGE_STATE");
                    }
                    if (savedStateHandle.contains("has_cart_changed")) {
                        Boolean cartChanged = (Boolean) savedStateHandle.get("has_cart_changed");
                        if (cartChanged != null) {
                            boolean changed = cartChanged;
                            // A changed cart disables item clicks and the save button. Otherwise
                            // save is enabled only when the adapter has pending changes:
                            // changed=false with pending edits enables it, and changed=true always
                            // disables it.
                            listAdapter.updateClickDisabled(changed);
                            Button saveButton = _binding.saveButton;
                            saveButton.setEnabled(listAdapter.isChangePending() && !changed);
                        }
                        savedStateHandle.remove("has_cart_changed");
                    }
                }
            }
        };
    }
}

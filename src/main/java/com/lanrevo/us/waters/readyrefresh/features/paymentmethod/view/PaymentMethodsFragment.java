/*
 * Shows an account's saved payment methods and reacts to each result the view model publishes. A
 * loading result toggles a spinner. A failure becomes an inline error, a token refresh or a
 * retryable message. A success fills the list, the empty state and the auto-pay area. Values from
 * the last success (account id, auto-pay, master and MRO flags, method count) are kept in fields
 * and passed on when navigating to the add, edit, auto-pay or login screens. The view binding
 * exists only between onCreateView and onDestroyView, and the connectivity receiver is registered
 * and unregistered within that same span.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.biometric.BiometricPrompt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.AutoPayBinding;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.binding.FragmentPaymentMethodsBinding;
import com.lanrevo.us.waters.readyrefresh.binding.NoPaymentMethodBinding;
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
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayViewData;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;
import com.lanrevo.us.waters.readyrefresh.features.login.view.BiometricPromptFactory;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.MakePaymentViewData;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.viewmodel.PaymentMethodsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class PaymentMethodsFragment extends BaseFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every method that reads it must run only
     * while the view exists.
     */
    private FragmentPaymentMethodsBinding binding;
    /**
     * Points at the same nested layout as binding.layoutEmptyPaymentMethods, and has the same
     * lifetime as binding.
     */
    private NoPaymentMethodBinding emptyPaymentMethodsBinding;

    /**
     * The supplier chain resolves to this fragment's own view model store, so the view model is
     * scoped to the fragment and survives view recreation. The factory comes from BaseFragment's
     * getViewModelFactory, and nothing is built until getViewModel first reads the value.
     */
    private final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(PaymentMethodsViewModel.class),
                    new ViewModelStoreSupplier(new FragmentSupplier(this)),
                    new Function0<ViewModelProvider.Factory>() {
                        @Override
                        public final ViewModelProvider.Factory invoke() {
                            return getViewModelFactory();
                        }
                    }
            );

    /**
     * Observed with the view lifecycle owner in onViewCreated, so results stop arriving once the
     * view is destroyed.
     */
    private final Observer<Result<PaymentMethodsUiState>> resultObserver =
            new Observer<Result<PaymentMethodsUiState>>() {
                @Override
                public void onChanged(Result<PaymentMethodsUiState> result) {
                    handleResult(result);
                }
            };

    /**
     * The first callback receives the enrolled-with text and the second receives a tapped method,
     * which opens its details screen. The adapter is a field, so it outlives the view and keeps
     * its list between view recreations.
     */
    private final PaymentMethodAdapter paymentMethodAdapter =
            new PaymentMethodAdapter(
                    new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String it) {
                            showEnrolledWith(it);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<PaymentMethod, Unit>() {
                        @Override
                        public Unit invoke(PaymentMethod it) {
                            navigateToEditPaymentMethod(it);
                            return Unit.INSTANCE;
                        }
                    }
            );
    private HashMap viewCache;

    /**
     * Account-derived values start as empty or false and are only overwritten by handleSuccess;
     * navigating before the first success passes these defaults on.
     */
    private String accountId = "";
    private boolean autoPay;
    private boolean masterAccount;
    private String paymentMethodCount = "";
    /**
     * Set from the navigation arguments in onViewCreated and cleared after the first success, so
     * the matching snackbar shows only once rather than on every refresh.
     */
    private boolean methodAdded;
    private boolean methodDeleted;
    private boolean mroCustomer;

    /**
     * Return destination and topic come from the arguments when present; otherwise the current
     * values ("" and null) are kept.
     */
    private String destination = "";
    private Pair<String, String> csTopic;

    /**
     * Used after a server error: only a Success triggers another fetch of the payment methods, and
     * other results are ignored.
     */
    private final Observer<Result<PaymentMethodsUiState>> exceptionObserver =
            new Observer<Result<PaymentMethodsUiState>>() {
                @Override
                public void onChanged(Result<PaymentMethodsUiState> result) {
                    if (result instanceof Success) {
                        Log.d("Aqua Route", "Exception observer called, on success");
                        getViewModel().getPaymentMethods();
                    }
                }
            };

    /**
     * Created enabled, and handed to BaseFragment through getBackPressedCallback.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {

            // csTopic is stored under "cs_subtopic" in that entry's saved state before getContext() is
            // called, so the topic outlives this screen; it may be null.
            NavBackStackEntry backStackEntry = androidx.navigation.fragment.NavHostFragment.findNavController(PaymentMethodsFragment.this).getPreviousBackStackEntry();
            if (backStackEntry != null) {
                SavedStateHandle prevBackStackEntry = backStackEntry.getSavedStateHandle();
                if (prevBackStackEntry != null) {
                    prevBackStackEntry.set("cs_subtopic", csTopic);
                }
            }
            // The topic must be stored on the previous entry before navigating up; once this entry
            // is popped there would be nothing left to write it from.
            androidx.navigation.fragment.NavHostFragment.findNavController(PaymentMethodsFragment.this).navigateUp();
        }
    };




    /**
     * Reading the lazy value creates the view model on first use; later calls return the same
     * instance.
     */
    private final PaymentMethodsViewModel getViewModel() {
        Lazy lazyViewModel = this.viewModel;
        return (PaymentMethodsViewModel) lazyViewModel.getValue();
    }

    /**
     * Delegates to the shared error handler with a retry action that asks the view model to fetch
     * the payment methods again.
     */
    private final void showRetryableError(Throwable exception, String message, View view) {
        // the mask marks the arguments that take their default values
        ErrorMessageHandler.showError$default(getErrorHandler(),
                view,
                message,
                exception,
                false, false, true, false,
                new Function0<Unit>() {
                    public final void handle() {
                        getViewModel().getPaymentMethods();
                    }

                    @Override
                    public Unit invoke() {
                        this.handle();
                        return Unit.INSTANCE;
                    }
                },
                88, null);
    }

    /**
     * Does nothing when the view is already gone, since every branch touches views.
     */
    private final void handleFailure(Throwable exception, String errorMessage) {
        View view = getView();
        if (view != null) {
            // These two exception types get the inline error layout with its own retry button
            // instead of a transient message.
            if ((exception instanceof GenericErrorException)
                    || (exception instanceof NoInternetException)) {
                showErrorState(errorMessage);
            } else if (exception instanceof ServerErrorException) {
                this.getViewModel().refreshToken();
                ExtensionsKt.observeOnceOnSuccess(this.getViewModel().getPaymentMethodsResult(), getViewLifecycleOwner(),
                        this.exceptionObserver);
            } else {
                showRetryableError(exception, errorMessage, view);
            }

        }
    }

    /**
     * Auto-pay enabled hides both the
     * enrolled-with text and the auto-pay card; having methods swaps the empty layout for the
     * list, divider and add button.
     */
    private final void updateContentVisibility(boolean hasPaymentMethods, boolean autoPayEnabled) {
        // Example: with methods present and auto-pay off, the empty layout is GONE while the list,
        // divider, add button, enrolled-with text and auto-pay card are all VISIBLE.
        int enrolledWithTextVisibility = View.VISIBLE;
        if (autoPayEnabled) {
            enrolledWithTextVisibility = View.GONE;
        }

        int paymentListAndPaymentButtonVisibility = View.GONE;
        int emptyPaymentVisibility = View.VISIBLE;
        if (hasPaymentMethods) {
            emptyPaymentVisibility = View.GONE;
            paymentListAndPaymentButtonVisibility = View.VISIBLE;
        }

        FragmentPaymentMethodsBinding binding = this.binding;

        NoPaymentMethodBinding emptyPaymentMethods = binding.layoutEmptyPaymentMethods;
        emptyPaymentMethods.getRoot().setVisibility(emptyPaymentVisibility);
        FrameLayout contentNested = binding.contentNested;
        contentNested.setVisibility(paymentListAndPaymentButtonVisibility);
        ViewGroup paymentMethodList = binding.paymentMethodList;
        paymentMethodList.setVisibility(paymentListAndPaymentButtonVisibility);
        View divider = binding.divider;
        divider.setVisibility(paymentListAndPaymentButtonVisibility);
        TextView enrolledWithText = binding.enrolledWithText;
        enrolledWithText.setVisibility(enrolledWithTextVisibility);
        AutoPayBinding selectAddPayment = binding.selectAddPayment;
        ViewGroup selectAddPaymentRoot = selectAddPayment.getRoot();
        selectAddPaymentRoot.setVisibility(enrolledWithTextVisibility);
        Button addPaymentButton = binding.addPaymentButton;
        addPaymentButton.setVisibility(paymentListAndPaymentButtonVisibility);
        // The click listener is re-attached on each success; setting it again replaces the
        // previous one.
        binding.selectAddPayment.autoPayCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        navigateToAutoPay();
                    }
                });
    }

    /**
     * Results of any type other than these three are ignored.
     */
    private final void handleResult(Result result) {
        if (result instanceof Loading) {
            Loading loading = (Loading) result;
            FragmentPaymentMethodsBinding binding =
                    this.binding;
            ProgressBar loadingIndicator = binding.loading;
            // the mask marks the arguments that take their default values
            int loadingVisibility = BaseFragment.toggleVisibility$default(this, loading, false, false, 6, null);
            loadingIndicator.setVisibility(loadingVisibility);
        } else {
            if (result instanceof Failure) {
                Failure failure = (Failure) result;
                Throwable exception = failure.getException();
                String errorMessage = failure.getMessage();
                handleFailure(exception, errorMessage);
            } else {
                if (result instanceof Success) {
                    this.handleSuccess((Success) result);
                }

            }
        }
    }

    /**
     * Passes the return destination along so the auto-pay flow can route back.
     */
    private final void navigateToAutoPay() {
        AutoPayViewData autoPayViewData = new AutoPayViewData(this.destination, null);
        this.navigateToDestination(
                PaymentMethodsFragmentDirections.Companion.toAutoPayEnrollmentFragment(autoPayViewData));
    }

    /**
     * Carries the destination and topic so login can return to where this screen was headed.
     */
    private final void navigateToLogin() {
        LoginViewData loginViewData =
                new LoginViewData(this.destination, "", true, false, this.csTopic);
        this.navigateToDestination(PaymentMethodsFragmentDirections.Companion.toLoginFragment(loginViewData));
    }

    /**
     * The argument is true from the list's add button and false from the empty-state button;
     * mroCustomer, autoPay and accountId come from the last success.
     */
    private final void navigateToNewPaymentMethod(boolean isPayButton) {

        NewPaymentMethodViewData newPaymentMethodViewData =
                new NewPaymentMethodViewData(
                        this.mroCustomer, false, false, this.autoPay, isPayButton,
                        this.accountId, null,
                        null, null, null, null,
                        null, false,
                        new MakePaymentViewData(), false, false, false, null);

        navigateToDestination(PaymentMethodsFragmentDirections.Companion.toNewPaymentMethodFragment$default(
                PaymentMethodsFragmentDirections.Companion,
                false, false,
                newPaymentMethodViewData, 3, null));
    }

    /**
     * The chosen method rides inside the view data. The method count and the auto-pay flag from
     * the last success are passed as separate arguments to the details screen.
     */
    private final void navigateToEditPaymentMethod(PaymentMethod paymentMethod) {
        NewPaymentMethodViewData newPaymentMethodViewData =
                new NewPaymentMethodViewData(
                        this.mroCustomer, false, false, false, false, this.accountId,
                        null,
                        null, null, null, null,
                        paymentMethod,
                        false, new MakePaymentViewData(), false, false, false, null);


        navigateToDestination(PaymentMethodsFragmentDirections.Companion.toPaymentMethodDetailsFragment$default(
                PaymentMethodsFragmentDirections.Companion,
                newPaymentMethodViewData, this.paymentMethodCount, false,
                false, false,
                this.autoPay, 28, null));
    }

    /**
     * Shows the inline error and hides both the content and the empty layout. The retry button
     * asks the view model to fetch again.
     */
    private final void showErrorState(String errorMessage) {

        FragmentPaymentMethodsBinding binding =
                this.binding;

        ErrorStateBinding errorLayout = binding.errorLayout;
        ViewGroup errorHolder = errorLayout.errorHolder;
        errorHolder.setVisibility(View.VISIBLE);
        errorLayout.retryButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        getViewModel().getPaymentMethods();
                    }
                });
        TextView errorMessageText = errorLayout.errorMessage;
        errorMessageText.setText(errorMessage);
        View necessaryErrorTitle = errorLayout.errorTitle;
        // 0 and 8 are View.VISIBLE and View.GONE: the title is hidden only when the message equals
        // the no-internet text, which is also the fallback the connectivity receiver uses.
        int noInternet = !"No internet connection. Please check your internet connection and try again."
                .equals(errorMessage)
                ? 0
                : 8;
        necessaryErrorTitle.setVisibility(noInternet);
        FrameLayout contentNested = binding.contentNested;
        contentNested.setVisibility(View.GONE);
        NoPaymentMethodBinding emptyPaymentMethods = binding.layoutEmptyPaymentMethods;
        ViewGroup emptyPaymentMethodsRoot = emptyPaymentMethods.getRoot();
        emptyPaymentMethodsRoot.setVisibility(View.GONE);
    }

    /**
     * The error layout is hidden first, so a successful retry clears any previous inline error.
     */
    private final void handleSuccess(Success result) {
        PaymentMethodsUiState uiState = (PaymentMethodsUiState) result.getData();
        FragmentPaymentMethodsBinding binding =
                this.binding;

        ErrorStateBinding errorLayout = binding.errorLayout;
        ViewGroup errorLayoutRoot = errorLayout.getRoot();
        errorLayoutRoot.setVisibility(View.GONE);
        FrameLayout contentNested = binding.contentNested;
        contentNested.setVisibility(View.VISIBLE);

        // May redirect to a biometric prompt or to login before the rest of the screen is filled;
        // the list is still populated afterwards.
        boolean isReauthenticationStatus = uiState.getSelected();
        long dueDate = uiState.getDueDate();
        boolean editable = uiState.getEditable();
        long lastUpdated = uiState.getLastUpdated();
        requireReauthentication(isReauthenticationStatus, dueDate, editable, lastUpdated);

        // Each account flag falls back to false and the id to "" when the state has no account or
        // the account has no id.
        boolean masterAccount = false;
        Account account = uiState.getAccount();
        if (account != null) {
            masterAccount = account.isMasterAccount();
        }
        this.masterAccount = masterAccount;

        this.mroCustomer = false;
        Account accountMRO = uiState.getAccount();
        if (accountMRO != null) {
            this.mroCustomer = accountMRO.isMROCustomer();
        }

        this.autoPay = false;
        Account accountAutoPay = uiState.getAccount();
        if (accountAutoPay != null) {
            this.autoPay = accountAutoPay.getAutoPay();
        }

        String accountId = "";
        Account accountForId = uiState.getAccount();
        String fetchedAccountId = null;
        if (accountForId != null) {
             fetchedAccountId = accountForId.getAccountId();
        }

        if (fetchedAccountId != null) {
            accountId = fetchedAccountId;

        }
        this.accountId = accountId;

        // Stored as text for the details screen; for example, three methods give "3".
        String paymentMethodCount = String.valueOf(uiState.getPaymentMethods().size());
        this.paymentMethodCount = paymentMethodCount;
        boolean hasPaymentMethods = !uiState.getPaymentMethods().isEmpty();
        updateContentVisibility(hasPaymentMethods, uiState.getAutoPayEnabled());

        // The empty state needs masterAccount, which has to be assigned above before this call.
        if (!hasPaymentMethods) {
            this.showEmptyState();
        }

        // The adapter's own list is replaced in place rather than handing it a new list, so the
        // adapter is told.
        List<PaymentMethod> paymentMethods = this.paymentMethodAdapter.getPaymentMethods();
        paymentMethods.clear();
        paymentMethods.addAll(uiState.getPaymentMethods());
        this.paymentMethodAdapter.notifyDataSetChanged();
        // Runs before the flags are reset, so it still sees the values read from the arguments.
        this.showSnackbar();
        this.methodAdded = false;
        this.methodDeleted = false;
    }

    /**
     * When both flags are set, only the added message is shown.
     */
    private final void showSnackbar() {
        if (this.methodAdded) {
            SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
            FragmentPaymentMethodsBinding binding =
                    this.binding;

            CoordinatorLayout snackBarAnchor = binding.snackBarAnchor;
            String addedMessage = this.getString(R.string.payment_method_added);
            snackbarHelper.showCustom(snackBarAnchor, addedMessage, R.drawable.snackbar_success,
                    R.color.whiteHighEmphasis);
        } else {

            if (this.methodDeleted) {
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                FragmentPaymentMethodsBinding binding =
                        this.binding;

                CoordinatorLayout snackBarAnchor = binding.snackBarAnchor;
                String deletedMessage = this.getString(R.string.payment_method_deleted);
                snackbarHelper.showCustom(snackBarAnchor, deletedMessage, R.drawable.snackbar_success,
                        R.color.whiteHighEmphasis);

            }
        }
    }


    /**
     * Example: if toMillis(lastUpdated) gives 1,000,000 and dueDate is 300,000, loginTime is
     * 1,300,000; at a current time of 1,400,000 the window has passed. With selected true, this
     * shows the biometric prompt when editable and goes to login otherwise.
     */
    private final void requireReauthentication(boolean selected, long dueDate, boolean editable,
                                               long lastUpdated) {
        long currentTime = System.currentTimeMillis();
        long loginTime = AccountUiHelper.INSTANCE.toMillis(lastUpdated) + dueDate;
        if (selected && loginTime <= currentTime) {
            if (editable) {
                showBiometricPrompt();
            } else {
                navigateToLogin();
            }
        }

    }


    /**
     * Success callback of the biometric prompt; the view model records a new login time.
     */
    private final void onBiometricAuthenticated() {
        getViewModel().setLoginTime();
    }

    /**
     * Only a master account gets an enabled button with a click listener and the master-account
     * texts. Any other account gets the sub-account texts and a disabled button.
     */
    private final void showEmptyState() {
        NoPaymentMethodBinding emptyPaymentMethods = this.emptyPaymentMethodsBinding;
        Button addNewPaymentButton = emptyPaymentMethods.addNewPaymentButton;
        addNewPaymentButton.setEnabled(this.masterAccount);
        if (this.masterAccount) {
            emptyPaymentMethods.addNewPaymentButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            navigateToNewPaymentMethod(false);
                        }
                    });
            TextView messageView = emptyPaymentMethods.noPaymentMethodHeader;
            messageView.setText(this.getText(R.string.no_payment_methods_master_account_header));
            messageView = emptyPaymentMethods.noPaymentMethodDescription;
            messageView.setText(this.getText(R.string.no_payment_methods_master_account_description));
        } else {
            TextView messageView = emptyPaymentMethods.noPaymentMethodHeader;
            messageView.setText(this.getText(R.string.no_payment_methods_sub_account_header));
            messageView = emptyPaymentMethods.noPaymentMethodDescription;
            messageView.setText(this.getText(R.string.no_payment_methods_sub_account_description));
        }

    }

    /**
     * The first callback sends the user to login and the second records the login time. The prompt
     * is built on the host activity, which requireActivity demands is attached.
     */
    private final void showBiometricPrompt() {
        BiometricPromptFactory promptFactory = BiometricPromptFactory.INSTANCE;
        FragmentActivity activity = this.requireActivity();
        BiometricPrompt prompt = promptFactory.createPromptWithFailure(activity,
                new Function0<Unit>() {
                    public final void handle() {

                        navigateToLogin();
                    }

                    @Override
                    public Unit invoke() {
                        this.handle();
                        return Unit.INSTANCE;
                    }
                },
                new Function0<Unit>() {
                    public final void handle() {
                        onBiometricAuthenticated();
                    }

                    @Override
                    public Unit invoke() {
                        this.handle();
                        return Unit.INSTANCE;
                    }
                });

        BiometricPromptFactory piFactory = BiometricPromptFactory.INSTANCE;
        FragmentActivity promptActivity = this.requireActivity();
        prompt.authenticate(piFactory.buildLoginPrompt(promptActivity));

    }

    /**
     * An empty string leaves the text as it is; the next success may hide it again through
     * updateContentVisibility.
     */
    private final void showEnrolledWith(String enrolledWith) {
        if (enrolledWith.length() > 0) {
            FragmentPaymentMethodsBinding binding =
                    this.binding;
            TextView enrolledWithText = binding.enrolledWithText;
            enrolledWithText.setVisibility(View.VISIBLE);
            String enrolledWithMessage = getString(R.string.payment_method_enrolled_with, enrolledWith);
            enrolledWithText.setText(enrolledWithMessage);
        }
    }

    /**
     * The receiver is unregistered while the activity is still reachable. The bindings are dropped
     * after super so that no stale view references remain.
     */
    @Override
    public void onDestroyView() {
        this.unregisterConnectivityReceiver();
        super.onDestroyView();
        this.binding = null;
        this.emptyPaymentMethodsBinding = null;
        this.clearViewCache();
    }

    /**
     * The cache is null-checked, so calling this before anything was stored is harmless.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected OnBackPressedCallback getBackPressedCallback() {
        return backPressedCallback;
    }

    /**
     * The adapter is attached before the LiveData is observed, so the first delivered result fills
     * a list that is already on screen.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerBackPressedCallback();

        FragmentPaymentMethodsBinding binding = this.binding;

        RecyclerView paymentMethodList = binding.paymentMethodList;
        paymentMethodList.setLayoutManager(new LinearLayoutManager(paymentMethodList.getContext()));
        paymentMethodList.setAdapter(this.paymentMethodAdapter);
        // Each field keeps its current value when the view data is absent or has no value for it.
        Bundle fragmentArguments = this.getArguments();
        if (fragmentArguments != null) {
            PaymentMethodsFragmentArgs.Companion argsCompanion = PaymentMethodsFragmentArgs.Companion;
            PaymentMethodsFragmentArgs args = argsCompanion.fromBundle(fragmentArguments);
            PaymentMethodsViewData viewData = args.getViewData();
            this.methodAdded = viewData != null ? viewData.getMethodAdded() : this.methodAdded;

            this.methodDeleted = viewData != null ? viewData.getMethodDeleted() : this.methodDeleted;

            String destinationTemp = null;
            if (viewData != null) {
                destinationTemp = viewData.getDestination();
            }
            if (destinationTemp == null) {
                destinationTemp = this.destination;
            }
            this.destination = destinationTemp;

            Pair<String, String> csTopicTemp = viewData != null ? viewData.getCsTopic() : null;
            if (csTopicTemp == null) {
                csTopicTemp = this.csTopic;
            }
            this.csTopic = csTopicTemp;

        }

        // The list's add button opens the new-method screen with the pay-button flag set.
        binding.addPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                navigateToNewPaymentMethod(true);
            }
        });
        // Observing starts here and ends with the view lifecycle. The connectivity receiver is
        // registered last and paired with the unregister call in onDestroyView.
        LiveData paymentMethodsResult = getViewModel().getPaymentMethodsResult();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        paymentMethodsResult.observe(viewLifecycleOwner, this.resultObserver);
        registerConnectivityReceiver();
    }

    private ConnectivityReceiver connectivityReceiver;

    /**
     * When connectivity returns, the payment methods are fetched again. On loss, the path is the
     * same as a NoInternetException failure, which shows the inline error state.
     */
    public void registerConnectivityReceiver() {

        ConnectivityReceiver receiver = new ConnectivityReceiver(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                if (it) {
                    getViewModel().getPaymentMethods();
                } else {
                    Exception noInternetException = new NoInternetException(null, 1, null);
                    String message = noInternetException.getMessage();
                    // The fallback keeps the message identical to the text showErrorState compares
                    // against, so the error title stays hidden.
                    if (message == null) {
                        message =
                                "No internet connection. Please check your internet connection and try again.";
                    }

                    handleFailure(noInternetException, message);
                }
                return Unit.INSTANCE;
            }
        });

        // The field holds only the latest receiver, which is the one onDestroyView unregisters.
        this.connectivityReceiver = receiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        Activity activity = requireActivity();
        activity.registerReceiver(this.connectivityReceiver, filter);

    }

    /**
     * Must be paired with a prior registerConnectivityReceiver; unregistering a receiver that was
     * never registered makes Android throw.
     */
    public void unregisterConnectivityReceiver() {
        Activity fr = requireActivity();
        fr.unregisterReceiver(this.connectivityReceiver);
    }

    /**
     * The empty-state binding is taken from the freshly inflated layout so that both fields
     * describe the same view tree.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPaymentMethodsBinding inflatedBinding =
                FragmentPaymentMethodsBinding.inflate(inflater, container, false);
        this.binding = inflatedBinding;
        NoPaymentMethodBinding layoutEmptyPaymentMethods = inflatedBinding.layoutEmptyPaymentMethods;
        this.emptyPaymentMethodsBinding = layoutEmptyPaymentMethods;
        FragmentPaymentMethodsBinding currentBinding = this.binding;
        return currentBinding.getRoot();
    }

}

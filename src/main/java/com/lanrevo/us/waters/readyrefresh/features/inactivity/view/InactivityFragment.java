/*
 * Shows an inactivity message built from the deliveryDate argument and drives its content, error
 * and loading views from CartSession state. onCreateView inflates the binding that every later
 * view method reads, so those methods must run after it. onViewCreated observes getState(),
 * registers a connectivity receiver, fills the message and wires both navigation links;
 * onDestroyView undoes the receiver registration. handleState routes each Result: Success and
 * Loading update visibility directly, and Failure goes to showFailure. showFailure chooses among
 * the inline error layout, a token refresh followed by a one-shot success observer, and the shared
 * error handler.
 */
package com.lanrevo.us.waters.readyrefresh.features.inactivity.view;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.binding.FragmentInactivityBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory2.CartSession;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

/**
 * Screen showing a pickup date taken from its deliveryDate argument, with links to the next
 * delivery and to all deliveries. It follows the CartSession view state and connectivity changes,
 * and every retry path ends in the view model's resetActiveDelivery().
 */
public final class InactivityFragment extends BaseFragment {
    /**
     * Created once in the constructor, so the same observer instance is attached each time a new
     * view is created.
     */
    private final Observer<Result<InactivityViewState>> viewStateObserver;

    /**
     * Lazy holder for CartSession. The first getValue() creates the view model, or fetches it from
     * the fragment's own ViewModelStore, using getViewModelFactory(); later calls return that same
     * instance.
     */
    private final Lazy viewModelDelegate;

    /**
     * Starts as "" and is replaced from the arguments in onViewCreated. It keeps its previous
     * value when the fragment has no arguments bundle.
     */
    private String deliveryDate;

    /**
     * Assigned in onCreateView. Any reader that runs earlier throws
     * UninitializedPropertyAccessException with the name "binding".
     */
    private FragmentInactivityBinding binding;

    /**
     * Set by registerConnectivityReceiver and read by unregisterConnectivityReceiver, so
     * registration must happen before unregistration.
     */
    private ConnectivityReceiver connectivityReceiver;

    private final Observer<Result<InactivityViewState>> errorObserver;

    private HashMap viewCache;

    public InactivityFragment() {
        Function0 factoryProducer = new ViewModelFactoryProvider();
        Function0 ownerProducer = new FragmentProvider(InactivityFragment.this);
        // The store producer chains FragmentProvider into ViewModelStoreProvider, which scopes
        // CartSession to this fragment. Nothing is built until getViewModel() is first called.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(InactivityFragment.this, Reflection.getOrCreateKotlinClass(CartSession.class), new ViewModelStoreProvider(ownerProducer), factoryProducer);
        this.viewStateObserver = new Observer<Result<InactivityViewState>>() {
            @Override
            public void onChanged(Result<InactivityViewState> it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                InactivityFragment.this.handleState(it);
            }
        };
        this.deliveryDate = "";
        // Reacts only to Success results. It is attached through observeOnceOnSuccess after a
        // server error, so resetActiveDelivery() runs when getState() next reports success.
        this.errorObserver = new Observer<Result<InactivityViewState>>() {
            @Override
            public void onChanged(Result<InactivityViewState> it) {
                if (it instanceof Success) {
                    Log.d("Ready Refresh", "Exception observer called, on success");
                    InactivityFragment.this.getViewModel().resetActiveDelivery();
                }
            }
        };
    }

    private final CartSession getViewModel() {
        return (CartSession) this.viewModelDelegate.getValue();
    }

    private final void showFailure(Throwable throwable, String message) {
        View view = getView();
        // With no view there is nothing to show an error on, so every branch is skipped, including
        // the token refresh.
        if (view == null) return;
        // The offline case raised by ConnectivityCallback, a NoInternetException, takes this
        // branch and shows the inline layout.
        if ((throwable instanceof GenericErrorException) || (throwable instanceof NoInternetException)) {
            showErrorLayout(message);
        } else if (throwable instanceof ServerErrorException) {
            // A server error calls refreshToken() and then waits on getState(); errorObserver reruns resetActiveDelivery() on the next
            // success.
            getViewModel().refreshToken();
            LiveData liveData = getViewModel().getState();
            // The view's lifecycle owner is used, matching the owner of the main state observer
            // attached in onViewCreated.
            LifecycleOwner owner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");

            ExtensionsKt.observeOnceOnSuccess(liveData, owner, this.errorObserver);
        } else {

            // Any other error goes through the shared error handler, whose retry action calls resetActiveDelivery().
            ErrorMessageHandler.showError$default(getErrorHandler(), view, message, throwable, false, false, true, false, new RetryAction(throwable, message), 88, null);
        }
    }

    /**
     * Any Result that is not Success, Failure or Loading is ignored. Only Loading results change
     * the progress bar's visibility.
     */
    private final void handleState(Result<InactivityViewState> it) {
        // Success shows the content and hides the error
        // layout.
        if (it instanceof Success) {
            FragmentInactivityBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ViewGroup viewHolder = viewBinding.viewHolder;
            Intrinsics.checkNotNullExpressionValue(viewHolder, "viewHolder");
            viewHolder.setVisibility(View.VISIBLE);
            ViewGroup errorHolder = (viewBinding.errorLayout).errorHolder;
            Intrinsics.checkNotNullExpressionValue(errorHolder, "errorLayout.errorHolder");
            errorHolder.setVisibility(View.GONE);
        } else if (it instanceof Failure) {
            Failure failure = (Failure) it;
            showFailure(failure.getException(), failure.getMessage());
        } else if (it instanceof Loading) {
            FragmentInactivityBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ProgressBar loading = viewBinding.loading;
            Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
            // The visibility comes from BaseFragment.toggleVisibility applied to this Loading
            // value with its default options.
            loading.setVisibility(BaseFragment.toggleVisibility$default(InactivityFragment.this, (Loading) it, false, false, 6, null));
        }
    }

    /**
     * Shows the error holder and hides the content holder, which is the reverse of the Success
     * branch in handleState. Setting the retry listener on every call replaces any listener set
     * before.
     */
    private final void showErrorLayout(String message) {
        FragmentInactivityBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ErrorStateBinding errorBinding = viewBinding.errorLayout;
        ViewGroup errorHolder = errorBinding.errorHolder;
        Intrinsics.checkNotNullExpressionValue(errorHolder, "errorHolder");
        errorHolder.setVisibility(View.VISIBLE);
        errorBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                InactivityFragment.this.getViewModel().resetActiveDelivery();
            }
        });
        TextView errorMessage = errorBinding.errorMessage;
        Intrinsics.checkNotNullExpressionValue(errorMessage, "errorMessage");
        errorMessage.setText(message);
        View view = errorBinding.errorTitle;
        Intrinsics.checkNotNullExpressionValue(view, "errorTitle");
        // The title is hidden for the offline message
        boolean isNoInternetMessage = Intrinsics.areEqual(message, "No internet connection. Please check your internet connection and try again.");
        view.setVisibility(isNoInternetMessage ? View.GONE : View.VISIBLE);
        ViewGroup viewHolder = viewBinding.viewHolder;
        Intrinsics.checkNotNullExpressionValue(viewHolder, "viewHolder");
        viewHolder.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so each created view registers one
        // receiver and each destroyed view removes it. If registration never ran, the null check
        // in unregisterConnectivityReceiver throws.
        unregisterConnectivityReceiver();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        // The cache may never have been created, so it is cleared only when present.
        if (hashMap != null) hashMap.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // LiveData removes this observer when the view lifecycle reaches DESTROYED, so observers
        // from earlier views do not pile up.
        getViewModel().getState().observe(getViewLifecycleOwner(), this.viewStateObserver);
        registerConnectivityReceiver();
        Bundle bundle = getArguments();
        // Parsing goes through the Companion, so a bundle without the deliveryDate key yields "".
        InactivityFragmentArgs inactivityFragmentArgs = bundle != null ? InactivityFragmentArgs.Companion.createFromBundle(bundle) : null;
        if (inactivityFragmentArgs != null) this.deliveryDate = inactivityFragmentArgs.getDeliveryDate();

        FragmentInactivityBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView inactivityMessage = viewBinding.inactivityMessage;
        Intrinsics.checkNotNullExpressionValue(inactivityMessage, "binding.inactivityMessage");
        // The second entry of the resulting list, or the whole date when there is none, fills the
        // placeholder of R.string.inactivityMessage.
        List<String> dateParts = StringsKt.split(deliveryDate, new String[]{", "}, false, 0);
        // Splitting on ", " with limit 0 means the string is split at every separator. For
        // example, "a, b, c" gives three parts and shows "b", and "a" gives one part and shows
        // "a". An empty date gives [""], so "" is shown.
        String pickUpDate = dateParts.size() > 1 ? dateParts.get(1) : deliveryDate;
        inactivityMessage.setText(getResources().getString(R.string.inactivityMessage, pickUpDate));
        FragmentInactivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.viewNextDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Navigates to the home screen with every argument left at its default.
                InactivityFragment.this.navigateToDestination(InactivityFragmentDirections.Companion.toHomeFragment$default(InactivityFragmentDirections.Companion, null, false, null, 7, null));
            }
        });

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.viewAllDeliveries.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Navigates to all deliveries with a fixed AllDeliveriesViewData value built in
                // place.
                InactivityFragment.this.navigateToDestination(InactivityFragmentDirections.Companion.toAllDeliveriesFragment(new AllDeliveriesViewData(false, true, null)));
            }
        });
    }

    /**
     * Each call creates a new receiver and overwrites the field. requireActivity() throws if the
     * fragment is not attached to an activity.
     */
    public void registerConnectivityReceiver() {
        ConnectivityCallback callback = new ConnectivityCallback();
        connectivityReceiver = new ConnectivityReceiver(callback);
        IntentFilter internetFilter = new IntentFilter();
        // Listens for the platform's connectivity-change broadcast; ConnectivityCallback is the
        // function handed to the receiver.
        internetFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        Activity activity = requireActivity();
        ConnectivityReceiver receiver = connectivityReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiver");
            throw null;
        }

        activity.registerReceiver(receiver, internetFilter);
    }

    public void unregisterConnectivityReceiver() {
        // Unregisters the instance stored by the most recent registerConnectivityReceiver call.
        Activity activity = requireActivity();
        ConnectivityReceiver receiver = connectivityReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiver");
            throw null;
        }

        activity.unregisterReceiver(receiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is not attached to the container here (attachToParent is false); the fragment
        // framework attaches the returned root.
        FragmentInactivityBinding inflatedBinding = FragmentInactivityBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "FragmentInactivityBindin\u2026flater, container, false)");
        binding = inflatedBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ConstraintLayout root = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Defers the call to BaseFragment's getViewModelFactory() until the lazy view model is first
     * created.
     */
    private final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return getViewModelFactory();
        }
    }

    private final class ConnectivityCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        ConnectivityCallback() {
            super(1);
        }

        /**
         * Reconnecting reloads data directly, while a lost connection goes through showFailure, so
         * it is skipped when there is no view.
         */
        public final void onConnectivityChanged(boolean isConnected) {
            // Regaining the connection reloads through resetActiveDelivery(); losing it shows the offline inline
            // error via showFailure.
            if (isConnected) getViewModel().resetActiveDelivery();
            else {
                Exception exception = new NoInternetException(null, 1, null);
                String message = exception.getMessage();
                // The fallback text matches the literal that showErrorLayout checks, so the title
                // is hidden even when the exception has no message.
                if (message == null)
                    message = "No internet connection. Please check your internet connection and try again.";

                showFailure(exception, message);
            }

        }

        @Override
        public Unit invoke(Boolean isConnected) {
            // The Boolean is unboxed here, so a null argument would throw NullPointerException.
            onConnectivityChanged(isConnected);
            return Unit.INSTANCE;
        }
    }

    /**
     * Retry action for the shared error handler; invoking it calls resetActiveDelivery().
     */
    private final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
        RetryAction(Throwable throwable, String message) {
            super(0);
        }

        @Override
        public final Unit invoke() {
            getViewModel().resetActiveDelivery();
            return Unit.INSTANCE;
        }
    }
}

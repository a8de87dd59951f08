/*
 * Drives a bottom sheet that lists recurring delivery products for editing, loads them through a
 * view model, and routes load results, errors and connectivity changes to the list, an inline
 * error block or navigation. onViewCreated builds the adapter from productsConfig, which carries
 * the frequency, clear, save and cancel callbacks that the constructor creates. It then observes
 * the view model's update result and registers a connectivity receiver, and onDestroyView undoes
 * both. Each Result passes through renderResult to the spinner, the product list or
 * handleLoadError. Values left by other destinations arrive through the saved state on resume, and
 * on dismiss the navigateToHome flag is handed back to the previous back stack entry.
 */
package com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.binding.UpdateRecurringDialogBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PlaceOrderViewData;
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationReceiver;
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationSource;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsAdapterDto;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.factory.UpdateRecurringProductsViewModel;
import com.lanrevo.us.waters.readyrefresh.analytics.events.RecurringProductsAnalytics;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

/**
 * Fragment class that acts as controller class for the edit Recurring Delivery screen.
 */
public final class UpdateRecurringProductsDialogFragment
extends BaseBottomSheetFragment implements BackNavigationSource {

    /**
     * Set to true once a loaded state reports the cart as updated. After that, checkPendingRefresh
     * stops reporting abandoned changes even if the adapter still holds edits.
     */
    private boolean mroCartUpdated;

    /**
     * Created in registerConnectivityReceiver and unregistered in onDestroyView. Unregistering
     * before it was ever assigned throws an uninitialized-property exception.
     */
    private ConnectivityReceiver connectivityReceiver;

    private HashMap viewCache;

    /**
     * The view model is resolved on first getValue. It uses this fragment's own ViewModelStore
     * (FragmentProvider, then ViewModelStoreProvider) and the base fragment's factory, so it lives
     * as long as this fragment rather than its activity.
     */
    private final Lazy viewModel
            = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UpdateRecurringProductsViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), new ViewModelFactoryProvider());

    private UpdateRecurringDialogBinding binding;

    /**
     * One configuration object shared with the adapter. The adapter receives this exact instance,
     * so setting recurringEnabled here changes what the adapter's rows see on their next bind.
     */
    private final RecurringProductsAdapterDto productsConfig;

    /**
     * Assigned in onViewCreated. Every read before then, including those through listAdapterOf,
     * throws.
     */
    private RecurringProductsUpdateAdapter listAdapter;

    private final Function0<Unit> onSaveAction;

    private final Function2<RecurringItems, Boolean, Unit> onItemFrequencyChange;

    private final Function0<Unit> onCancelAction;

    private final Function0<Unit> onClearAction;
    /**
     * Attached only for a single successful emission after a token refresh, and used to trigger a
     * reload.
     */
    private final Observer<Result<UpdateRecurringProductsViewState>> exceptionObserver;
    /**
     * Observes the update result for the whole life of the view and forwards every emission to
     * renderResult.
     */
    private final Observer<Result<UpdateRecurringProductsViewState>> resultObserver;
    /**
     * Registered on the adapter in onViewCreated and removed in onDestroyView. It receives the
     * adapter's recurring-enabled flag.
     */
    private final Observer<Boolean> selectionObserver;

    /**
     * Supplies the view model factory of the base fragment to the view model lazy.
     */
    private final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return UpdateRecurringProductsDialogFragment.this.getViewModelFactory();
        }
    }

    /**
     * The callbacks are created first because productsConfig is built from them. The observers
     * come last, since they only need the fragment instance.
     */
    public UpdateRecurringProductsDialogFragment() {
        final class ItemFrequencyChange extends Lambda implements Function2 {
            ItemFrequencyChange() {
                super(2);
            }

            /**
             * Only the item is passed on to the frequency selection sheet. An edited item that
             * comes back under FREQUENCY_CHANGE_STATE is applied later in createObserver.
             */
            public final void changeFrequency(RecurringItems recurringItems, boolean confirmed) {
                Intrinsics.checkNotNullParameter(recurringItems, "recurringItems");
                UpdateRecurringProductsDialogFragment.this.navigateSafely(UpdateRecurringProductsDirections.actions.actionToFrequencySelectBottomSheet(recurringItems));
            }

            @Override
            public Object invoke(Object items, Object confirmed) {
                // Casting to Boolean and passing it to a boolean parameter unboxes it, so a null
                // second argument throws NullPointerException.
                changeFrequency((RecurringItems) items, (Boolean) confirmed);
                return Unit.INSTANCE;
            }
        }
        this.onItemFrequencyChange = new ItemFrequencyChange();
        final class CancelRRChanges extends Lambda implements Function0 {
            CancelRRChanges() {
                super(0);
            }

            public final void cancel() {
                // Goes to the home destination with the action's default arguments. The same call
                // is used by the close button in showHeaderControls.
                UpdateRecurringProductsDialogFragment.this.navigateSafely(UpdateRecurringProductsDirections.Actions.actionToHomeFragment$default(UpdateRecurringProductsDirections.actions, null, false, null, 7, null));
            }

            @Override
            public Object invoke() {
                cancel();
                return Unit.INSTANCE;
            }
        }
        this.onCancelAction = new CancelRRChanges();
        // The save path runs from the adapter's change set, through SaveChangeHandler and
        // SaveEntriesCallback, to the view model. Its outcome comes back through resultObserver,
        // where showProducts checks isMROCartUpdated.
        this.onSaveAction = new SaveChangeHandler(this);
        final class ClearAllOrders extends Lambda implements Function0 {
            ClearAllOrders() {
                super(0);
            }

            public final void clear() {
                UpdateRecurringProductsDialogFragment.this.navigateSafely(UpdateRecurringProductsDirections.actions.actionToEmptyRecurringProductsSheet());
            }

            @Override
            public Object invoke() {
                clear();
                return Unit.INSTANCE;
            }
        }
        this.onClearAction = new ClearAllOrders();
        this.productsConfig = new RecurringProductsAdapterDto(null, null, this.onItemFrequencyChange, null, this.onClearAction, this.onSaveAction, null, this.onCancelAction, null, false, 843, null);
        // Starts as true. It can be replaced by a should_navigate_to_home value found in the saved
        // state on resume, and it is written back to the previous entry on dismiss.
        this.navigateToHome = true;
        this.resultObserver = new Observer<Result<UpdateRecurringProductsViewState>>() {
            @Override
            public void onChanged(Result<UpdateRecurringProductsViewState> result) {
                UpdateRecurringProductsDialogFragment updateRecurringProductsDialogFragment = UpdateRecurringProductsDialogFragment.this;
                // A null emission fails this check with an exception rather than reaching
                // renderResult.
                Intrinsics.checkNotNullExpressionValue(result, "it");
                UpdateRecurringProductsDialogFragment.forwardResult(updateRecurringProductsDialogFragment, result);
            }
        };
        this.selectionObserver = new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                UpdateRecurringProductsDialogFragment updateRecurringProductsDialogFragment = UpdateRecurringProductsDialogFragment.this;
                // The Boolean is unboxed when it is forwarded, so a null value would fail here
                // anyway.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                UpdateRecurringProductsDialogFragment.forwardSelectionState(updateRecurringProductsDialogFragment, bool);
            }
        };
        this.exceptionObserver = new Observer<Result<UpdateRecurringProductsViewState>>() {
            @Override
            public void onChanged(Result<UpdateRecurringProductsViewState> result) {
                // Loading and Failure emissions are ignored, so only a successful result after the
                // token refresh triggers a new load.
                if (result instanceof Success) {
                    Log.d("Spring Delivery", "Exception observer called, on success");
                    UpdateRecurringProductsDialogFragment.viewModelOf(UpdateRecurringProductsDialogFragment.this).getUpdateRecurringProducts();
                }
            }
        };
    }

    /**
     * Records an abandon-changes analytics event when the adapter exists, still holds pending
     * changes, and the cart was not updated. If the view was never created, nothing is recorded.
     */
    private final void checkPendingRefresh() {
        if (this.listAdapter != null) {
            RecurringProductsUpdateAdapter recurringProductsUpdateAdapter = this.listAdapter;
            if (recurringProductsUpdateAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            } else if (recurringProductsUpdateAdapter.hasPendingChanges() && !this.mroCartUpdated) {
                RecurringProductsAnalytics.INSTANCE.trackAbandonChanges();
            }
        }
    }

    /**
     * Shows the inline error block with its message and a retry button that reloads the products,
     * and hides the product list.
     */
    private final void showErrorMessage(final String message) {
        boolean isNoInternetMessage = false;
        UpdateRecurringDialogBinding updateRecurringDialogBinding = this.binding;
        if (updateRecurringDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ErrorStateBinding errorStateBinding = updateRecurringDialogBinding.errorLayout;
        ViewGroup viewGroup = errorStateBinding.errorHolder;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "errorHolder");
        viewGroup.setVisibility(View.VISIBLE);
        errorStateBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UpdateRecurringProductsDialogFragment.viewModelOf(UpdateRecurringProductsDialogFragment.this).getUpdateRecurringProducts();
            }
        });
        TextView textView = errorStateBinding.errorMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "errorMessage");
        textView.setText(message);
        View view = errorStateBinding.errorTitle;
        Intrinsics.checkNotNullExpressionValue(view, "errorTitle");
        // Example: the exact no-internet text, which registerConnectivityReceiver also uses as its
        // fallback, hides the error title. Any other message shows it.
        if (Intrinsics.areEqual(message, "No internet connection. Please check your internet connection and try again.")) {
            isNoInternetMessage = true;
        }
        view.setVisibility(isNoInternetMessage ? View.GONE : View.VISIBLE);
        ViewGroup itemsList = updateRecurringDialogBinding.updateRecurringItemsList;
        Intrinsics.checkNotNullExpressionValue(itemsList, "updateRecurringItemsList");
        itemsList.setVisibility(View.GONE);
    }

    /**
     * On a successful load, the list is shown and the error block is hidden. If the cart update
     * succeeded, the confirmation dialog is also opened. An empty product list leaves the
     * adapter's current rows as they are.
     */
    private final void showProducts(UpdateRecurringProductsViewState updateRecurringProductsViewState) {
        UpdateRecurringDialogBinding updateRecurringDialogBinding = this.binding;
        if (updateRecurringDialogBinding != null) {
            ViewGroup viewGroup = updateRecurringDialogBinding.updateRecurringItemsList;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "updateRecurringItemsList");
            viewGroup.setVisibility(View.VISIBLE);
            ViewGroup errorHolder = updateRecurringDialogBinding.errorLayout.errorHolder;
            Intrinsics.checkNotNullExpressionValue(errorHolder, "binding.errorLayout.errorHolder");
            errorHolder.setVisibility(View.GONE);
            if (updateRecurringProductsViewState.isMROCartUpdated()) {
                // Set before navigating away, so a later checkPendingRefresh does not count these
                // already-saved edits as abandoned.
                mroCartUpdated = true;
                navigateSafely(UpdateRecurringProductsDirections.actions.actionToDeliveryConfirmationDialogFragment(new PlaceOrderViewData("", false, false, false, false, true, false, false, true, false)));
            }
            showHeaderControls();
            if (!updateRecurringProductsViewState.getProducts().isEmpty()) {
                RecurringProductsUpdateAdapter recurringProductsUpdateAdapter = this.listAdapter;
                if (recurringProductsUpdateAdapter != null) {
                    // Set before setProducts so the rebound rows already see whether recurring
                    // editing is enabled. It is disabled when the state reports products without a
                    // frequency.
                    recurringProductsUpdateAdapter.getAdapterDto().setRecurringEnabled(!updateRecurringProductsViewState.getAreRecurringProductsWithoutFrequency());
                    recurringProductsUpdateAdapter.setProducts(updateRecurringProductsViewState.getProducts());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Makes the title, close and back controls visible and binds their listeners. Close goes home,
     * while back only dismisses, which lets onDismiss hand navigateToHome back to the previous
     * entry. This runs on both the success and the error paths, so the header is usable either
     * way.
     */
    private final void showHeaderControls() {
        UpdateRecurringDialogBinding updateRecurringDialogBinding = this.binding;
        if (updateRecurringDialogBinding != null) {
            TextView textView = updateRecurringDialogBinding.dialogTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "dialogTitle");
            textView.setVisibility(View.VISIBLE);
            ImageView imageView = updateRecurringDialogBinding.closeDialog;
            Intrinsics.checkNotNullExpressionValue(imageView, "closeDialog");
            imageView.setVisibility(View.VISIBLE);
            ImageView backButton = updateRecurringDialogBinding.backButton;
            Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
            backButton.setVisibility(View.VISIBLE);
            updateRecurringDialogBinding.closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    UpdateRecurringProductsDialogFragment.this.navigateSafely(UpdateRecurringProductsDirections.Actions.actionToHomeFragment$default(UpdateRecurringProductsDirections.actions, null, false, null, 7, null));
                }
            });
            updateRecurringDialogBinding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    UpdateRecurringProductsDialogFragment.this.dismiss();
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final UpdateRecurringProductsViewModel getViewModel() {
        return (UpdateRecurringProductsViewModel) this.viewModel.getValue();
    }

    /**
     * Hands the error to the base fragment's ErrorMessageHandler, anchored on the coordinator
     * layout. Its retry callback reloads the products.
     */
    private final void showGenericError(Throwable error, String message) {
        ErrorMessageHandler errorHandler = getErrorHandler();
        UpdateRecurringDialogBinding updateRecurringDialogBinding = this.binding;
        if (updateRecurringDialogBinding != null) {
            CoordinatorLayout coordinatorLayout = updateRecurringDialogBinding.fragmentCoordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.fragmentCoordinator");
            final class RetryLoad extends Lambda implements Function0 {
                RetryLoad() {
                    super(0);
                }

                public final void retry() {
                    UpdateRecurringProductsDialogFragment.viewModelOf(UpdateRecurringProductsDialogFragment.this).getUpdateRecurringProducts();
                }

                @Override
                public Object invoke() {
                    retry();
                    return Unit.INSTANCE;
                }
            }
            ErrorMessageHandler.showError$default(errorHandler, coordinatorLayout, message, error, false, false, true, false, new RetryLoad(), 88, null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Nothing is shown when getView() returns null. Routing: generic and no-internet errors get the
     * inline block, IllegalStateException opens the empty sheet, ServerErrorException refreshes
     * the token and reloads, and anything else goes to the error handler.
     */
    private final void handleLoadError(Throwable error, String message) {
        // Runs before the getView check, so the header controls are shown even when no error UI
        // follows. Note that this step needs only the binding.
        showHeaderControls();
        if (getView() != null) {
            if (!(error instanceof GenericErrorException) && !(error instanceof NoInternetException)) {
                if (error instanceof IllegalStateException) {
                    navigateSafely(UpdateRecurringProductsDirections.actions.actionToEmptyRecurringProductsSheet());
                } else if (error instanceof ServerErrorException) {
                    UpdateRecurringProductsViewModel updateViewModel = getViewModel();
                    // The token refresh is requested first. A successful emission of the same
                    // update result that resultObserver renders then triggers one reload through
                    // exceptionObserver.
                    updateViewModel.refreshToken();
                    LiveData<Result<UpdateRecurringProductsViewState>> viewState = updateViewModel.getUpdateResult();
                    LifecycleOwner owner = getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                    ExtensionsKt.observeOnceOnSuccess(viewState, owner, this.exceptionObserver);
                } else {
                    showGenericError(error, message);
                }
            } else {
                showErrorMessage(message);
            }
        }
    }

    /**
     * Changes the flag on the DTO that the adapter shares, then calls notifyDataSetChanged to
     * rebind every row, because a single flag affects all of them. This throws if the adapter has
     * not been created yet.
     */
    private final void updateSelectionState(boolean recurringEnabled) {
        this.productsConfig.setRecurringEnabled(recurringEnabled);
        RecyclerView.Adapter adapter = this.listAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
    }

    /**
     * Loading only toggles the spinner and leaves the list and error block unchanged. Success goes
     * to showProducts and Failure goes to handleLoadError. Any other Result subtype is ignored.
     */
    private final void renderResult(Result<UpdateRecurringProductsViewState> result) {
        if (result instanceof Loading) {
            UpdateRecurringDialogBinding updateRecurringDialogBinding = this.binding;
            if (updateRecurringDialogBinding != null) {
                View view = updateRecurringDialogBinding.loading;
                Intrinsics.checkNotNullExpressionValue(view, "binding.loading");
                view.setVisibility(((Loading) result).isLoading() ? View.VISIBLE : View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Success) {
            showProducts((UpdateRecurringProductsViewState) ((Success) result).getData());
        } else if (result instanceof Failure) {
            Failure failure = (Failure) result;
            // The exception chooses the error route, and the message becomes the visible text.
            handleLoadError(failure.getException(), failure.getMessage());
        }
    }

    /**
     * Undoes what onViewCreated set up. If registerConnectivityReceiver or the adapter creation
     * never ran, the matching step here throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterConnectivityReceiver();
        RecurringProductsUpdateAdapter recurringProductsUpdateAdapter = this.listAdapter;
        if (recurringProductsUpdateAdapter != null) {
            recurringProductsUpdateAdapter.removeObserver(this.selectionObserver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
        // Clears the view cache only after the receiver and the adapter observer have been
        // detached.
        clearViewCache();
    }

    /**
     * Registers a receiver on the activity for connectivity broadcasts. Regaining connectivity
     * reloads the products, and losing it reports a NoInternetException through handleLoadError,
     * which shows the inline error block.
     */
    public void registerConnectivityReceiver() {
        final class ConnectivityChange extends Lambda implements Function1 {
            ConnectivityChange() {
                super(1);
            }

            public final void onConnectivityChanged(boolean isConnected) {
                if (isConnected) {
                    UpdateRecurringProductsDialogFragment.viewModelOf(UpdateRecurringProductsDialogFragment.this).getUpdateRecurringProducts();
                    return;
                }
                NoInternetException noInternetException = new NoInternetException(null, 1, null);
                UpdateRecurringProductsDialogFragment updateRecurringProductsDialogFragment = UpdateRecurringProductsDialogFragment.this;
                String message = noInternetException.getMessage();
                if (message == null) {
                    // Falls back to the same literal that showErrorMessage compares against, so
                    // the error title stays hidden even without an exception message.
                    message = "No internet connection. Please check your internet connection and try again.";
                }
                updateRecurringProductsDialogFragment.handleLoadError(noInternetException, message);
            }

            @Override
            public Object invoke(Object isConnected) {
                onConnectivityChanged((Boolean) isConnected);
                return Unit.INSTANCE;
            }
        }
        // The receiver is stored in the field first, because unregisterConnectivityReceiver later
        // needs this same instance.
        this.connectivityReceiver = new ConnectivityReceiver(new ConnectivityChange());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        Activity activity = requireActivity();
        ConnectivityReceiver receiver = this.connectivityReceiver;
        if (receiver != null) {
            activity.registerReceiver(receiver, intentFilter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("receiver");
            throw null;
        }
    }

    public void unregisterConnectivityReceiver() {
        Activity activity = requireActivity();
        ConnectivityReceiver receiver = this.connectivityReceiver;
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("receiver");
            throw null;
        }
    }

    /**
     * Does nothing when the cache map was never created.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Applies the values that other destinations left in the saved state when this dialog resumes.
     */
    @Override
    public LifecycleEventObserver createObserver(final SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        return new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Only ON_RESUME is handled, which is when this dialog is back on top after
                // another destination has written its results.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (savedStateHandle.contains("FREQUENCY_CHANGE_STATE")) {
                        // A present key with a null value is ignored, but the key is still removed
                        // below.
                        RecurringItems items = (RecurringItems) savedStateHandle.get("FREQUENCY_CHANGE_STATE");
                        if (items != null) {
                            UpdateRecurringProductsDialogFragment.listAdapterOf(UpdateRecurringProductsDialogFragment.this)
                                    .updateRecurringItems(items);
                        }
                        // Removed after it is read, so that a later resume does not apply the same
                        // item to the adapter a second time.
                        savedStateHandle.remove("FREQUENCY_CHANGE_STATE");
                    }
                    if (savedStateHandle.contains("should_navigate_to_home")) {
                        Boolean shouldNavigateToHome = (Boolean) savedStateHandle.get("should_navigate_to_home");
                        if (shouldNavigateToHome != null) {
                            // Replaces the navigateToHome default, and onDismiss will then pass
                            // this value back.
                            UpdateRecurringProductsDialogFragment.setNavigateToHome(UpdateRecurringProductsDialogFragment.this,
                                    shouldNavigateToHome);
                        }
                        savedStateHandle.remove("should_navigate_to_home");
                    }
                }
            }
        };
    }

    @Override
    public int provideNavId() {
        return R.id.updateRecurringProductsDialogFragment;
    }

    /**
     * Written in onDismiss into the previous back stack entry under should_navigate_to_home, the
     * same key that createObserver reads from this dialog's own saved state.
     */
    private boolean navigateToHome;

    /**
     * The abandon check runs first, while the adapter still holds its changes. The flag is written
     * into the saved state of the back stack entry returned by getPreviousBackStackEntry(), when there is one, before the
     * dialog is torn down.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Must run before super.onDismiss, while mroCartUpdated and the adapter's pending changes
        // still describe this session.
        checkPendingRefresh();
        NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("should_navigate_to_home", this.navigateToHome);
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without being attached to the container, because the fragment
        // framework attaches the returned root itself.
        UpdateRecurringDialogBinding inflate = UpdateRecurringDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentUpdateRecurringP…flater, container, false)");
        this.binding = inflate;
        // This fragment is passed as both the lifecycle argument and the BackNavigationSource,
        // together with its nav controller. manageObserver is then called once per created view.
        BackNavigationReceiver backNavigationReceiver = new BackNavigationReceiver(this, FragmentKt.findNavController(this), this);
        backNavigationReceiver.manageObserver();
        UpdateRecurringDialogBinding updateRecurringDialogBinding = this.binding;
        if (updateRecurringDialogBinding != null) {
            return updateRecurringDialogBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecurringProductsAdapterDto recurringProductsAdapterDto = this.productsConfig;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // A new adapter is built for each view, but it reuses the same productsConfig. Any
        // recurringEnabled value set earlier therefore carries over.
        this.listAdapter = new RecurringProductsUpdateAdapter(recurringProductsAdapterDto, context);
        UpdateRecurringDialogBinding updateRecurringDialogBinding = this.binding;
        if (updateRecurringDialogBinding != null) {
            RecyclerView recyclerView = updateRecurringDialogBinding.updateRecurringItemsList;
            RecurringProductsUpdateAdapter recurringProductsUpdateAdapter = this.listAdapter;
            if (recurringProductsUpdateAdapter != null) {
                recyclerView.setAdapter(recurringProductsUpdateAdapter);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "this");
                Context listContext = recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(listContext, LinearLayoutManager.VERTICAL, false));
                RecurringProductsUpdateAdapter selectionAdapter = this.listAdapter;
                if (selectionAdapter != null) {
                    selectionAdapter.addObserver(this.selectionObserver);
                    RecurringProductsUpdateAdapter modeAdapter = this.listAdapter;
                    if (modeAdapter != null) {
                        modeAdapter.setHideAddItems(true);
                        UpdateRecurringProductsViewModel updateViewModel = getViewModel();
                        updateViewModel.getUpdateResult().observe(getViewLifecycleOwner(), this.resultObserver);
                        registerConnectivityReceiver();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Lets the callbacks in SaveChangeHandler and createObserver reach the private adapter. It
     * throws if called before onViewCreated.
     */
    public static final RecurringProductsUpdateAdapter listAdapterOf(UpdateRecurringProductsDialogFragment updateRecurringProductsDialogFragment) {
        RecurringProductsUpdateAdapter recurringProductsUpdateAdapter = updateRecurringProductsDialogFragment.listAdapter;
        if (recurringProductsUpdateAdapter != null) {
            return recurringProductsUpdateAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        throw null;
    }

    /**
     * Lets nested and sibling callback classes reach the private lazy view model. The first call
     * creates the view model.
     */
    public static final UpdateRecurringProductsViewModel viewModelOf(UpdateRecurringProductsDialogFragment updateRecurringProductsDialogFragment) {
        return updateRecurringProductsDialogFragment.getViewModel();
    }

    public static final void forwardError(UpdateRecurringProductsDialogFragment updateRecurringProductsDialogFragment, Throwable error, String message) {
        updateRecurringProductsDialogFragment.handleLoadError(error, message);
    }

    public static final void forwardSelectionState(UpdateRecurringProductsDialogFragment updateRecurringProductsDialogFragment, boolean recurringEnabled) {
        updateRecurringProductsDialogFragment.updateSelectionState(recurringEnabled);
    }

    /**
     * Route the observers' values into private methods. The raw Result type is accepted unchecked.
     */
    public static final void forwardResult(UpdateRecurringProductsDialogFragment updateRecurringProductsDialogFragment, Result result) {
        updateRecurringProductsDialogFragment.renderResult(result);
    }

    public static final void setNavigateToHome(UpdateRecurringProductsDialogFragment updateRecurringProductsDialogFragment, boolean navigateToHome) {
        updateRecurringProductsDialogFragment.navigateToHome = navigateToHome;
    }
}

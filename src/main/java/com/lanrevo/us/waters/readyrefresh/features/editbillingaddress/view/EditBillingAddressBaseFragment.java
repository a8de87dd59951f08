/*
 * Shows a billing-address form in a bottom sheet, gathers its nine text fields into a list and
 * gives subclasses each field's current text through getters. After the view is built, subclasses
 * set up their views, and the fragment then observes the view model's result. Loading drives the
 * progress bar, Failure goes to error handling, and Success hides the error layout, shows the form
 * and passes the state to populateAddress. Any edit in any field enables or disables the
 * use-address button from hasNothingToSave. Error messages and the button both lead back to the
 * subclass's onRetry.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.lanrevo.us.waters.readyrefresh.binding.BillingAddressBinding;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.viewmodel.EditBillingAddressViewModel;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment for editing payment method billing address
 */
public abstract class EditBillingAddressBaseFragment extends BaseBottomSheetFragment {

    /**
     * Assigned in onCreateView; every reader below throws an uninitialized-property exception if
     * it is still null, so nothing may touch it before onCreateView runs.
     */
    protected BillingAddressBinding binding;
    /**
     * The nine form fields, built in onCreateView and read only by addTextWatchers, which throws
     * if this is still null.
     */
    private List<? extends TextInputEditText> editableList;

    /**
     * Resolved on the first getViewModel call and reused after that. The store comes from this
     * fragment itself, through FragmentSupplier wrapped in OwnerViewModelStoreSupplier. The
     * factory is asked from getViewModelFactory only at that first access.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(
            EditBillingAddressViewModel.class),
            new OwnerViewModelStoreSupplier(new FragmentSupplier(this)),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    return getViewModelFactory();
                }
            }
    );

    /**
     * Attached against the view lifecycle in onViewCreated, so it forwards results to showResult
     * only while the view exists.
     */
    private final Observer<Result<PaymentMethodState>> resultObserver = new Observer<Result<PaymentMethodState>>() {
        @Override
        public final void onChanged(Result<PaymentMethodState> it) {
            showResult(it);
        }
    };

    /**
     * Used only after a ServerErrorException; it ignores Loading and Failure and calls onRetry
     * when it sees a Success.
     */
    private final Observer<Result<PaymentMethodState>> exceptionObserver = new Observer<Result<PaymentMethodState>>() {
        @Override
        public final void onChanged(Result<PaymentMethodState> result) {
            if (result instanceof Success) {
                Log.d("Ready Refresh", "Exception observer called, on success");
                onRetry();
            }
        }
    };

    /**
     * Checked on every text change in any field; true disables the use-address button, false
     * enables it.
     */
    protected abstract boolean hasNothingToSave();

    /**
     * Reached from three places: the use-address button, the retry action of every error message
     * and exceptionObserver on Success.
     */
    protected abstract void onRetry();

    /**
     * Runs first in onViewCreated, before the result observer, text watchers and button listener
     * are attached.
     */
    protected abstract void initViews();

    /**
     * Called with the data of each Success, after the address form has been made visible and the
     * error layout hidden.
     */
    protected abstract void populateAddress(PaymentMethodState state);

    /**
     * Shows the message anchored on the given view, with a retry action that calls onRetry.
     */
    private void showGenericError(Throwable exception, String message, View view) {
        // mask 80 leaves the fifth and seventh arguments at their defaults
        ErrorMessageHandler.showError$default(this.getErrorHandler(), view, message, exception, true, false, true, false, new Function0() {
            public Object invoke() {
                this.retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                onRetry();
            }
        }, 80, null);
    }

    /**
     * Does nothing when the fragment has no view. GenericErrorException and NoInternetException
     * show the message on the binding root. ServerErrorException asks for a token refresh and then
     * waits for a Success to call onRetry. Any other exception shows the message on the fragment's
     * view.
     */
    private void handleError(Throwable exception, String message) {
        View view = this.getView();
        if (view != null) {
            if (!(exception instanceof GenericErrorException) && !(exception instanceof NoInternetException)) {
                if (exception instanceof ServerErrorException) {
                    // The refresh is requested before exceptionObserver is attached to the result,
                    // tied to the view lifecycle so it goes away with the view.
                    this.getViewModel().refreshToken();
                    LiveData resultData = this.getViewModel().getResult();
                    LifecycleOwner owner = this.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                    ExtensionsKt.observeOnceOnSuccess(resultData, owner, this.exceptionObserver);
                } else {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    this.showGenericError(exception, message, view);
                }
            } else {
                ErrorMessageHandler errorHandler = this.getErrorHandler();
                BillingAddressBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                CoordinatorLayout root = currentBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // Same flags and retry action as showGenericError; only the anchor differs, the
                // binding root here instead of the fragment's view.
                ErrorMessageHandler.showError$default(errorHandler, root, message, exception, true, false, true, false, new Function0() {
                    public Object invoke() {
                        this.retry();
                        return Unit.INSTANCE;
                    }

                    public final void retry() {
                        onRetry();
                    }
                }, 80, null);
            }
        }

    }

    /**
     * Picks the branch from the Result subtype; a subtype other than these three is ignored.
     */
    private final void showResult(Result<PaymentMethodState> result) {
        BillingAddressBinding currentBinding;
        if (result instanceof Loading) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The bar's visibility comes from toggleVisibility applied to this Loading value.
            ProgressBar loading = currentBinding.loading;
            Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
            // mask 6 leaves both flags at their defaults
            loading.setVisibility(this.toggleVisibility((Loading) result, false, false));
        } else if (result instanceof Failure) {
            // Failure carries both the exception, which picks the error path, and the message that
            // is shown.
            this.handleError(((Failure) result).getException(), ((Failure) result).getMessage());
        } else if (result instanceof Success) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ErrorStateBinding errorLayout = currentBinding.errorLayout;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "errorLayout");
            ViewGroup errorRoot = errorLayout.getRoot();
            Intrinsics.checkNotNullExpressionValue(errorRoot, "errorLayout.root");
            // The error layout is removed and the address
            // form is shown.
            errorRoot.setVisibility(View.GONE);
            FrameLayout addressLayout = currentBinding.addressLayout;
            Intrinsics.checkNotNullExpressionValue(addressLayout, "addressLayout");
            addressLayout.setVisibility(View.VISIBLE);
            // A Success whose data is not a PaymentMethodState would throw ClassCastException
            // here.
            PaymentMethodState state = (PaymentMethodState) ((Success) result).getData();
            this.populateAddress(state);
        }
    }

    /**
     * Each of the nine fields gets its own watcher; must run after onCreateView has built
     * editableList.
     */
    private final void addTextWatchers() {
        Iterable<? extends TextInputEditText> editTexts = this.editableList;
        if (editTexts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editableList");
        }

        Iterator<? extends TextInputEditText> iterator = editTexts.iterator();

        while (iterator.hasNext()) {
            TextInputEditText editText = iterator.next();
            editText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Only this callback does work. For example, typing one character into the city
                // field calls hasNothingToSave once and sets the button's enabled state to its
                // negation.
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Button useAddressButton = getBinding().useAddressButton;
                    Intrinsics.checkNotNullExpressionValue(useAddressButton, "binding.useAddressButton");
                    useAddressButton.setEnabled(!hasNothingToSave());
                }
            });
        }

    }

    /**
     * Inflates without attaching to the container, because the returned root is attached by the
     * fragment framework. It then records the nine fields in a fixed order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BillingAddressBinding inflated = BillingAddressBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentBillingAddressBi…flater, container, false)");
        this.binding = inflated;

        // The array size must match the nine assignments below; a slot left empty would hold null
        // and break addTextWatchers.
        TextInputEditText[] editTexts = new TextInputEditText[9];
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editTexts[0] = this.binding.firstNameEditText;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editTexts[1] = this.binding.lastNameEditText;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editTexts[2] = this.binding.addressLine1EditText;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editTexts[3] = this.binding.stateEditText;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editTexts[4] = this.binding.cityEditText;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editTexts[5] = this.binding.zipCodeEditText;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editTexts[6] = this.binding.cvvEditText;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editTexts[7] = this.binding.addressLine2EditText;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editTexts[8] = this.binding.middleInitialEditText;
        this.editableList = CollectionsKt.listOf(editTexts);
        inflated = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return inflated.getRoot();
    }


    /**
     * The order matters: subclass setup, then result observing, then text watchers, which need
     * editableList, then the button listener.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.initViews();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not get a second copy.
        this.getViewModel().getResult().observe(this.getViewLifecycleOwner(), this.resultObserver);
        this.addTextWatchers();
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The button calls onRetry, the same entry point that error retries use.
        currentBinding.useAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onRetry();
            }
        });
    }

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
    protected final BillingAddressBinding getBinding() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }


    /**
     * The first call creates the view model through the lazy; later calls return the same
     * instance.
     */
    protected final EditBillingAddressViewModel getViewModel() {
        return (EditBillingAddressViewModel) viewModel.getValue();
    }

    /**
     * Stays null unless assigned; clearViewCache allows for that.
     */
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        // The superclass runs its teardown first, then the cache is emptied.
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Each getter below reads its field's current text through String.valueOf. A field holding "12
     * Main St" returns "12 Main St", an empty field returns "", and a null Editable becomes the
     * text "null".
     */
    protected final String getAddressLine1() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatEditText editText = currentBinding.addressLine1EditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.addressLine1EditText");
        return String.valueOf(editText.getText());
    }

    protected final String getAddressLine2() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatEditText editText = currentBinding.addressLine2EditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.addressLine2EditText");
        return String.valueOf(editText.getText());
    }

    protected final String getCity() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatEditText editText = currentBinding.cityEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.cityEditText");
        return String.valueOf(editText.getText());
    }

    /**
     * Same pattern as the other getters, reading the cvv field.
     */
    protected final String getCvv() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatEditText editText = currentBinding.cvvEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.cvvEditText");
        return String.valueOf(editText.getText());
    }

    protected final String getFirstName() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatEditText editText = currentBinding.firstNameEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.firstNameEditText");
        return String.valueOf(editText.getText());
    }

    protected final String getLastName() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatEditText editText = currentBinding.lastNameEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.lastNameEditText");
        return String.valueOf(editText.getText());
    }

    protected final String getMiddleInitial() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatEditText editText = currentBinding.middleInitialEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.middleInitialEditText");
        return String.valueOf(editText.getText());
    }

    protected final String getState() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatEditText editText = currentBinding.stateEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.stateEditText");
        return String.valueOf(editText.getText());
    }

    /**
     * Same pattern, reading the zip code field; the text is returned as typed, without trimming or
     * checks.
     */
    protected final String getZipCode() {
        BillingAddressBinding currentBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatEditText editText = currentBinding.zipCodeEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.zipCodeEditText");
        return String.valueOf(editText.getText());
    }
}

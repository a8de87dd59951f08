/*
 * Drives a screen where a user enters an email to request a registration link. Typing re-runs
 * validation, which enables the verify button and sets an inline error, and tapping the button
 * sends the cleaned email to the view model, whose result LiveData feeds renderResult. A Loading
 * result toggles the spinner, and a Success swaps the form for an email-sent panel with a resend
 * link. A Failure is routed by exception type to a retry message, a field error or the
 * login-exists screen. When the arguments carry ProcessingViewData, the screen shows that error at
 * once and Back goes to initial login.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.RegisterForOnlineAccessBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.EmailException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.TokenExpiredException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.UnknownErrorException;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;
import com.lanrevo.us.waters.readyrefresh.util.ContactActions;
import com.lanrevo.us.waters.readyrefresh.util.EmailUtils;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.viewmodel.RegisterForOnlineAccessViewModel;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class RegisterForOnlineAccessFragment extends BaseFragment {
    /**
     * The view model is created on the first getViewModel call and kept in this fragment's own
     * ViewModelStore, so it outlives view recreation while the fragment lives. It is built by the
     * factory from getViewModelFactory().
     */
    private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterForOnlineAccessViewModel.class), new StoreProducer(new OwnerProducer(this)), new FactoryProducer());
    /**
     * Held in a field so the same observer instance is the one registered in onViewCreated.
     */
    private final Observer<Result<RegisterForOnlineAccessViewState>> viewStateObserver = new Observer<Result<RegisterForOnlineAccessViewState>>() {
        @Override
        public void onChanged(Result<RegisterForOnlineAccessViewState> result) {
            renderResult(result);
        }
    };
    private RegisterForOnlineAccessBinding binding;
    /**
     * Guards the registration-link-sent analytics event so it fires once per created view;
     * onCreateView resets it.
     */
    private boolean emailSentShown;
    /**
     * Set by the resend link; from then on, every later successful send also shows a confirmation
     * snackbar.
     */
    private boolean resendRequested;
    private HashMap viewCache;

    private final String getEmailText() {
        EditText editText = this.binding.email.getEditText();
        return StringsKt.replace(String.valueOf(editText != null ? editText.getText() : null), " ", "", false);
    }

    private final RegisterForOnlineAccessViewModel getViewModel() {
        return (RegisterForOnlineAccessViewModel) this.viewModelDelegate.getValue();
    }

    private final void navigateToHome() {
        // Mask 1 drops the processing data, so the initial login screen opens with no carried
        // error.
        navigateToDestination(RegisterForOnlineAccessFragmentDirections.factory.toInitialLoginFragment$default(RegisterForOnlineAccessFragmentDirections.factory, null, 1, (java.lang.Object) null));
    }

    private final void navigateToLoginExists() {
        // Passes the cleaned email on so the login-exists screen receives the address that is
        // already registered.
        navigateToDestination(RegisterForOnlineAccessFragmentDirections.factory.toRegisterForOnlineAccessLoginExistsFragment(new RegisterForOnlineAccessLoginExistsViewData(getEmailText())));
    }

    private final void renderResult(Result<RegisterForOnlineAccessViewState> result) {
        // View.VISIBLE shows the loading view and View.GONE removes it from layout.
        if (result instanceof Loading) {
            View view = this.binding.loading;
            Intrinsics.checkNotNullExpressionValue(view, "binding.loading");
            view.setVisibility(((Loading) result).isLoading() ? View.VISIBLE : View.GONE);
        } else if (result instanceof Success) {
            showEmailSent((RegisterForOnlineAccessViewState) ((Success) result).getData());
        } else if (result instanceof Failure) {
            Failure failure = (Failure) result;
            showErrorMessage(failure.getException(), failure.getMessage());
        }
    }

    private final void showEmailSent(RegisterForOnlineAccessViewState registerForOnlineAccessViewState) {
        // A success whose state reports no email sent leaves the screen unchanged.
        if (registerForOnlineAccessViewState.getEmailSent()) {
            showEmailSentLayout();
            // The first send shows only the panel; the snackbar appears only for sends after the
            // resend link was tapped.
            if (this.resendRequested) {
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                ConstraintLayout root = this.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                String string = getString(R.string.email_sent);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.email_sent)");
                // The action label is empty and its callback only returns Unit.
                snackbarHelper.showSuccessWithAction(root, string, "", () -> Unit.INSTANCE);
            }
        }
    }

    private final void showEmailSentLayout() {
        RegisterForOnlineAccessBinding viewBinding = this.binding;
        if (!this.emailSentShown) {
            AnalyticsTracker.INSTANCE.trackRegistrationLinkSent();
            this.emailSentShown = true;
        }
        // Hides the entry form and shows the sent panel. This runs on every successful send, so
        // repeating it for a resend changes nothing visible.
        ViewGroup viewGroup = viewBinding.verifyEmailLayout;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "verifyEmailLayout");
        viewGroup.setVisibility(View.GONE);
        ViewGroup emailSentHolder = viewBinding.emailSentLayout.emailSentHolder;
        Intrinsics.checkNotNullExpressionValue(emailSentHolder, "emailSentLayout.emailSentHolder");
        emailSentHolder.setVisibility(View.VISIBLE);
        TextView textView = viewBinding.emailSentLayout.usernameMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "emailSentLayout.usernameMessage");
        textView.setText(getString(R.string.email_sent_username_message, getEmailText()));
        // Makes the resend text inside resendEmail tappable. Each tap marks a resend, logs it and
        // sends the same email again, and the outcome returns through the same observer.
        ExtensionsKt.makeLinks(viewBinding.emailSentLayout.resendEmail, new Pair[]{new Pair<>(getString(R.string.resend_email), new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                resendRequested = true;
                AnalyticsTracker.INSTANCE.trackResendEmailClicked();
                getViewModel().verifyEmail(getEmailText());
            }
        })}, false);
    }

    private final void showErrorMessage(Throwable error, String message) {
        // Errors that arrive after the view is gone are dropped entirely, including their
        // analytics logging.
        View view = getView();
        if (view != null) {
            logKnownError(message);
            // Connection and generic failures get a message whose retry action resends the current
            // email.
            if ((error instanceof GenericErrorException) || (error instanceof NoInternetException)) {
                ErrorMessageHandler errorHandler = getErrorHandler();
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The retry action sends the registration request again
                ErrorMessageHandler.showError$default(errorHandler, view, message, error, true, false, true, false, () -> {
                    getViewModel().verifyEmail(getEmailText());
                    return Unit.INSTANCE;
                }, 80, (java.lang.Object) null);
            } else if ((error instanceof EmailException) || (error instanceof UnknownErrorException)) {
                handleEmailError(message);
            } else if (error instanceof TokenExpiredException) {
                // Expired tokens get a message with no retry callback.
                ErrorMessageHandler errorHandler = getErrorHandler();
                Intrinsics.checkNotNullExpressionValue(view, "view");
                ErrorMessageHandler.showError$default(errorHandler, view, message, error, false, false, false, true, (Function0) null, 184, (java.lang.Object) null);
            } else {
                // Any other exception type falls back to a message whose retry also resends the
                // email.
                ErrorMessageHandler errorHandler = getErrorHandler();
                Intrinsics.checkNotNullExpressionValue(view, "view");
                ErrorMessageHandler.showError$default(errorHandler, view, message, error, false, false, true, false, () -> {
                    getViewModel().verifyEmail(getEmailText());
                    return Unit.INSTANCE;
                }, 88, (java.lang.Object) null);
            }
        }
    }

    private final void logKnownError(String message) {
        // This check needs the exact full text, while the next one only needs the phrase somewhere
        // in the message. Extra wording around the first text therefore prevents a match here.
        if (Intrinsics.areEqual(message, "There is already an account login associated with this email")) {
            AnalyticsTracker.INSTANCE.trackRegistrationValidationError("account already exists");
        }
        if (StringsKt.contains(message, "Email address not found", false)) {
            AnalyticsTracker.INSTANCE.trackRegistrationValidationError("no associated RR account");
        }
    }

    private final void handleEmailError(String message) {
        // Must match the same exact text as logKnownError. Any other message from these exception
        // types becomes the not-associated field error.
        if (Intrinsics.areEqual(message, "There is already an account login associated with this email")) {
            navigateToLoginExists();
            return;
        }
        TextInputLayout textInputLayout = this.binding.email;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.email");
        textInputLayout.setError(getString(R.string.email_not_associated_to_account));
    }

    private final void updateVerifyButton() {
        String emailText = getEmailText();
        Button button = this.binding.verifyEmailButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.verifyEmailButton");
        button.setEnabled(!Intrinsics.areEqual(emailText, "") && EmailUtils.INSTANCE.isValidEmailList(CollectionsKt.listOf(getEmailText())));
    }

    private final void showEmailValidation() {
        String emailText = getEmailText();
        TextInputLayout textInputLayout = this.binding.email;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.email");
        // Sets null when the email is valid, so a field error left by a failed request is also
        // cleared on the next keystroke that yields a valid address.
        textInputLayout.setError(!EmailUtils.INSTANCE.isValidEmailList(CollectionsKt.listOf(emailText)) ? getString(R.string.register_for_online_access_valid_email_error) : null);
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is replaced each time the view is created, and the listeners set in
        // onViewCreated capture that current binding.
        this.binding = RegisterForOnlineAccessBinding.inflate(inflater, container, false);
        this.emailSentShown = false;
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public void onViewCreated(android.view.View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        registerBackPressedCallback();
        // Observing with the view lifecycle owner stops delivery when the view is destroyed.
        // Because LiveData replays its latest value to a new observer, a recreated view redraws
        // the last loading, success or failure state.
        getViewModel().getResultLiveData().observe(getViewLifecycleOwner(), this.viewStateObserver);
        final RegisterForOnlineAccessBinding viewBinding = this.binding;
        TextInputLayout textInputLayout = viewBinding.email;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "email");
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    // Each keystroke refreshes both the button state and the inline error; the
                    // other two callbacks are left empty.
                    updateVerifyButton();
                    showEmailValidation();
                }
            });
        }
        viewBinding.verifyEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                TextInputLayout email = viewBinding.email;
                Intrinsics.checkNotNullExpressionValue(email, "email");
                // Hides the keyboard and then sends the cleaned email; the outcome arrives through
                // viewStateObserver.
                ExtensionsKt.hideKeyboard(email);
                getViewModel().verifyEmail(getEmailText());
            }
        });
        viewBinding.emailMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                AnalyticsTracker.INSTANCE.trackSignUpOnlineClicked();
                // Opens the external sign-up page through ContactActions with the current context.
                ContactActions.INSTANCE.openUrl("https://www.shop.example/en/signup/online", getContext());
            }
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only a non-null ProcessingViewData changes behaviour; without it the screen starts
            // as a plain empty form.
            ProcessingViewData processingViewData = RegisterForOnlineAccessFragmentArgs.fromBundle(arguments).getProcessingViewData();
            if (processingViewData != null) {
                OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
                Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
                // Tied to the view lifecycle, so the callback is removed when the view is destroyed
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, callback -> {
                    if (isAdded()) {
                        navigateToHome();
                    }
                    return Unit.INSTANCE;
                });
                // Routes the carried error through the same dispatch as a live failure, so an
                // email error here can navigate to the login-exists screen straight away.
                showErrorMessage(processingViewData.getThrowable(), processingViewData.getMessage());
            }
        }
    }

    /**
     * Supplies this fragment as the ViewModelStoreOwner for the view model created on first use.
     */
    private static final class OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
        private final Fragment fragment;

        OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Asks the owner producer on each call and returns that owner's store; the cast holds because
     * a Fragment is a ViewModelStoreOwner.
     */
    private static final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final Function0<Fragment> ownerProducer;

        StoreProducer(Function0<Fragment> ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Inner rather than static so it can call getViewModelFactory on the enclosing fragment when
     * the view model is first created.
     */
    private final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        FactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return getViewModelFactory();
        }
    }
}

/*
 * Runs the login screen: it reads the navigation arguments, wires the fields, buttons and
 * stay-logged-in switch, and sends login attempts to a LoginViewModel held in this fragment's own
 * store. Results come back through the view model's login-state LiveData into handleResult. That
 * method shows the spinner, sends failures through showErrorMessage, showError and
 * handleAccountError, or passes success to handleLoginSuccess to choose the next screen. The
 * isReLogin, destination and csTopic fields are set in onViewCreated and steer both the screen
 * after login and handleBackPress. onStop and onResume together reopen the initial login screen
 * after the fragment has been stopped, when the biometric prompt is enabled.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.biometric.BiometricPrompt;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountException;
import com.lanrevo.us.waters.readyrefresh.binding.LoginBinding;
import com.lanrevo.us.waters.readyrefresh.binding.StayLoggedInBinding;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayViewData;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportViewData;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth;
import com.lanrevo.us.waters.readyrefresh.features.login.viewmodel.LoginViewModel;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;
import com.lanrevo.us.waters.readyrefresh.util.ContactActions;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class LoginFragment extends BaseFragment {
    /**
     * Set in onCreateView; every method that touches views assumes onCreateView has already run.
     */
    private LoginBinding binding;
    /**
     * Copied from each successful login state in handleLoginSuccess and read by onResume.
     */
    private boolean biometricPromptEnabled;
    /**
     * Set by onStop and cleared by onResume when it navigates; it starts false, so the first
     * onResume never navigates.
     */
    private boolean shouldNavigateOnResume;
    /**
     * Read from the navigation arguments; when true it changes the back-press targets and the
     * post-login targets, and it stops loadSavedCredentials from logging out.
     */
    private boolean isReLogin;
    /**
     * Start time, in milliseconds, of the current tap window on the stay-logged-in label; it is 0
     * until the first tap.
     */
    private long lastBackPressTime;
    /**
     * Number of taps in the current window; it goes back to 1 when a tap falls outside the window.
     */
    private int tapCount;
    /**
     * Read from the arguments; when true, a login with zero or one account goes to account details
     * instead of home, and the flag is also passed to account selection.
     */
    private boolean isUsernameChanged;
    /**
     * Customer-support topic from the arguments, passed on to the support, payment-method and
     * auto-pay screens; it stays null if no argument supplies it.
     */
    private Pair<String, String> csTopic;
    private HashMap viewCache;
    /**
     * Resolved on the first getValue, so the view model is not built until something first asks
     * for it.
     */
    private final Lazy viewModel;
    /**
     * Kept as a field so that one observer instance is registered in onViewCreated.
     */
    private final Observer<Result<LoginViewState>> viewStateObserver;
    /**
     * Re-login target key, matched in handleBackPress and handleLoginSuccess; the empty default
     * matches no case.
     */
    private String destination;

    public LoginFragment() {
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return LoginFragment.this.getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentHolder ownerProducer = new FragmentHolder(this);
        // The view model lives in this fragment's own ViewModelStore, reached through
        // FragmentHolder and ViewModelStoreProvider. It is built with the factory from
        // getViewModelFactory, which is read only when the lazy value first resolves.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(ownerProducer), factoryProducer);
        viewStateObserver = new Observer<Result<LoginViewState>>() {
            @Override
            public void onChanged(Result<LoginViewState> result) {
                LoginFragment.this.handleResult(result);
            }
        };
        destination = "";
    }

    /**
     * Enabled only when both fields hold at least one character. For example, username "a" with an
     * empty password leaves the button disabled. attemptLogin reads this state to decide whether
     * to call the view model.
     */
    private final void updateLoginButtonState() {
        binding.loginButton.setEnabled(getUsername().length() > 0 && getPassword().length() > 0);
    }

    // Leaves the screen on back press: to the default screen, or after a re-login to the requesting destination.
    private final void handleBackPress() {
        NavDirections directions;
        if (!isReLogin) {
            // Outside a re-login, back always goes to the initial login screen, whatever
            // destination holds.
            directions = MainFlowDirections.Companion.actionToInitialLogin(MainFlowDirections.companion, null, 1, null);
        } else {
            // Example: "payments_support" and "auto_pay_support" both break out of the switch and
            // open customer support with csTopic. An empty or unknown destination returns without
            // navigating, so back does nothing.
            switch (destination) {
                case "account":
                    {
                        directions = MainFlowDirections.companion.actionToAccountFragment();
                        navigateToDestination(directions);
                        return;
                    }
                case "home":
                    {
                        directions = MainFlowDirections.Companion.actionToHomeFragment(MainFlowDirections.companion,
                                null, false, null, 7, null);
                        navigateToDestination(directions);
                        return;
                    }
                case "auto_pay_support":
                    break;
                case "payments":
                    {
                        directions = MainFlowDirections.companion.actionToPaymentsFragment();
                        navigateToDestination(directions);
                        return;
                    }
                case "payments_support":
                    break;
                default:
                    return;
            }
            directions = MainFlowDirections.companion.actionToCustomerSupportFragment(new CustomerSupportViewData(csTopic));
        }
        navigateToDestination(directions);
    }

    /**
     * Reads the field's current text on each call; nothing is cached, so callers get what is typed
     * now.
     */
    private final String getPassword() {
        EditText editText = binding.passwordField.getEditText();
        return String.valueOf(editText != null ? editText.getText() : null);
    }

    private final String getUsername() {
        EditText editText = binding.usernameField.getEditText();
        return String.valueOf(editText != null ? editText.getText() : null);
    }

    /**
     * The first call builds the view model through the factory and this fragment's store; later
     * calls return the same instance.
     */
    private final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    /**
     * There are three outcomes. The message "Bad credentials" puts the incorrect-credentials text
     * on both fields. Any other message goes to handleAccountError; if that declines, a generic
     * snackbar appears with a retry that calls attemptLogin, and the field errors are cleared. A
     * null throwable or message only clears the field errors.
     */
    private final void showError(Throwable throwable) {
        String message;
        if (throwable != null) {
            message = throwable.getMessage();
        } else {
            message = null;
        }
        String error;
        if (message != null) {
            if (message.equals("Bad credentials")) {
                error = getString(com.lanrevo.us.waters.readyrefresh.R.string.login_error_incorrect_credentials);
            } else {
                if (!handleAccountError(throwable)) {
                    final class UnknownErrorRetry extends Lambda implements Function0 {
                        UnknownErrorRetry() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            LoginFragment.this.attemptLogin();
                            return Unit.INSTANCE;
                        }
                    }
                    ErrorMessageHandler.showError$default(getErrorHandler(), binding.usernameField,
                            getString(com.lanrevo.us.waters.readyrefresh.R.string.login_error_unknown_error), throwable,
                            false, false, true, false, new UnknownErrorRetry(), 88, null);
                }
                error = null;
            }
        } else {
            error = null;
        }
        // A null here removes any earlier incorrect-credentials text from both fields.
        binding.usernameField.setError(error);
        binding.passwordField.setError(error);
        // Runs on every path, so a failed attempt does not leave the spinner showing.
        binding.loading.setVisibility(BaseFragment.toggleVisibility$default(this, new Loading(false), false, false, 6, null));
    }

    /**
     * Used only on a normal login with zero or one account. A changed username leads to account
     * details with that flag; otherwise the app goes to home.
     */
    private final void navigateAfterLoginSuccess() {
        boolean usernameChanged = isUsernameChanged;
        navigateToDestination(usernameChanged ? MainFlowDirections.companion.actionToAccountDetailsFragment(new AccountDetailsViewData(usernameChanged, false, null))
                : MainFlowDirections.Companion.actionToHomeFragment(MainFlowDirections.companion,
                null, true, null, 5, null));
    }

    /**
     * Dispatches on the Result subtype delivered by the login-state LiveData; any other subtype is
     * ignored.
     */
    private final void handleResult(Result<LoginViewState> result) {
        if (result instanceof Success) {
            handleLoginSuccess((LoginViewState) ((Success) result).getData());
        } else if (result instanceof Failure) {
            Failure failure = (Failure) result;
            // The failure's message is passed along because connection errors show it as given.
            showErrorMessage(failure.getException(), failure.getMessage());
        } else if (result instanceof Loading) {
            // Here the Loading result itself decides visibility, whereas showError always passes
            // Loading(false).
            binding.loading.setVisibility(BaseFragment.toggleVisibility$default(this, (Loading) result, false, false, 6, null));
        }
    }

    /**
     * Shared by the login button, the keyboard done action and both retry callbacks. Example: with
     * an empty password the button is disabled, so showErrorMessage(null, "") runs. That falls
     * through to showError(null), which only clears the field errors and hides the spinner.
     */
    private final void attemptLogin() {
        SnackbarHelper.INSTANCE.dismiss();
        if (binding.loginButton.isEnabled()) {
            ExtensionsKt.hideKeyboard(binding.loginButton);
            getViewModel().login(getUsername(), getPassword());
        } else {
            showErrorMessage(null, "");
        }
    }

    // Logs out unless this is a re-login.
    private final void loadSavedCredentials() {
        if (!isReLogin) {
            getViewModel().logout();
        }
    }

    private final void navigateToAccountWithoutAddress() {
        // Each ineligible-account route sends a reason key and the typed username to the same
        // destination.
        navigateToDestination(MainFlowDirections.companion.actionToIneligibleAccountsFragment("account_without_address", getUsername()));
    }

    private final void navigateToDebugScreen() {
        navigateToDestination(MainFlowDirections.companion.actionToDeveloperSupportFragment());
    }

    private final void navigateToSuspended() {
        navigateToDestination(MainFlowDirections.companion.actionToIneligibleAccountsFragment("suspended", getUsername()));
    }

    private final void navigateToUnsupported() {
        navigateToDestination(MainFlowDirections.companion.actionToIneligibleAccountsFragment("unsupported", getUsername()));
    }

    private final void navigateToPasswordUpdate() {
        navigateToDestination(MainFlowDirections.companion.actionToIneligibleAccountsFragment("password", getUsername()));
    }

    /**
     * Returns true for every AccountException, whatever its code, so showError skips its generic
     * snackbar for these. A null or unlisted code therefore leads to no message and no navigation.
     * The listed codes either open an ineligible-account screen or, for LOGIN_DISABLED, show the
     * too-many-attempts message.
     */
    private final boolean handleAccountError(Throwable throwable) {
        boolean handled;
        if (throwable instanceof AccountException) {
            String errorCode = ((AccountException) throwable).getErrorCode();
            if (errorCode != null) {
                switch (errorCode) {
                    case "password_update":
                        navigateToPasswordUpdate();
                        break;
                    case "ACCOUNT_WITHOUT_ADDRESS":
                        navigateToAccountWithoutAddress();
                        break;
                    case "LOGIN_DISABLED":
                        ErrorMessageHandler.showError$default(getErrorHandler(), binding.usernameField,
                                getString(com.lanrevo.us.waters.readyrefresh.R.string.login_error_too_many_failed_login_attempts),
                                null, true, false, false, true, null, 180, null);
                        break;
                    case "BDWO":
                        navigateToSuspended();
                        break;
                    case "SPECIAL_BILLING_CUSTOMER":
                        navigateToUnsupported();
                        break;
                    default:
                        break;
                }
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Acts only when an OAuth object with a non-empty access token is present; otherwise only the
     * biometric flag at the end is updated.
     */
    private final void handleLoginSuccess(LoginViewState viewState) {
        Oauth oauth = viewState.getOauth();
        if (oauth != null) {
            CharSequence accessToken = oauth.getAccessToken();
            if (accessToken != null && accessToken.length() > 0) {
                if (viewState.getShouldRequestBiometrics()) {
                    // The prompt starts before navigation; its result reaches the view model's
                    // setBiometricsPrompt through BiometricsPromptReference.
                    showBiometricPrompt();
                }
                NavDirections directions;
                if (!isReLogin) {
                    // Example: one account saves its id and then continues; zero accounts continue
                    // without saving; three accounts open account selection.
                    if (viewState.getAccounts().size() <= 1) {
                        if (viewState.getAccounts().size() == 1) {
                            getViewModel().saveAccountId(viewState.getAccounts().get(0).getAccountId());
                        }
                        navigateAfterLoginSuccess();
                    } else {
                        directions = MainFlowDirections.companion.actionToSelectAccountFragment(new SelectAccountViewData(false, "", "", false, true, isUsernameChanged));
                        navigateToDestination(directions);
                    }
                } else if (!"auto_pay_support".equals(destination)) {
                    navigateToDestination(MainFlowDirections.companion.actionToPaymentMethodsFragment(new PaymentMethodsViewData(false,
                            false, false, false, false, "", null, "", "", false, csTopic)));
                } else {
                    directions = MainFlowDirections.companion.actionToAutoPayEnrollmentFragment(new AutoPayViewData("", csTopic));
                    navigateToDestination(directions);
                }
            }
        }
        // onResume reads this flag to decide whether to open the biometric prompt screen.
        biometricPromptEnabled = viewState.isBiometricPromptEnabled();
    }

    private final void setupListeners() {
        StayLoggedInBinding staySwitch = binding.stayLoggedInSwitch;
        // Each toggle is passed to the view model at once, whether or not a login has happened.
        staySwitch.stayLoggedInSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                LoginViewModel model = LoginFragment.this.getViewModel();
                if (isChecked) {
                    model.enableKeepMeLoggedIn();
                } else {
                    model.disableKeepMeLoggedIn();
                }
            }
        });
        staySwitch.stayLoggedInLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Example: taps at 0, 400, 900, 1800 and 2900 ms reach a count of 5. A tap at 3100
                // ms would instead start a new window with a count of 1.
                long currentTime = System.currentTimeMillis();
                // Five taps within three seconds of the first one open the debug screen.
                if (lastBackPressTime != 0L && currentTime - lastBackPressTime <= 3000) {
                    tapCount = tapCount + 1;
                } else {
                    lastBackPressTime = currentTime;
                    tapCount = 1;
                }
                // Only the exact fifth tap opens the password dialog; a sixth tap in the same
                // window makes the count 6 and shows nothing. The debug screen opens only if the
                // dialog invokes DebugUnlockAction.
                if (tapCount == 5) {
                    final class DebugUnlockAction extends Lambda implements Function0 {
                        DebugUnlockAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            LoginFragment.this.navigateToDebugScreen();
                            return Unit.INSTANCE;
                        }
                    }
                    PriceFormatter.INSTANCE.showPasswordDialog(LoginFragment.this.requireView(), new DebugUnlockAction());
                }
            }
        });
    }

    private final void showBiometricPrompt() {
        BiometricPrompt prompt = BiometricPromptFactory.INSTANCE.createPrompt(requireActivity(),
                new BiometricsPromptReference(getViewModel()));
        prompt.authenticate(BiometricPromptFactory.INSTANCE.buildApprovalPrompt(requireActivity()));
    }

    private final void observeKeepMeLoggedIn() {
        // A second observer on the same state. It only ever checks the switch, when a successful
        // state asks to keep the user logged in, and never unchecks it.
        getViewModel().getLoginState().observe(getViewLifecycleOwner(), new Observer<Result<LoginViewState>>() {
            @Override
            public void onChanged(Result<LoginViewState> result) {
                if (result instanceof Success && ((LoginViewState) ((Success) result).getData()).getKeepMeLoggedIn()) {
                    binding.stayLoggedInSwitch.stayLoggedInSwitch.setChecked(true);
                }
            }
        });
    }

    /**
     * No-internet and generic errors get a snackbar showing the given message, with a retry that
     * reruns attemptLogin. Every other throwable, including null, goes to showError.
     */
    private final void showErrorMessage(Throwable throwable, String message) {
        if (throwable instanceof NoInternetException || throwable instanceof GenericErrorException) {
            final class ConnectionErrorRetry extends Lambda implements Function0 {
                ConnectionErrorRetry() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    LoginFragment.this.attemptLogin();
                    return Unit.INSTANCE;
                }
            }
            ErrorMessageHandler.showError$default(getErrorHandler(), binding.usernameField, message, throwable, true, false, true,
                    false, new ConnectionErrorRetry(), 80, null);
        } else {
            showError(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before posting, so each onStop allows at most one move to the biometric
        // prompt screen.
        if (shouldNavigateOnResume && biometricPromptEnabled) {
            shouldNavigateOnResume = false;
            // Posting runs the navigation after onResume has returned instead of during it.
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    LoginFragment.this.navigateToDestination(MainFlowDirections.Companion.actionToInitialLogin(MainFlowDirections.companion,
                            null, 1, null));
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This arms the biometric navigation for the next onResume.
        shouldNavigateOnResume = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both observers are tied to the view lifecycle owner, so they are removed when the view
        // is destroyed and added fresh on the next onViewCreated.
        getViewModel().getLoginState().observe(getViewLifecycleOwner(), viewStateObserver);
        getViewModel().keepMeLoggedIn();
        getViewModel().checkBiometricsPrompt();
        observeKeepMeLoggedIn();
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                LoginFragment.this.attemptLogin();
            }
        });
        binding.troubleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                AnalyticsTracker.INSTANCE.trackResetCredentials();
                ContactActions.INSTANCE.openUrl("https://www.store.example/login",
                        LoginFragment.this.getContext());
            }
        });
        String username = "";
        Bundle arguments = getArguments();
        // Each argument overrides its field only when viewData and that value are non-null;
        // otherwise the earlier value is kept, such as the empty destination.
        if (arguments != null) {
            LoginViewData viewData = LoginFragmentArgs.fromBundle(arguments).getViewData();
            if (viewData != null) {
                String userName = viewData.getUserName();
                if (userName != null) {
                    username = userName;
                }
            }
            isReLogin = viewData != null ? viewData.isReLogin() : isReLogin;
            String newDestination;
            if (viewData == null || (newDestination = viewData.getDestination()) == null) {
                newDestination = destination;
            }
            destination = newDestination;
            isUsernameChanged = viewData != null ? viewData.isUsernameChanged() : isUsernameChanged;
            Pair<String, String> topic;
            if (viewData == null || (topic = viewData.getCsTopic()) == null) {
                topic = csTopic;
            }
            csTopic = topic;
        }
        // Must run after the arguments above are read, because it checks isReLogin.
        loadSavedCredentials();
        EditText usernameText = binding.usernameField.getEditText();
        if (usernameText != null) {
            // Filled before the watchers are attached, so this setText does not run
            // updateLoginButtonState.
            usernameText.setText(username);
        }
        EditText usernameInput = binding.usernameField.getEditText();
        if (usernameInput != null) {
            usernameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {}

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    // Every change in either field recomputes the button state.
                    LoginFragment.this.updateLoginButtonState();
                }
            });
        }
        EditText passwordInput = binding.passwordField.getEditText();
        if (passwordInput != null) {
            passwordInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {}

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    LoginFragment.this.updateLoginButtonState();
                }
            });
        }
        EditText passwordText = binding.passwordField.getEditText();
        if (passwordText != null) {
            final class DoneAction extends Lambda implements Function0 {
                DoneAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    LoginFragment.this.attemptLogin();
                    return Unit.INSTANCE;
                }
            }
            // The keyboard done action on the password field submits the form the same way the
            // login button does.
            ExtensionsKt.setOnDoneAction(passwordText, new DoneAction());
        }
        setupListeners();
        super.onViewCreated(view, savedInstanceState);
        final class BackPressedHandler extends Lambda implements Function1 {
            BackPressedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object callback) {
                if (LoginFragment.this.isAdded()) {
                    LoginFragment.this.handleBackPress();
                }
                return Unit.INSTANCE;
            }
        }
        // The callback is tied to the activity's dispatcher. It navigates only when isAdded() is true,
        // otherwise the back press is consumed with no effect.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new BackPressedHandler());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        binding = LoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}

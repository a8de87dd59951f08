/*
 * Shows the customer support topics screen and reacts to one state LiveData from its view model.
 * onCreateView inflates the binding. onViewCreated takes any preselected topic, attaches
 * stateObserver and registers a connectivity receiver, which onDestroyView removes. handleResult
 * sends Loading to the progress bar, Success to showContent and Failure to handleError.
 * showContent fills the topic list, keeps the subtopics map and flags that navigateToSubtopics
 * packs into the subtopics dialog data, and opens any pending topic. Failures show an inline error
 * view, refresh the session and reload, or show a message with retry.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.binding.ContactCustomerSupportBinding;
import com.lanrevo.us.waters.readyrefresh.binding.CustomerSupportBinding;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SessionExpiredException;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationReceiver;
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationSource;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsModel;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsViewData;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportViewData;
import com.lanrevo.us.waters.readyrefresh.features.products.view.ProductsNavigationAdapter;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.viewmodel.CustomerSupportViewModel;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomerSupportFragment extends BaseFragment implements BackNavigationSource {
    /**
     * Set from the fragment arguments or from the saved-state entry. The next successful load
     * navigates straight to that topic and then clears it.
     */
    private Pair<String, String> csTopic;
    /**
     * Original help text taken from the layout on the first setupHelpSection call, so every later
     * call parses that same text rather than the text the method itself set.
     */
    private String helpRawText;
    /**
     * Assigned in onCreateView; each read site throws if it is still unset.
     */
    private CustomerSupportBinding binding;
    /**
     * This flag and isEmailEmpty are copied from the last successful state in showContent and
     * passed on to the subtopics dialog data.
     */
    private boolean isAysWithNoAutoPay;
    private boolean isEmailEmpty;
    /**
     * Replaced on each registerConnectivityReceiver call; unregisterConnectivityReceiver throws if
     * none was ever registered.
     */
    private ConnectivityReceiver receiver;
    /**
     * Subtopics by topic id from the last successful state. It stays null until then, and while it
     * is null navigateToSubtopics does nothing.
     */
    private LinkedHashMap<String, CSSubtopicsModel> subtopicsMap;
    /**
     * Resolves the view model lazily, through this fragment's view model store and the factory
     * from getViewModelFactory.
     */
    private final Lazy viewModelDelegate;
    private final Observer<Result<CustomerSupportViewState>> stateObserver;
    // Reloads the topics once the pending request has succeeded.
    private final Observer<Result<CustomerSupportViewState>> exceptionObserver;
    private HashMap viewCache;

    public CustomerSupportFragment() {
        // Defers getViewModelFactory until the lazy delegate first needs a factory, instead of
        // calling it during construction.
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return CustomerSupportFragment.this.getViewModelFactory();
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // Supplies the fragment itself as the owner, so the view model is scoped to this
        // fragment's store.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomerSupportViewModel.class),
                new ViewModelStoreProvider(ownerProvider), factoryProducer);
        // Forwards every state result to handleResult. It is attached in onViewCreated for the life of each
        // view.
        this.stateObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                onChanged((Result<CustomerSupportViewState>) value);
            }

            public final void onChanged(Result<CustomerSupportViewState> result) {
                CustomerSupportFragment customerSupportFragment = CustomerSupportFragment.this;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                CustomerSupportFragment.access$handleResult(customerSupportFragment, result);
            }
        };
        this.exceptionObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                onChanged((Result<CustomerSupportViewState>) value);
            }

            public final void onChanged(Result<CustomerSupportViewState> result) {
                if (result instanceof Success) {
                    Log.d("Spring Drop", "Exception observer called, on success");
                    CustomerSupportFragment.access$getViewModel(CustomerSupportFragment.this).getCustomerSupportTopics();
                }
            }
        };
    }

    /**
     * Static forwarders that let the anonymous and local classes in this file reach the fragment's
     * private members and fields.
     */
    public static final CustomerSupportViewModel access$getViewModel(CustomerSupportFragment customerSupportFragment) {
        return customerSupportFragment.getViewModel();
    }

    public static final void access$handleError(CustomerSupportFragment customerSupportFragment, Throwable exception, String message) {
        customerSupportFragment.handleError(exception, message);
    }

    public static final void access$handleResult(CustomerSupportFragment customerSupportFragment, Result result) {
        customerSupportFragment.handleResult(result);
    }

    public static final void access$navigateToSubtopics(CustomerSupportFragment customerSupportFragment, String topicId, String topicName) {
        customerSupportFragment.navigateToSubtopics(topicId, topicName);
    }

    public static final void access$setCsTopic$p(CustomerSupportFragment customerSupportFragment, Pair csTopic) {
        customerSupportFragment.csTopic = csTopic;
    }

    private final CustomerSupportViewModel getViewModel() {
        return (CustomerSupportViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Three branches. Server and no-internet failures replace the list with the inline error view.
     * An expired session asks the view model to refresh the token, then watches the state LiveData
     * once with exceptionObserver, which reloads the topics on success. Any other exception goes
     * to the shared error handler with a retry action, and only while a view exists.
     */
    private final void handleError(Throwable exception, String message) {
        if (exception instanceof ServerErrorException || exception instanceof NoInternetException) {
            showErrorState(message);
        } else if (exception instanceof SessionExpiredException) {
            getViewModel().refreshToken();
            LiveData stateLiveData = getViewModel().getGetStateLiveData();
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
            ExtensionsKt.observeOnce(stateLiveData, lifecycleOwner, this.exceptionObserver);
        } else {
            View view = getView();
            // With no view there is nowhere to show the message, so the error is dropped.
            if (view != null) {
                ErrorMessageHandler errorHandler = getErrorHandler();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                final class RetryAction extends Lambda implements Function0 {
                    /**
                     * The arguments are not stored; the retry only reloads the topics.
                     */
                    RetryAction(String message, Throwable exception) {
                        super(0);
                    }

                    public final void retry() {
                        CustomerSupportFragment.access$getViewModel(CustomerSupportFragment.this).getCustomerSupportTopics();
                    }

                    @Override
                    public Object invoke() {
                        retry();
                        return Unit.INSTANCE;
                    }
                }
                // The handler gets the view, the message, the exception and the retry action;
                // pressing retry calls getCustomerSupportTopics again.
                ErrorMessageHandler.showError$default(errorHandler, view, message, exception, false, false,
                        true, false, new RetryAction(message, exception), 88, null);
            }
        }
    }

    /**
     * Any result that is not Loading, Success or Failure is ignored.
     */
    private final void handleResult(Result<CustomerSupportViewState> result) {
        if (result instanceof Loading) {
            CustomerSupportBinding customerSupportBinding = this.binding;
            // Reading binding before onCreateView has assigned it ends in a thrown exception; the same holds
            // in every binding check below.
            if (customerSupportBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar = customerSupportBinding.loading;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
            // The Loading value decides the progress bar visibility through the base class helper.
            progressBar.setVisibility(BaseFragment.toggleVisibility$default(this, (Loading) result, false, false, 6, null));
        } else if (result instanceof Success) {
            showContent((CustomerSupportViewState) ((Success) result).getData());
        } else if (result instanceof Failure) {
            Failure failure = (Failure) result;
            handleError(failure.getException(), failure.getMessage());
        }
    }

    /**
     * Looks up the topic's subtopics by id. An id missing from the map still opens the dialog,
     * with null subtopics. For example, tapping topic "t1" with the map {t1 -> model} passes
     * model's subtopics together with the current email and auto-pay flags.
     */
    private final void navigateToSubtopics(String topicId, String topicName) {
        LinkedHashMap<String, CSSubtopicsModel> topicsMap = this.subtopicsMap;
        if (topicsMap != null) {
            CSSubtopicsModel model = topicsMap != null ? topicsMap.get(topicId) : null;
            navigateToDestination(CustomerSupportDirections.Actions.toCSSubtopicsDialog(new CSSubtopicsViewData(topicId, topicName,
                    model != null ? model.getSubtopics() : null, this.isEmailEmpty, this.isAysWithNoAutoPay)));
        }
    }

    /**
     * Shows the contact block only when showHelp is true; showContent passes true when the account
     * email is empty. The link covers the text extractBracketedText finds in the raw help text,
     * the label shows the raw text after removeLinkDelimiters, and tapping the link opens account
     * details.
     */
    private final void setupHelpSection(boolean showHelp) {
        CustomerSupportBinding customerSupportBinding = this.binding;
        if (customerSupportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContactCustomerSupportBinding contactCustomerSupportLayout = customerSupportBinding.contactCustomerSupportLayout;
        View root = contactCustomerSupportLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        root.setVisibility(showHelp ? View.VISIBLE : View.GONE);
        MaterialTextView materialTextView = contactCustomerSupportLayout.helpText;
        if (this.helpRawText == null) {
            this.helpRawText = materialTextView.getText().toString();
        }
        String linkText = HtmlTextUtils.INSTANCE.extractBracketedText(this.helpRawText);
        materialTextView.setText(ExtensionsKt.removeLinkDelimiters(this.helpRawText));
        // makeLinks receives a single pair of link text and click listener.
        ExtensionsKt.makeLinks(materialTextView, new Pair[]{new Pair<>(linkText, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomerSupportFragment.this.navigateToDestination(CustomerSupportDirections.Actions
                        .toAccountDetails$default(CustomerSupportDirections.Actions, null, 1, null));
            }
        })}, false);
    }

    private final void showContent(CustomerSupportViewState customerSupportViewState) {
        // An empty email makes emailEmpty true. That shows the help section, and the flag also
        // goes to the adapter and the dialog data.
        boolean emailEmpty = !(customerSupportViewState.getEmail().length() > 0);
        this.isEmailEmpty = emailEmpty;
        this.isAysWithNoAutoPay = customerSupportViewState.isAysWithNoAutoPay();
        CustomerSupportBinding customerSupportBinding = this.binding;
        if (customerSupportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup errorHolder = customerSupportBinding.errorLayout.errorHolder;
        Intrinsics.checkNotNullExpressionValue(errorHolder, "errorLayout.errorHolder");
        // Hides any error view left by an earlier failure before the content is shown.
        errorHolder.setVisibility(View.GONE);
        TextView textView = customerSupportBinding.selectTopic;
        Intrinsics.checkNotNullExpressionValue(textView, "selectTopic");
        textView.setVisibility(View.VISIBLE);
        setupHelpSection(emailEmpty);
        // Assigned before the pending topic is handled below, so that lookup sees this state's
        // map.
        this.subtopicsMap = customerSupportViewState.getCustomerSupportSubtopics();
        Map<String, String> customerSupportTopics = customerSupportViewState.getCustomerSupportTopics();
        // A null or empty topic map leaves the list untouched, so it stays hidden if an earlier
        // error hid it.
        if (customerSupportTopics != null && (!customerSupportTopics.isEmpty())) {
            RecyclerView recyclerView = customerSupportBinding.topicsNavigationRecyclerView;
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            // Reference to navigateToSubtopics handed to the topics adapter.
            final class NavigateToSubtopicsReference extends FunctionReference implements Function2 {
                NavigateToSubtopicsReference(CustomerSupportFragment customerSupportFragment) {
                    super(2, customerSupportFragment);
                }

                @Override
                public final String getName() {
                    return "navigateToSubtopics";
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(CustomerSupportFragment.class);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((String) first, (String) second);
                    return Unit.INSTANCE;
                }

                @Override
                public final String getSignature() {
                    return "navigateToSubtopics(Ljava/lang/String;Ljava/lang/String;)V";
                }

                /**
                 * Rejects null ids or names, then forwards to the fragment bound in the
                 * constructor.
                 */
                public final void invoke(String topicId, String topicName) {
                    Intrinsics.checkNotNullParameter(topicId, "topicId");
                    Intrinsics.checkNotNullParameter(topicName, "topicName");
                    CustomerSupportFragment.access$navigateToSubtopics((CustomerSupportFragment) receiver, topicId, topicName);
                }
            }
            // The adapter gets the click callback, the topic names by id and the email flag.
            recyclerView.setAdapter(new ProductsNavigationAdapter(new NavigateToSubtopicsReference(this), customerSupportTopics, emailEmpty));
        }
        Pair<String, String> topic = this.csTopic;
        if (topic != null) {
            navigateToSubtopics(topic.getFirst(), topic.getSecond());
            this.csTopic = null;
        }
    }

    /**
     * Hides the list and the prompt, shows the inline error view with the message, and wires the
     * retry button to reload the topics. Each call sets a new retry listener in place of the
     * earlier one.
     */
    private final void showErrorState(String message) {
        CustomerSupportBinding customerSupportBinding = this.binding;
        if (customerSupportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = customerSupportBinding.topicsNavigationRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "topicsNavigationRecyclerView");
        recyclerView.setVisibility(View.GONE);
        TextView textView = customerSupportBinding.selectTopic;
        Intrinsics.checkNotNullExpressionValue(textView, "selectTopic");
        textView.setVisibility(View.GONE);
        ErrorStateBinding errorStateBinding = customerSupportBinding.errorLayout;
        ViewGroup root = errorStateBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        root.setVisibility(View.VISIBLE);
        errorStateBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomerSupportFragment.access$getViewModel(CustomerSupportFragment.this).getCustomerSupportTopics();
            }
        });
        TextView errorMessage = errorStateBinding.errorMessage;
        Intrinsics.checkNotNullExpressionValue(errorMessage, "errorMessage");
        errorMessage.setText(message);
        View errorTitle = errorStateBinding.errorTitle;
        Intrinsics.checkNotNullExpressionValue(errorTitle, "errorTitle");
        // The title shows for every message except the exact no-internet text. For example, a
        // NoInternetException without a message gets that text from the connectivity callback, so
        // the title is hidden.
        errorTitle.setVisibility(Intrinsics.areEqual(message, "No internet connection. Please check your internet connection and try again.") ^ true ? View.VISIBLE : View.GONE);
    }

    /**
     * Pairs with the registration in onViewCreated, which installs a new receiver each time. This therefore
     * has to run before the next onViewCreated.
     */
    @Override
    public void onDestroyView() {
        unregisterConnectivityReceiver();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BackNavigationReceiver backNavigationReceiver = new BackNavigationReceiver(this, androidx.navigation.fragment.NavHostFragment.findNavController(this), this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Intrinsics.checkNotNullExpressionValue(arguments, "it");
            CustomerSupportViewData viewData = CustomerSupportFragmentArgs.Companion.fromBundle(arguments).getViewData();
            // A topic that is already set, for example by the saved-state observer, wins over the
            // arguments. Otherwise the arguments' view data supplies the topic, or null when there
            // is no view data.
            Pair<String, String> topic = this.csTopic;
            if (topic == null) {
                if (viewData != null) {
                    topic = viewData.getCsTopic();
                } else {
                    topic = null;
                }
            }
            this.csTopic = topic;
        }
        backNavigationReceiver.manageObserver();
        registerBackPressedCallback();
        // Observed with the view lifecycle owner, so each new view attaches the same stateObserver
        // again after the previous view is destroyed.
        getViewModel().getGetStateLiveData().observe(getViewLifecycleOwner(), this.stateObserver);
        registerConnectivityReceiver();
    }

    // Picks up the topic handed back through the saved state when the screen resumes.
    @Override
    public LifecycleEventObserver createObserver(final SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        return new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Acts only on resume and only when the key is present. The entry is removed after
                // it is read, so a later resume does not apply the same topic again; the topic
                // opens on the next successful load through showContent.
                if (event == Lifecycle.Event.ON_RESUME && savedStateHandle.contains("cs_subtopic")) {
                    Pair topic = (Pair) savedStateHandle.get("cs_subtopic");
                    CustomerSupportFragment.access$setCsTopic$p(CustomerSupportFragment.this, topic);
                    savedStateHandle.remove("cs_subtopic");
                }
            }
        };
    }

    /**
     * Listens for the connectivity change broadcast through the activity. When connected, the
     * callback reloads the topics. When disconnected, it sends a NoInternetException through
     * handleError, which shows the inline error view.
     */
    public void registerConnectivityReceiver() {
        final class ConnectivityCallback extends Lambda implements Function1 {
            ConnectivityCallback() {
                super(1);
            }

            public final void onConnectivityChanged(boolean isConnected) {
                if (isConnected) {
                    CustomerSupportFragment.access$getViewModel(CustomerSupportFragment.this).getCustomerSupportTopics();
                } else {
                    // The exception's own message is used when present; otherwise the fixed
                    // no-internet text is used, which also hides the error title in
                    // showErrorState.
                    Exception exception = new NoInternetException(null, 1, null);
                    CustomerSupportFragment customerSupportFragment = CustomerSupportFragment.this;
                    String message = exception.getMessage();
                    CustomerSupportFragment.access$handleError(customerSupportFragment, exception,
                            message == null
                            ? "No internet connection. Please check your internet connection and try again." : message);
                }
            }

            @Override
            public Object invoke(Object value) {
                onConnectivityChanged((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        this.receiver = new ConnectivityReceiver(new ConnectivityCallback());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        Activity activity = requireActivity();
        ConnectivityReceiver connectivityReceiver = this.receiver;
        if (connectivityReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiver");
            throw null;
        }
        activity.registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public int provideNavId() {
        return com.lanrevo.us.waters.readyrefresh.R.id.customerSupportFragment;
    }

    /**
     * Throws if no receiver has been registered yet, because the field is then unset.
     */
    public void unregisterConnectivityReceiver() {
        Activity activity = requireActivity();
        ConnectivityReceiver connectivityReceiver = this.receiver;
        if (connectivityReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiver");
            throw null;
        }
        activity.unregisterReceiver(connectivityReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false; the fragment framework adds the returned root to the container.
        CustomerSupportBinding binding = CustomerSupportBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentCustomerSupportB…flater, container, false)");
        this.binding = binding;
        if (binding != null) {
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

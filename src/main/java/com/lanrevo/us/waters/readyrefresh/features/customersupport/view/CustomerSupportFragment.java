package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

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
import androidx.fragment.app.y;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0;
import androidx.lifecycle.h0;
import androidx.lifecycle.m0;
import androidx.lifecycle.o;
import androidx.lifecycle.s;
import androidx.lifecycle.u;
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

import i.f_2;
import i.h_2;
import i.n;
import i.t.b.p;
import i.t.c.j_2;
import i.t.c.l_2;
import i.t.c.m;
import i.t.c.q;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the support topic list and opens a topic's subtopics. It carries the email-empty and AYS
 * flags into that navigation, and can reopen a pending topic automatically.
 */
public final class CustomerSupportFragment extends BaseFragment implements BackNavigationSource {
    /**
     * Set from the fragment arguments or from the saved-state entry. While it is set, every
     * successful load navigates straight to that topic.
     */
    private h_2<String, String> csTopic;
    private CustomerSupportBinding binding;
    private boolean isAysWithNoAutoPay;
    private boolean isEmailEmpty;
    private ConnectivityReceiver receiver;
    /**
     * Stays null until the first successful load. Until then navigateToSubtopics does nothing.
     */
    private LinkedHashMap<String, CSSubtopicsModel> subtopicsMap;
    private final f_2 viewModel$delegate;
    private final d0<Result<CustomerSupportViewState>> stateObserver;
    // Reloads the topics once the pending request has succeeded.
    private final d0<Result<CustomerSupportViewState>> exceptionObserver;
    private HashMap viewCache;

    public CustomerSupportFragment() {
        final class ViewModelFactoryProducer extends m<m0.b> implements i.t.b.a<m0.b> {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final m0.b b() {
                return CustomerSupportFragment.this.getViewModelFactory();
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        this.viewModel$delegate = y.a(this, q.b(CustomerSupportViewModel.class),
                new ViewModelStoreProvider(ownerProvider), factoryProducer);
        // Forwards every state result to handleResult. It is attached in U0 for the life of each
        // view.
        this.stateObserver = new d0() {
            @Override
            public void a(Object value) {
                a((Result) value);
            }

            public final void a(Result<CustomerSupportViewState> result) {
                CustomerSupportFragment customerSupportFragment = CustomerSupportFragment.this;
                l_2.c(result, "it");
                CustomerSupportFragment.access$handleResult(customerSupportFragment, result);
            }
        };
        // Loading and Failure results do nothing here.
        this.exceptionObserver = new d0() {
            @Override
            public void a(Object value) {
                a((Result) value);
            }

            public final void a(Result<CustomerSupportViewState> result) {
                if (result instanceof Success) {
                    Log.d("Spring Drop", "Exception observer called, on success");
                    CustomerSupportFragment.access$getViewModel(CustomerSupportFragment.this).getCustomerSupportTopics();
                }
            }
        };
    }

    /**
     * These static helpers let the local and anonymous classes reach the fragment's private
     * members.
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

    public static final void access$setCsTopic$p(CustomerSupportFragment customerSupportFragment, h_2 csTopic) {
        customerSupportFragment.csTopic = csTopic;
    }

    private final CustomerSupportViewModel getViewModel() {
        return (CustomerSupportViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Server and no-internet errors replace the list with the full error state. An expired session
     * refreshes and then reloads on the next success. Anything else goes to the error handler, and
     * only while a view exists.
     */
    private final void handleError(Throwable exception, String message) {
        if (exception instanceof ServerErrorException || exception instanceof NoInternetException) {
            showErrorState(message);
        } else if (exception instanceof SessionExpiredException) {
            // The session refresh starts first. The next state is then watched once, and only a
            // success from it reloads the topics.
            getViewModel().refreshSession();
            LiveData stateLiveData = getViewModel().getStateLiveData();
            u lifecycleOwner = Y();
            l_2.c(lifecycleOwner, "viewLifecycleOwner");
            ExtensionsKt.observeOnce(stateLiveData, lifecycleOwner, this.exceptionObserver);
        } else {
            // With no view, the error is dropped without being shown.
            View view = X();
            if (view != null) {
                ErrorMessageHandler errorHandler = getErrorHandler();
                l_2.c(view, "it");
                final class RetryAction extends m implements i.t.b.a {
                    RetryAction(String message, Throwable exception) {
                        super(0);
                    }

                    public final void retry() {
                        CustomerSupportFragment.access$getViewModel(CustomerSupportFragment.this).getCustomerSupportTopics();
                    }

                    @Override
                    public Object b() {
                        retry();
                        return n.a;
                    }
                }
                // The retry action reloads the topics.
                ErrorMessageHandler.showError$default(errorHandler, view, message, exception, false, false,
                        true, false, new RetryAction(message, exception), 88, null);
            }
        }
    }

    /**
     * Only a Loading result touches the progress bar. Success and Failure leave its visibility as
     * the last Loading set it.
     */
    private final void handleResult(Result<CustomerSupportViewState> result) {
        if (result instanceof Loading) {
            CustomerSupportBinding customerSupportBinding = this.binding;
            // Reading binding before z0 has assigned it ends in a thrown exception; the same holds
            // in every binding check below.
            if (customerSupportBinding == null) {
                l_2.j("binding");
                throw null;
            }
            ProgressBar progressBar = customerSupportBinding.loading;
            l_2.c(progressBar, "binding.loading");
            progressBar.setVisibility(BaseFragment.getLoadingVisibility$default(this, (Loading) result, false, false, 6, null));
        } else if (result instanceof Success) {
            showContent((CustomerSupportViewState) ((Success) result).getData());
        } else if (result instanceof Failure) {
            Failure failure = (Failure) result;
            handleError(failure.getException(), failure.getMessage());
        }
    }

    /**
     * Ignored until subtopicsMap exists. An id missing from the map still navigates, with null
     * subtopics.
     */
    private final void navigateToSubtopics(String topicId, String topicName) {
        LinkedHashMap<String, CSSubtopicsModel> topicsMap = this.subtopicsMap;
        if (topicsMap != null) {
            CSSubtopicsModel model = topicsMap != null ? topicsMap.get(topicId) : null;
            navigateSafely(CustomerSupportDirections.Companion.actionToSubtopics(new CSSubtopicsViewData(topicId, topicName,
                    model != null ? model.getSubtopics() : null, this.isEmailEmpty, this.isAysWithNoAutoPay)));
        }
    }

    /**
     * The help section is shown only when showHelp is true; showContent passes true when the email
     * is empty.
     */
    private final void setupHelpSection(boolean showHelp) {
        CustomerSupportBinding customerSupportBinding = this.binding;
        if (customerSupportBinding == null) {
            l_2.j("binding");
            throw null;
        }
        ContactCustomerSupportBinding contactCustomerSupportLayout = customerSupportBinding.contactCustomerSupportLayout;
        View root = contactCustomerSupportLayout.getRoot();
        l_2.c(root, "root");
        // 0 is View.VISIBLE and 8 is View.GONE.
        root.setVisibility(showHelp ? 0 : 8);
        MaterialTextView materialTextView = contactCustomerSupportLayout.helpText;
        // The link text must be read from the raw text before setText replaces it with the
        // formatted version.
        String linkText = HtmlTextUtils.INSTANCE.extractLinkText(materialTextView.getText().toString());
        materialTextView.setText(ExtensionsKt.formatLinkText(materialTextView.getText().toString()));
        ExtensionsKt.setClickableLinks$default(materialTextView, new h_2[]{new h_2<>(linkText, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomerSupportFragment.this.navigateSafely(CustomerSupportDirections.Companion
                        .actionToContactCustomerSupport$default(CustomerSupportDirections.Companion, null, 1, null));
            }
        })}, false, 2, null);
    }

    private final void showContent(CustomerSupportViewState customerSupportViewState) {
        // True when the email is empty, e.g. "" gives true and "a@b" gives false. Both flags are
        // stored before any navigation reads them.
        boolean z = !(customerSupportViewState.getEmail().length() > 0);
        this.isEmailEmpty = z;
        this.isAysWithNoAutoPay = customerSupportViewState.isAysWithNoAutoPay();
        CustomerSupportBinding customerSupportBinding = this.binding;
        if (customerSupportBinding == null) {
            l_2.j("binding");
            throw null;
        }
        ViewGroup errorHolder = customerSupportBinding.errorLayout.errorHolder;
        l_2.c(errorHolder, "errorLayout.errorHolder");
        errorHolder.setVisibility(8);
        TextView textView = customerSupportBinding.selectTopic;
        l_2.c(textView, "selectTopic");
        textView.setVisibility(0);
        setupHelpSection(z);
        // Replaced on every success, so navigation always uses the latest load.
        this.subtopicsMap = customerSupportViewState.getCustomerSupportSubtopics();
        Map<String, String> customerSupportTopics = customerSupportViewState.getCustomerSupportTopics();
        // A null or empty topic map leaves the list in its previous state. After showErrorState,
        // that means it stays hidden.
        if (customerSupportTopics != null && (!customerSupportTopics.isEmpty())) {
            RecyclerView recyclerView = customerSupportBinding.topicsNavigationRecyclerView;
            recyclerView.setVisibility(0);
            // 1 is LinearLayoutManager.VERTICAL. The list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            // Reference to navigateToSubtopics handed to the topics adapter.
            final class NavigateToSubtopicsReference extends j_2 implements p {
                NavigateToSubtopicsReference(CustomerSupportFragment customerSupportFragment) {
                    super(2, customerSupportFragment);
                }

                @Override
                public final String f() {
                    return "navigateToSubtopics";
                }

                @Override
                public final i.w.c g() {
                    return q.b(CustomerSupportFragment.class);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((String) first, (String) second);
                    return n.a;
                }

                @Override
                public final String k() {
                    return "navigateToSubtopics(Ljava/lang/String;Ljava/lang/String;)V";
                }

                public final void invoke(String p1, String p2) {
                    l_2.d(p1, "p1");
                    l_2.d(p2, "p2");
                    CustomerSupportFragment.access$navigateToSubtopics((CustomerSupportFragment) f, p1, p2);
                }
            }
            recyclerView.setAdapter(new ProductsNavigationAdapter(new NavigateToSubtopicsReference(this), customerSupportTopics, z));
        }
        // This runs last so that the lookup sees the subtopicsMap and flags just stored.
        h_2<String, String> hVar = this.csTopic;
        if (hVar != null) {
            navigateToSubtopics(hVar.c(), hVar.d());
        }
    }

    /**
     * Hides the list and the select-topic prompt, and shows the error layout. Its retry button
     * reloads the topics.
     */
    private final void showErrorState(String message) {
        CustomerSupportBinding customerSupportBinding = this.binding;
        if (customerSupportBinding == null) {
            l_2.j("binding");
            throw null;
        }
        RecyclerView recyclerView = customerSupportBinding.topicsNavigationRecyclerView;
        l_2.c(recyclerView, "topicsNavigationRecyclerView");
        recyclerView.setVisibility(8);
        TextView textView = customerSupportBinding.selectTopic;
        l_2.c(textView, "selectTopic");
        textView.setVisibility(8);
        ErrorStateBinding errorStateBinding = customerSupportBinding.errorLayout;
        ViewGroup root = errorStateBinding.getRoot();
        l_2.c(root, "root");
        root.setVisibility(0);
        errorStateBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomerSupportFragment.access$getViewModel(CustomerSupportFragment.this).getCustomerSupportTopics();
            }
        });
        TextView textView2 = errorStateBinding.errorMessage;
        l_2.c(textView2, "errorMessage");
        textView2.setText(message);
        View view = errorStateBinding.errorTitle;
        l_2.c(view, "errorTitle");
        // The title is hidden only when the message equals this exact no-internet text. Any other
        // wording shows it, so the text must stay identical to the fallback in
        // registerConnectivityReceiver.
        view.setVisibility(l_2.b(message, "No internet connection. Please check your internet connection and try again.") ^ true ? 0 : 8);
    }

    /**
     * Pairs with the registration in U0, which installs a new receiver each time. This therefore
     * has to run before the next U0.
     */
    @Override
    public void C0() {
        unregisterConnectivityReceiver();
        super.C0();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A topic already set by the saved-state observer wins over the one in the arguments. The
     * arguments only fill an empty csTopic.
     */
    @Override
    public void U0(View view, Bundle bundle) {
        l_2.d(view, "view");
        super.U0(view, bundle);
        BackNavigationReceiver backNavigationReceiver = new BackNavigationReceiver(this, androidx.navigation.fragment.a.a(this), this);
        Bundle arguments = u();
        if (arguments != null) {
            CustomerSupportFragmentArgs.Companion argsCompanion = CustomerSupportFragmentArgs.Companion;
            l_2.c(arguments, "it");
            CustomerSupportViewData viewData = argsCompanion.fromBundle(arguments).getViewData();
            h_2<String, String> topic = this.csTopic;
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
        getViewModel().getStateLiveData().g(Y(), this.stateObserver);
        registerConnectivityReceiver();
    }

    // Picks up the topic handed back through the saved state when the screen resumes.
    @Override
    public s createObserver(final h0 savedStateHandle) {
        l_2.d(savedStateHandle, "savedStateHandle");
        return new s() {
            @Override
            public final void d(u owner, o.a event) {
                l_2.d(owner, "<anonymous parameter 0>");
                l_2.d(event, "event");
                if (event == o.a.ON_RESUME && savedStateHandle.a("cs_subtopic")) {
                    h_2 topic = (h_2) savedStateHandle.c("cs_subtopic");
                    CustomerSupportFragment.access$setCsTopic$p(CustomerSupportFragment.this, topic);
                    // Removing the key means the same topic is applied once, not again on every
                    // later resume.
                    savedStateHandle.d("cs_subtopic");
                }
            }
        };
    }

    /**
     * Each call replaces the receiver field. A connection reloads the topics. Losing it goes
     * through handleError as a no-internet error.
     */
    public void registerConnectivityReceiver() {
        final class ConnectivityCallback extends m implements i.t.b.l_2 {
            ConnectivityCallback() {
                super(1);
            }

            public final void onConnectivityChanged(boolean isConnected) {
                if (isConnected) {
                    CustomerSupportFragment.access$getViewModel(CustomerSupportFragment.this).getCustomerSupportTopics();
                } else {
                    Exception exception = new NoInternetException(null, 1, null);
                    CustomerSupportFragment customerSupportFragment = CustomerSupportFragment.this;
                    String message = exception.getMessage();
                    CustomerSupportFragment.access$handleError(customerSupportFragment, exception,
                            message == null
                            ? "No internet connection. Please check your internet connection and try again." : message);
                }
            }

            @Override
            public Object j(Object value) {
                onConnectivityChanged((Boolean) value);
                return n.a;
            }
        }
        this.receiver = new ConnectivityReceiver(new ConnectivityCallback());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        Activity activity = t1();
        ConnectivityReceiver connectivityReceiver = this.receiver;
        if (connectivityReceiver == null) {
            l_2.j("receiver");
            throw null;
        }
        activity.registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public int provideNavId() {
        return com.lanrevo.us.waters.readyrefresh.R.id.customerSupportFragment;
    }

    /**
     * Throws if registerConnectivityReceiver never ran, since receiver is still unset.
     */
    public void unregisterConnectivityReceiver() {
        Activity activity = t1();
        ConnectivityReceiver connectivityReceiver = this.receiver;
        if (connectivityReceiver == null) {
            l_2.j("receiver");
            throw null;
        }
        activity.unregisterReceiver(connectivityReceiver);
    }

    /**
     * The only place binding is assigned. Every later binding read relies on this having run for
     * the current view.
     */
    @Override
    public View z0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        l_2.d(layoutInflater, "inflater");
        CustomerSupportBinding inflate = CustomerSupportBinding.inflate(layoutInflater, viewGroup, false);
        l_2.c(inflate, "FragmentCustomerSupportB…flater, container, false)");
        this.binding = inflate;
        if (inflate != null) {
            ConstraintLayout root = inflate.getRoot();
            l_2.c(root, "binding.root");
            return root;
        }
        l_2.j("binding");
        throw null;
    }
}

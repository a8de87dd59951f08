/*
 * Creates RefreshPlusWelcomeViewModel instances for the injection graph. create stores the two
 * providers in a new factory, get resolves them, and newInstance passes the RequestHelper and the
 * Application to the view model constructor in that order.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel;

import android.app.Application;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RefreshPlusWelcomeViewModel from a RequestHelper and the Application. Every get()
 * returns a new instance.
 */
public final class RefreshPlusWelcomeViewModelFactory implements Factory<RefreshPlusWelcomeViewModel> {
    /**
     * Kept unresolved, so the RequestHelper is obtained only when get runs. Whether view models
     * share one depends on how the provider is scoped.
     */
    private final Provider<RequestHelper> sessionProvider;

    private final Provider<Application> applicationProvider;

    public RefreshPlusWelcomeViewModelFactory(Provider<RequestHelper> sessionProvider, Provider<Application> applicationProvider) {
        this.sessionProvider = sessionProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RefreshPlusWelcomeViewModelFactory create(Provider<RequestHelper> sessionProvider, Provider<Application> applicationProvider) {
        return new RefreshPlusWelcomeViewModelFactory(sessionProvider, applicationProvider);
    }

    /**
     * Static entry for callers that already hold both values. It adds no checks of its own before
     * calling the constructor.
     */
    public static RefreshPlusWelcomeViewModel newInstance(RequestHelper session, Application application) {
        return new RefreshPlusWelcomeViewModel(session, application);
    }

    @Override
    public RefreshPlusWelcomeViewModel get() {
        // Both Providers are queried once per call, session first.
        return newInstance(sessionProvider.get(), applicationProvider.get());
    }
}

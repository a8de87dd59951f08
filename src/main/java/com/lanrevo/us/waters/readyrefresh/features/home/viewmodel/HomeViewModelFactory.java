/*
 * Builds HomeViewModel instances for Dagger from seven dependencies. The class keeps one Provider
 * for each HomeViewModel constructor argument. get() asks every provider for an instance when it
 * is called and passes the results, in constructor order, to newInstance. create is a static entry
 * point that only wraps the constructor, so callers can obtain a factory without calling new.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlertsRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NotificationPermissionRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    private final Provider<WhatsNewRepository> whatsNewRepositoryProvider;

    /**
     * Despite its name, this provider supplies a NextDeliveryRepository, which becomes the second
     * HomeViewModel argument.
     */
    private final Provider<NextDeliveryRepository> homeRepositoryProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<CartRepository> cartRepositoryProvider;

    private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

    private final Provider<AccountAlertsRepository> alertsRepositoryProvider;

    /**
     * Supplies the RequestHelper that is passed last, as the session argument.
     */
    private final Provider<RequestHelper> sessionProvider;

    public HomeViewModelFactory(Provider<WhatsNewRepository> whatsNewRepositoryProvider, Provider<NextDeliveryRepository> homeRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider, Provider<AccountAlertsRepository> alertsRepositoryProvider, Provider<RequestHelper> sessionProvider) {
        this.whatsNewRepositoryProvider = whatsNewRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
        this.alertsRepositoryProvider = alertsRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * The arguments must come in the same order as the constructor's, because all seven are passed
     * through by position.
     */
    public static HomeViewModelFactory create(Provider<WhatsNewRepository> whatsNewRepositoryProvider, Provider<NextDeliveryRepository> homeRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider, Provider<AccountAlertsRepository> alertsRepositoryProvider, Provider<RequestHelper> sessionProvider) {
        return new HomeViewModelFactory(whatsNewRepositoryProvider, homeRepositoryProvider, loginRepositoryProvider, cartRepositoryProvider, notificationPermissionRepositoryProvider, alertsRepositoryProvider, sessionProvider);
    }

    /**
     * Builds the view model from already-resolved instances, with no providers involved. The
     * argument order must match the HomeViewModel constructor exactly.
     */
    public static HomeViewModel newInstance(WhatsNewRepository whatsNewRepository, NextDeliveryRepository homeRepository, LoginRepository loginRepository, CartRepository cartRepository, NotificationPermissionRepository notificationPermissionRepository, AccountAlertsRepository alertsRepository, RequestHelper session) {
        return new HomeViewModel(whatsNewRepository, homeRepository, loginRepository, cartRepository, notificationPermissionRepository, alertsRepository, session);
    }

    @Override
    public HomeViewModel get() {
        // Each call resolves every provider again. Whether two view models share a repository
        // therefore depends on how those providers are scoped, not on this class.
        return newInstance(whatsNewRepositoryProvider.get(), homeRepositoryProvider.get(), loginRepositoryProvider.get(), cartRepositoryProvider.get(), notificationPermissionRepositoryProvider.get(), alertsRepositoryProvider.get(), sessionProvider.get());
    }
}

/*
 * Supplies ScheduleBottlePickupViewModel instances to Dagger. The constructor or create() stores
 * five providers in final fields, and nothing is resolved until get(). get() then asks each
 * provider for a value and hands the results to newInstance(), which calls the view model
 * constructor. newInstance() can also be called directly with objects that are already built.
 */
package com.lanrevo.us.waters.readyrefresh.features.bottlepickup.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ScheduleBottlePickupViewModel from five dependencies. Every get() returns a new
 * instance.
 */
public final class ScheduleBottlePickupViewModelFactory implements Factory<ScheduleBottlePickupViewModel> {
    /**
     * Supplies the ScheduleBottlePickupRepository, the first constructor argument.
     */
    private final Provider<ScheduleBottlePickupRepository> scheduleBottlePickupRepositoryProvider;

    /**
     * Supplies the CartRepository, the second constructor argument.
     */
    private final Provider<CartRepository> cartProvider;

    /**
     * Supplies the NextDeliveryRepository, the third constructor argument.
     */
    private final Provider<NextDeliveryRepository> homeRepositoryProvider;

    /**
     * Supplies the LoginRepository, the fourth constructor argument.
     */
    private final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Supplies the RequestHelper passed as the fifth argument, the session parameter of
     * newInstance.
     */
    private final Provider<RequestHelper> sessionProvider;

    /**
     * Only stores the providers and asks none of them for a value, so building the factory creates
     * no repository.
     */
    public ScheduleBottlePickupViewModelFactory(Provider<ScheduleBottlePickupRepository> scheduleBottlePickupRepositoryProvider, Provider<CartRepository> cartProvider, Provider<NextDeliveryRepository> homeRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<RequestHelper> sessionProvider) {
        this.scheduleBottlePickupRepositoryProvider = scheduleBottlePickupRepositoryProvider;
        this.cartProvider = cartProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order and no added checks or
     * caching.
     */
    public static ScheduleBottlePickupViewModelFactory create(Provider<ScheduleBottlePickupRepository> scheduleBottlePickupRepositoryProvider, Provider<CartRepository> cartProvider, Provider<NextDeliveryRepository> homeRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<RequestHelper> sessionProvider) {
        return new ScheduleBottlePickupViewModelFactory(scheduleBottlePickupRepositoryProvider, cartProvider, homeRepositoryProvider, loginRepositoryProvider, sessionProvider);
    }

    /**
     * Parameters follow the ScheduleBottlePickupViewModel constructor order: pickup repository,
     * cart, next delivery, login, session.
     */
    public static ScheduleBottlePickupViewModel newInstance(ScheduleBottlePickupRepository scheduleBottlePickupRepository, CartRepository cartRepository, NextDeliveryRepository homeRepository, LoginRepository loginRepository, RequestHelper session) {
        // No provider is involved here; the caller's objects go straight to the view model
        // constructor.
        return new ScheduleBottlePickupViewModel(scheduleBottlePickupRepository, cartRepository, homeRepository, loginRepository, session);
    }

    /**
     * Implements the Factory contract, which Dagger uses as a javax.inject.Provider. Whether the
     * repositories are shared between view models depends on how each provider is scoped.
     */
    @Override
    public ScheduleBottlePickupViewModel get() {
        // Providers are queried once per call, in that same order.
        return newInstance(scheduleBottlePickupRepositoryProvider.get(), cartProvider.get(), homeRepositoryProvider.get(), loginRepositoryProvider.get(), sessionProvider.get());
    }
}

/*
 * Supplies RecurringProductsViewModel objects to Dagger. Five providers are stored at
 * construction, and every get call draws one value from each and hands them to newInstance, which
 * forwards them unchanged to the view model constructor. It follows the same pattern as
 * AddItemsToRecurringProductsViewModelFactory but adds a NextDeliveryRepository.
 */
package com.lanrevo.us.waters.readyrefresh.features.addItems;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecurringProductsViewModelFactory implements Factory<RecurringProductsViewModel> {
    private final Provider<RecurringProductsRepository> recurringProductsRepository;
    private final Provider<CartRepository> cartRepository;
    private final Provider<RequestHelper> apiClient;
    private final Provider<LoginRepository> loginRepository;
    /**
     * Named homeRepository but typed NextDeliveryRepository; its value reaches the view model as
     * the last argument.
     */
    private final Provider<NextDeliveryRepository> homeRepository;

    public RecurringProductsViewModelFactory(Provider<RecurringProductsRepository> recurringProductsRepository,
            Provider<CartRepository> cartRepository, Provider<RequestHelper> apiClient,
            Provider<LoginRepository> loginRepository, Provider<NextDeliveryRepository> homeRepository) {
        this.recurringProductsRepository = recurringProductsRepository;
        this.cartRepository = cartRepository;
        this.apiClient = apiClient;
        this.loginRepository = loginRepository;
        this.homeRepository = homeRepository;
    }

    /**
     * Same argument order as the constructor, so a caller can switch between the two without
     * reordering anything.
     */
    public static RecurringProductsViewModelFactory create(
            Provider<RecurringProductsRepository> recurringProductsRepository,
            Provider<CartRepository> cartRepository, Provider<RequestHelper> apiClient,
            Provider<LoginRepository> loginRepository, Provider<NextDeliveryRepository> homeRepository) {
        return new RecurringProductsViewModelFactory(recurringProductsRepository, cartRepository, apiClient,
                loginRepository, homeRepository);
    }

    public static RecurringProductsViewModel newInstance(
            RecurringProductsRepository recurringProductsRepository, CartRepository cartRepository,
            RequestHelper apiClient, LoginRepository loginRepository,
            NextDeliveryRepository homeRepository) {
        // The order here is recurring repository, cart, request helper, login, next delivery.
        // AddItemsToRecurringProductsViewModelFactory puts login before cart and the request helper last, so code copied
        // between the two must be reordered. Distinct types make a slip a compile error.
        return new RecurringProductsViewModel(recurringProductsRepository, cartRepository, apiClient, loginRepository,
                homeRepository);
    }

    @Override
    public RecurringProductsViewModel get() {
        // Draws a value from all five providers on every call, left to right: recurring products,
        // cart, request helper, login, next delivery. Whether those objects are shared across
        // calls depends on how each provider is bound, not on this factory.
        return newInstance(recurringProductsRepository.get(), cartRepository.get(), apiClient.get(),
                loginRepository.get(), homeRepository.get());
    }
}

/*
 * Supplies AddItemsToRecurringProductsViewModel objects to Dagger's dependency graph. The graph
 * hands four providers to the constructor or to create, and each get call asks every provider for
 * a value and passes the results to newInstance, which calls the view model constructor. The
 * factory keeps only the four final provider references, so one factory can serve many get calls
 * without per-call state.
 */
package com.lanrevo.us.waters.readyrefresh.features.addItems;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The fields hold providers rather than values, so dependencies are resolved at each get call and
 * not when the factory is built.
 */
public final class AddItemsToRecurringProductsViewModelFactory implements Factory<AddItemsToRecurringProductsViewModel> {
    private final Provider<RecurringProductsRepository> recurringProductsRepository;
    private final Provider<LoginRepository> loginRepository;
    private final Provider<CartRepository> cartRepository;
    private final Provider<RequestHelper> apiClient;

    public AddItemsToRecurringProductsViewModelFactory(Provider<RecurringProductsRepository> recurringProductsRepository,
            Provider<LoginRepository> loginRepository, Provider<CartRepository> cartRepository,
            Provider<RequestHelper> apiClient) {
        this.recurringProductsRepository = recurringProductsRepository;
        this.loginRepository = loginRepository;
        this.cartRepository = cartRepository;
        this.apiClient = apiClient;
    }

    /**
     * Takes the same arguments in the same order as the constructor and checks none of them, so a
     * null provider only fails when get calls it.
     */
    public static AddItemsToRecurringProductsViewModelFactory create(
            Provider<RecurringProductsRepository> recurringProductsRepository,
            Provider<LoginRepository> loginRepository, Provider<CartRepository> cartRepository,
            Provider<RequestHelper> apiClient) {
        return new AddItemsToRecurringProductsViewModelFactory(recurringProductsRepository, loginRepository, cartRepository, apiClient);
    }

    public static AddItemsToRecurringProductsViewModel newInstance(
            RecurringProductsRepository recurringProductsRepository, LoginRepository loginRepository,
            CartRepository cartRepository, RequestHelper apiClient) {
        return new AddItemsToRecurringProductsViewModel(recurringProductsRepository, loginRepository, cartRepository,
                apiClient);
    }

    @Override
    public AddItemsToRecurringProductsViewModel get() {
        // Java evaluates arguments left to right, so the providers run as recurring products,
        // login, cart, request helper; if one throws, the later ones are not asked and no view
        // model is built.
        return newInstance(recurringProductsRepository.get(), loginRepository.get(), cartRepository.get(),
                apiClient.get());
    }
}

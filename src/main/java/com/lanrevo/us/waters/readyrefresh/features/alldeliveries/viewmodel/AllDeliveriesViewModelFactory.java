/*
 * Builds an AllDeliveriesViewModel from six stored providers. Nothing is resolved when the factory
 * is built. `get()` resolves each provider and hands the results to `newInstance`, which calls the
 * view model constructor with them in the same order. `create` is a static route to the
 * constructor with identical parameters.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.viewmodel;

import javax.inject.Provider;
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

/**
 * Builds an AllDeliveriesViewModel from six providers.
 */
public final class AllDeliveriesViewModelFactory implements Factory<AllDeliveriesViewModel> {
    private final Provider<AllDeliveriesRepository> alldeliveriesRepo;
    private final Provider<AccountRepository> accountRepo;
    private final Provider<LoginRepository> loginRepo;
    /**
     * `homeRepo` supplies the `NextDeliveryRepository`, which goes to the fourth constructor slot.
     */
    private final Provider<NextDeliveryRepository> homeRepo;
    private final Provider<CartRepository> cartRepo;
    private final Provider<RequestHelper> requestHelperProvider;

    /**
     * Each provider is stored in the field of the same position; the last one, which supplies a
     * RequestHelper, goes to requestHelperProvider.
     */
    public AllDeliveriesViewModelFactory(Provider<AllDeliveriesRepository> alldeliveriesRepoProvider, Provider<AccountRepository> accountRepoProvider, Provider<LoginRepository> loginRepoProvider, Provider<NextDeliveryRepository> homeRepoProvider, Provider<CartRepository> cartRepoProvider, Provider<RequestHelper> requestHelperProvider) {
        this.alldeliveriesRepo = alldeliveriesRepoProvider;
        this.accountRepo = accountRepoProvider;
        this.loginRepo = loginRepoProvider;
        this.homeRepo = homeRepoProvider;
        this.cartRepo = cartRepoProvider;
        this.requestHelperProvider = requestHelperProvider;
    }

    /**
     * Only forwards to the constructor, keeping the parameter order; it adds no checks.
     */
    public static AllDeliveriesViewModelFactory create(Provider<AllDeliveriesRepository> alldeliveriesRepoProvider, Provider<AccountRepository> accountRepoProvider, Provider<LoginRepository> loginRepoProvider, Provider<NextDeliveryRepository> homeRepoProvider, Provider<CartRepository> cartRepoProvider, Provider<RequestHelper> requestHelperProvider) {
        return new AllDeliveriesViewModelFactory(alldeliveriesRepoProvider, accountRepoProvider, loginRepoProvider, homeRepoProvider, cartRepoProvider, requestHelperProvider);
    }

    /**
     * Builds the view model directly from instances the caller already holds. The six parameter
     * types are all distinct, so passing them out of order fails to compile.
     */
    public static AllDeliveriesViewModel newInstance(AllDeliveriesRepository allDeliveriesRepository, AccountRepository accountRepository, LoginRepository loginRepository, NextDeliveryRepository nextDeliveryRepository, CartRepository cartRepository, RequestHelper requestHelper) {
        return new AllDeliveriesViewModel(allDeliveriesRepository, accountRepository, loginRepository, nextDeliveryRepository, cartRepository, requestHelper);
    }

    /**
     * Each call asks every provider again and returns a new view model. The argument order must
     * match the AllDeliveriesViewModel constructor, because the two repository-free slots and the
     * six types are positional.
     */
    @Override
    public AllDeliveriesViewModel get() {
        // Java evaluates these arguments left to right, so the providers are asked in field order.
        // If one throws, the later ones are never called and no view model is built.
        return newInstance(this.alldeliveriesRepo.get(), this.accountRepo.get(), this.loginRepo.get(), this.homeRepo.get(), this.cartRepo.get(), this.requestHelperProvider.get());
    }
}

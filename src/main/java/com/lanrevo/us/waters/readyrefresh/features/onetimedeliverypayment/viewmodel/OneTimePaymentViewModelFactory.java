/*
 * Dagger factory that builds a OneTimePaymentViewModel from payments, cart and request-helper
 * dependencies. get resolves all three providers anew on every call and passes them to
 * newInstance, so each call builds a new view model. create and the constructor only store the
 * providers. newInstance takes dependencies that are already resolved and can be called directly.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.viewmodel;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OneTimePaymentViewModelFactory implements Factory<OneTimePaymentViewModel> {
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<MakePaymentsRepository> makePaymentsRepositoryProvider;
    private final Provider<RequestHelper> requestHelperProvider;

    /**
     * Parameter order is payments, cart, request helper, the same order newInstance and the view
     * model constructor use. The fields are declared in a different order, which has no effect.
     */
    public OneTimePaymentViewModelFactory(Provider<MakePaymentsRepository> makePaymentsRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<RequestHelper> requestHelperProvider) {
        this.makePaymentsRepositoryProvider = makePaymentsRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.requestHelperProvider = requestHelperProvider;
    }

    public static OneTimePaymentViewModelFactory create(Provider<MakePaymentsRepository> makePaymentsRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<RequestHelper> requestHelperProvider) {
        return new OneTimePaymentViewModelFactory(makePaymentsRepositoryProvider, cartRepositoryProvider, requestHelperProvider);
    }

    public static OneTimePaymentViewModel newInstance(MakePaymentsRepository makePaymentsRepository, CartRepository cartRepository, RequestHelper requestHelper) {
        return new OneTimePaymentViewModel(makePaymentsRepository, cartRepository, requestHelper);
    }

    @Override
    public OneTimePaymentViewModel get() {
        // Resolves the providers in the order payments, cart, request helper on each call.
        return newInstance(this.makePaymentsRepositoryProvider.get(), this.cartRepositoryProvider.get(), this.requestHelperProvider.get());
    }
}

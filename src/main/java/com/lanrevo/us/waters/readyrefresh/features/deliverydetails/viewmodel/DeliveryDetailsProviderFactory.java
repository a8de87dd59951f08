/*
 * Dagger factory that builds a new DeliveryDetailsViewModel on each get() call. get() pulls one
 * object from each of the seven providers and hands them to newInstance, which calls the view
 * model constructor. create() only wraps the providers and resolves nothing. Nothing is cached
 * here, so every get() asks each provider again and returns a fresh view model, and whether the
 * repositories are shared depends on the providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel;

import javax.inject.Provider;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

/**
 * Builds DeliveryDetailsViewModel from seven providers. Field names do not follow the types they
 * hold: dataSourceProvider supplies CouponRepository,
 * repositoryProvider supplies CustomerSupportRepository and homeRepositoryProvider supplies
 * NextDeliveryRepository.
 */
public final class DeliveryDetailsProviderFactory implements Factory<DeliveryDetailsViewModel> {
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<CouponRepository> dataSourceProvider;
    private final Provider<DeliveryDetailsRepository> deliveryDetailsRepositoryProvider;
    private final Provider<NextDeliveryRepository> homeRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<RequestHelper> requestHelperProvider;
    private final Provider<CustomerSupportRepository> repositoryProvider;

    /**
     * Parameters come in the view model's constructor order, not the field order above. Each has a
     * distinct type, so a misordered call fails to compile.
     */
    public DeliveryDetailsProviderFactory(Provider<DeliveryDetailsRepository> deliveryDetailsRepository, Provider<LoginRepository> loginRepositoryProvider, Provider<NextDeliveryRepository> homeRepositoryProvider, Provider<CouponRepository> dataSourceProvider, Provider<CartRepository> cartRepositoryProvider, Provider<RequestHelper> requestHelperProvider, Provider<CustomerSupportRepository> repositoryProvider) {
        this.deliveryDetailsRepositoryProvider = deliveryDetailsRepository;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.requestHelperProvider = requestHelperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeliveryDetailsProviderFactory create(Provider<DeliveryDetailsRepository> deliveryRepository, Provider<LoginRepository> loginRepositoryProvider, Provider<NextDeliveryRepository> homeRepositoryProvider, Provider<CouponRepository> dataSourceProvider, Provider<CartRepository> cartRepositoryProvider, Provider<RequestHelper> requestHelperProvider, Provider<CustomerSupportRepository> repositoryProvider) {
        return new DeliveryDetailsProviderFactory(deliveryRepository, loginRepositoryProvider, homeRepositoryProvider, dataSourceProvider, cartRepositoryProvider, requestHelperProvider, repositoryProvider);
    }

    /**
     * Builds the view model from objects that are already resolved, in the same order as the
     * constructor. This lets callers build it without going through providers.
     */
    public static DeliveryDetailsViewModel newInstance(DeliveryDetailsRepository deliveryRepository, LoginRepository loginRepositoryProvider, NextDeliveryRepository homeRepositoryProvider, CouponRepository dataSourceProvider, CartRepository cartRepositoryProvider, RequestHelper requestHelper, CustomerSupportRepository repositoryProvider) {
        return new DeliveryDetailsViewModel(deliveryRepository, loginRepositoryProvider, homeRepositoryProvider, dataSourceProvider, cartRepositoryProvider, requestHelper, repositoryProvider);
    }

    @Override
    public DeliveryDetailsViewModel get() {
        // Java evaluates the arguments left to right, so the delivery details provider is asked
        // first and the customer support one last. An exception from any provider stops
        // construction before the view model is built.
        return newInstance(this.deliveryDetailsRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.homeRepositoryProvider.get(), this.dataSourceProvider.get(), this.cartRepositoryProvider.get(), this.requestHelperProvider.get(), this.repositoryProvider.get());
    }
}

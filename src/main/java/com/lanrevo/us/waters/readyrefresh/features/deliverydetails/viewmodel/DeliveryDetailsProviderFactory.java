package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import g.b.d_2;

/**
 * Builds DeliveryDetailsViewModel from seven providers. Field names do not follow the types they
 * hold: dataSourceProvider supplies CouponRepository, productProvider supplies RequestHelper,
 * repositoryProvider supplies CustomerSupportRepository and homeRepositoryProvider supplies
 * NextDeliveryRepository.
 */
public final class DeliveryDetailsProviderFactory implements d_2<DeliveryDetailsViewModel> {
    private final h.a.a<CartRepository> cartRepositoryProvider;
    private final h.a.a<CouponRepository> dataSourceProvider;
    private final h.a.a<DeliveryDetailsRepository> deliveryDetailsRepositoryProvider;
    private final h.a.a<NextDeliveryRepository> homeRepositoryProvider;
    private final h.a.a<LoginRepository> loginRepositoryProvider;
    private final h.a.a<RequestHelper> productProvider;
    private final h.a.a<CustomerSupportRepository> repositoryProvider;

    public DeliveryDetailsProviderFactory(h.a.a<DeliveryDetailsRepository> deliveryDetailsRepository, h.a.a<LoginRepository> loginRepositoryProvider, h.a.a<NextDeliveryRepository> homeRepositoryProvider, h.a.a<CouponRepository> dataSourceProvider, h.a.a<CartRepository> cartRepositoryProvider, h.a.a<RequestHelper> productProvider, h.a.a<CustomerSupportRepository> repositoryProvider) {
        this.deliveryDetailsRepositoryProvider = deliveryDetailsRepository;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.productProvider = productProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeliveryDetailsProviderFactory create(h.a.a<DeliveryDetailsRepository> deliveryRepository, h.a.a<LoginRepository> loginRepositoryProvider, h.a.a<NextDeliveryRepository> homeRepositoryProvider, h.a.a<CouponRepository> dataSourceProvider, h.a.a<CartRepository> cartRepositoryProvider, h.a.a<RequestHelper> productProvider, h.a.a<CustomerSupportRepository> repositoryProvider) {
        return new DeliveryDetailsProviderFactory(deliveryRepository, loginRepositoryProvider, homeRepositoryProvider, dataSourceProvider, cartRepositoryProvider, productProvider, repositoryProvider);
    }

    /**
     * Argument order must follow the DeliveryDetailsViewModel constructor. All seven types differ,
     * so a swapped pair fails to compile rather than wiring the wrong dependency.
     */
    public static DeliveryDetailsViewModel newInstance(DeliveryDetailsRepository deliveryRepository, LoginRepository loginRepositoryProvider, NextDeliveryRepository homeRepositoryProvider, CouponRepository dataSourceProvider, CartRepository cartRepositoryProvider, RequestHelper productProvider, CustomerSupportRepository repositoryProvider) {
        return new DeliveryDetailsViewModel(deliveryRepository, loginRepositoryProvider, homeRepositoryProvider, dataSourceProvider, cartRepositoryProvider, productProvider, repositoryProvider);
    }

    @Override
    public DeliveryDetailsViewModel get() {
        return newInstance(this.deliveryDetailsRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.homeRepositoryProvider.get(), this.dataSourceProvider.get(), this.cartRepositoryProvider.get(), this.productProvider.get(), this.repositoryProvider.get());
    }
}

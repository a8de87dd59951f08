/*
 * Builds a CartSession for dependency injection. It holds providers for the cart and login
 * repositories. Each get call pulls one instance from each provider and passes them to the
 * CartSession constructor in that order.
 */
package com.lanrevo.us.waters.readyrefresh.features.checkout.factory2;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartSessionFactory implements Factory<CartSession> {
    private final Provider<CartRepository> cartRepositoryProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    public CartSessionFactory(Provider<CartRepository> provider, Provider<LoginRepository> provider2) {
        this.cartRepositoryProvider = provider;
        this.loginRepositoryProvider = provider2;
    }

    public static CartSessionFactory create(Provider<CartRepository> provider, Provider<LoginRepository> provider2) {
        return new CartSessionFactory(provider, provider2);
    }

    public static CartSession newInstance(CartRepository cartRepository, LoginRepository loginRepository) {
        return new CartSession(cartRepository, loginRepository);
    }

    @Override // javax.inject.Provider
    public CartSession get() {
        // Both providers are asked again on every call. A new CartSession is returned each time,
        // and whether its repositories are shared comes from how those providers are scoped, not
        // from this class.
        return newInstance(this.cartRepositoryProvider.get(), this.loginRepositoryProvider.get());
    }
}

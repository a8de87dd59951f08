/*
 * Dagger factory for ProductHelper: each get() asks the provider for a RequestHelper and
 * constructs a new ProductHelper with it, while newInstance does the same for a caller that
 * already holds a RequestHelper.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductHelperFactory implements Factory<ProductHelper> {
    private final Provider<RequestHelper> dataProvider;

    public ProductHelperFactory(Provider<RequestHelper> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public ProductHelper get() {
        return newInstance(this.dataProvider.get());
    }

    public static ProductHelperFactory create(Provider<RequestHelper> dataProvider) {
        return new ProductHelperFactory(dataProvider);
    }

    public static ProductHelper newInstance(RequestHelper data) {
        return new ProductHelper(data);
    }
}

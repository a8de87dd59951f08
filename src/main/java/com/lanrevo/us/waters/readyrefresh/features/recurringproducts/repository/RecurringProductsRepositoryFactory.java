/*
 * Supplies RecurringProductsRepository instances to dependency injection. get resolves the two
 * stored providers and passes the results to newInstance, which calls the repository constructor
 * with the request helper first and the cart API second.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for RecurringProductsRepository, built from a RequestHelper and an MroCartApi.
 */
public final class RecurringProductsRepositoryFactory
  implements Factory<RecurringProductsRepository>
{
  /**
   * Neither provider is resolved in the constructor, so building the factory creates no request
   * helper or cart API.
   */
  private final Provider<RequestHelper> requestHelperProvider;
  private final Provider<MroCartApi> mroCartApiProvider;
  
  public RecurringProductsRepositoryFactory(Provider<RequestHelper> requestHelperProvider, Provider<MroCartApi> mroCartApiProvider)
  {
    this.requestHelperProvider = requestHelperProvider;
    this.mroCartApiProvider = mroCartApiProvider;
  }
  
  public static RecurringProductsRepositoryFactory create(Provider<RequestHelper> requestHelperProvider, Provider<MroCartApi> mroCartApiProvider)
  {
    return new RecurringProductsRepositoryFactory(requestHelperProvider, mroCartApiProvider);
  }
  
  public static RecurringProductsRepository newInstance(RequestHelper requestHelper, MroCartApi mroCartApi)
  {
    return new RecurringProductsRepository(requestHelper, mroCartApi);
  }
  
  @Override
  public RecurringProductsRepository get()
  {
    // Each call constructs a new repository, and no instance is kept in this factory.
    return newInstance(this.requestHelperProvider.get(), this.mroCartApiProvider.get());
  }
}

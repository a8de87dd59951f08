package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for RecurringProductsRepository. cartProvider supplies the RequestHelper and
 * membershipProvider supplies the MroCartApi.
 */
public final class RecurringProductsRepositoryFactory
  implements Factory<RecurringProductsRepository>
{
  private final Provider<RequestHelper> cartProvider;
  private final Provider<MroCartApi> membershipProvider;
  
  public RecurringProductsRepositoryFactory(Provider<RequestHelper> cartProvider, Provider<MroCartApi> membershipProvider)
  {
    this.cartProvider = cartProvider;
    this.membershipProvider = membershipProvider;
  }
  
  public static RecurringProductsRepositoryFactory create(Provider<RequestHelper> cartProvider, Provider<MroCartApi> membershipProvider)
  {
    return new RecurringProductsRepositoryFactory(cartProvider, membershipProvider);
  }
  
  public static RecurringProductsRepository newInstance(RequestHelper requestHelper, MroCartApi mroCartApi)
  {
    return new RecurringProductsRepository(requestHelper, mroCartApi);
  }
  
  @Override
  public RecurringProductsRepository get()
  {
    // The argument order follows the repository constructor, request helper first and cart API
    // second. Each call builds a new repository.
    return newInstance(this.cartProvider.get(), this.membershipProvider.get());
  }
}

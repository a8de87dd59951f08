/*
 * Supplies EditBillingAddressViewModel instances to dependency injection from a payment method
 * details repository provider and a login repository provider. get resolves both providers and
 * hands the results to newInstance, which calls the view model constructor in that order. create
 * is the static entry that wraps the two providers in a factory.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditBillingAddressViewModelFactory
  implements Factory<EditBillingAddressViewModel>
{
  /**
   * The payment repository type is written fully qualified because it comes from the cart pricing
   * package and is not imported.
   */
  private final Provider<com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository> paymentMethodDetailsRepositoryProvider;
  private final Provider<LoginRepository> loginRepositoryProvider;
  
  public EditBillingAddressViewModelFactory(Provider<com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository> paymentMethodDetailsRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider)
  {
    this.paymentMethodDetailsRepositoryProvider = paymentMethodDetailsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }
  
  public static EditBillingAddressViewModelFactory create(Provider<com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository> paymentMethodDetailsRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider)
  {
    return new EditBillingAddressViewModelFactory(paymentMethodDetailsRepositoryProvider, loginRepositoryProvider);
  }
  
  public static EditBillingAddressViewModel newInstance(com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository paymentMethodDetailsRepository, LoginRepository loginRepository)
  {
    return new EditBillingAddressViewModel(paymentMethodDetailsRepository, loginRepository);
  }
  
  @Override
  public EditBillingAddressViewModel get()
  {
    // Both providers are resolved on each call, so every get yields a new view model.
    return newInstance(this.paymentMethodDetailsRepositoryProvider.get(), this.loginRepositoryProvider.get());
  }
}

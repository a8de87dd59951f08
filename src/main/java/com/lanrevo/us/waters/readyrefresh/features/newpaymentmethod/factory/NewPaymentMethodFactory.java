/*
 * Builds a NewPaymentMethodViewModel from a provider of its repository, in Dagger factory form.
 * create wraps the constructor, newInstance calls the view model constructor, and get resolves the
 * provider and delegates to newInstance.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewPaymentMethodFactory implements Factory<NewPaymentMethodViewModel> {
  private final Provider<NewPaymentMethodRepository> newPaymentMethodRepository;

  public NewPaymentMethodFactory(
      Provider<NewPaymentMethodRepository> newPaymentMethodRepository) {
    this.newPaymentMethodRepository = newPaymentMethodRepository;
  }

  public static NewPaymentMethodFactory create(
      Provider<NewPaymentMethodRepository> newPaymentMethodRepository) {
    return new NewPaymentMethodFactory(newPaymentMethodRepository);
  }

  public static NewPaymentMethodViewModel newInstance(
      NewPaymentMethodRepository newPaymentMethodRepository) {
    return new NewPaymentMethodViewModel(newPaymentMethodRepository);
  }

  @Override
  public NewPaymentMethodViewModel get() {
    // Resolves the provider on each call and returns a newly constructed view model every time.
    return newInstance(newPaymentMethodRepository.get());
  }
}

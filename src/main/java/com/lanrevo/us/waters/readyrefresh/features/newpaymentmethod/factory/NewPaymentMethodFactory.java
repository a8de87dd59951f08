package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepository;

import g.b.d_2;

/**
 * Produces a NewPaymentMethodViewModel from its single repository field.
 */
public final class NewPaymentMethodFactory implements d_2<NewPaymentMethodViewModel> {
  private final h.a.a<NewPaymentMethodRepository> newPaymentMethodRepository;

  public NewPaymentMethodFactory(
      h.a.a<NewPaymentMethodRepository> newPaymentMethodRepository) {
    this.newPaymentMethodRepository = newPaymentMethodRepository;
  }

  public static NewPaymentMethodFactory create(
      h.a.a<NewPaymentMethodRepository> newPaymentMethodRepository) {
    return new NewPaymentMethodFactory(newPaymentMethodRepository);
  }

  public static NewPaymentMethodViewModel newInstance(
      NewPaymentMethodRepository newPaymentMethodRepository) {
    return new NewPaymentMethodViewModel(newPaymentMethodRepository);
  }

  @Override
  public NewPaymentMethodViewModel get() {
    // Each call constructs a new view model and calls get() on the field once. Nothing is cached
    // between calls.
    return newInstance(newPaymentMethodRepository.get());
  }
}

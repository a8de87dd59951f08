/*
 * Turns a list of PaymentMethod records into a PaymentMethods value holding one Payment per
 * record, in the same order. produce() does the conversion: each entry gets a display name, its
 * id, its autopay and default flags, an expiry flag and an email. The expiry flag can only be true
 * for credit cards, and the email is empty for anything but a credit card. map() hands the work to
 * the Mapper interface's default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.repository;

import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.CreditCardPaymentModel;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentStatuses;
import com.lanrevo.us.waters.readyrefresh.util.CalendarUtils;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaymentMethodsSource implements Mapper<PaymentMethods> {

  private final List<PaymentMethod> paymentMethods;

  public PaymentMethodsSource(List<? extends PaymentMethod> paymentMethods) {
    Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
    this.paymentMethods = (List<PaymentMethod>) paymentMethods;
  }

  @Override
  public PaymentMethods produce() {
    List<PaymentMethod> methods = paymentMethods;
    // For a List the capacity is its size, so the loop never regrows the array; 10 is used only
    // when the source is not a collection.
    List<Payment> payments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));
    Iterator<PaymentMethod> iterator = methods.iterator();

    while (iterator.hasNext()) {
      PaymentMethod method = iterator.next();
      // The nickname is shown when set, otherwise the method name.
      String name = method.getMethodNickname().length() == 0 ?
          (new StringBuilder()).append(method.getMethodName()).append(' ')
              .append(method.getAccountNumber()).toString()
          : (new StringBuilder()).append(method.getMethodNickname()).append(' ')
              .append(method.getAccountNumber()).toString();
      // Example: with an empty nickname, method name "Visa" and account number "1234", the name is
      // "Visa 1234"; a nickname "Work" would give "Work 1234".
      String id = method.getId();
      boolean autoPay = method.getAutoPay();
      boolean isExpired = false;
      // Only credit cards are checked for expiry: a card is marked expired when CalendarUtils
      // reports the EXPIRED status value for its expiry month and year, while every other kind of
      // method stays false.
      if (method instanceof CreditCardPaymentModel) {
        CalendarUtils instance = CalendarUtils.INSTANCE;
        CreditCardPaymentModel creditCard = (CreditCardPaymentModel) method;
        if (Intrinsics.areEqual(instance
            .getMonthAvailability(creditCard.getExpiryMonth(),
                creditCard.getExpiryYear()), PaymentStatuses.EXPIRED.getValue())) {
          isExpired = true;
        }
      }

      boolean defaultMethod = method.getDefaultMethod();
      String email;
      if (method instanceof CreditCardPaymentModel) {
        email = ((CreditCardPaymentModel) method).getEmail();
      } else {
        email = "";
      }

      Payment payment = new Payment(name, id, autoPay, isExpired, defaultMethod, email);
      payments.add(payment);
    }

    return new PaymentMethods(payments);
  }

  @Override
  public Object map(Continuation<? super PaymentMethods> continuation) {
    return Mapper.DefaultImpls.map(this, continuation);
  }
}

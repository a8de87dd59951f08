/*
 * Turns a list of saved payment methods into an AutoPayEnrollment with one AutoPay entry per
 * method, in list order. Each entry carries a label made of the nickname or method name plus the
 * account number, the method's id, its auto-pay flag and an expired flag. Only credit cards can
 * set the expired flag. produce does the work, and map defers to the Mapper interface's default.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.util.CalendarUtils;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPay;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayEnrollment;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AutoPayEnrollmentMapper implements Mapper<AutoPayEnrollment> {
   private final List<PaymentMethod> paymentMethods;

   public AutoPayEnrollmentMapper(List<? extends PaymentMethod> paymentMethods) {
      // The unchecked cast only narrows the generic type; the list is kept by reference, so later
      // changes to it show up in produce.
      this.paymentMethods = (List<PaymentMethod>) paymentMethods;
   }

   @Override
   public AutoPayEnrollment produce() {
      List<PaymentMethod> methods = this.paymentMethods;
      // Because a List is a Collection, the capacity is the list's size; the fallback of 10
      // applies only to non-collection iterables.
      ArrayList<AutoPay> autoPays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));

      for (PaymentMethod method : methods) {
         StringBuilder builder = new StringBuilder();
         boolean noNickname = method.getMethodNickname().length() == 0;
         // The nickname is shown when set, otherwise the method name
         String name;
         if (noNickname) {
            name = method.getMethodName();
         } else {
            name = method.getMethodNickname();
         }

         // Example: an empty nickname, method name "Checking" and account number "1234" give the
         // label "Checking 1234".
         builder = builder.append(name).append(' ');
         builder.append(method.getAccountNumber());
         String displayName = builder.toString();
         String id = method.getId();
         boolean autoPay = method.getAutoPay();
         boolean expired = false;
         // Only credit cards are checked for expiry. Their month and year go to CalendarUtils, and
         // the card counts as expired when the result equals PaymentStatuses.EXPIRED's value;
         // every other method type keeps false.
         if (method instanceof CreditCardPaymentModel) {
            CalendarUtils calendarUtils = CalendarUtils.INSTANCE;
            CreditCardPaymentModel card = (CreditCardPaymentModel) method;
            if (Objects.equals(calendarUtils.getMonthAvailability(card.getExpiryMonth(), card.getExpiryYear()), PaymentStatuses.EXPIRED.getValue())) {
               expired = true;
            }
         }

         autoPays.add(new AutoPay(displayName, id, autoPay, expired));
      }

      return new AutoPayEnrollment(autoPays);
   }

   @Override

   public Object map(Continuation<? super AutoPayEnrollment> continuation) {
      return Mapper.DefaultImpls.map(this, continuation);
   }
}

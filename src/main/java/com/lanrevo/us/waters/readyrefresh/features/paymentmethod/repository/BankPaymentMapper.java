/*
 * Builds a BankPaymentModel from a PaymentData whose details arrive as a list of key/value
 * entries. toBankPayment first flattens those entries into a map, then reads each field by its
 * PaymentParameterKeys key, using an empty string for any missing value. From those values it
 * derives the display nickname, the holder's full name and two boolean flags. The billing address
 * is built separately by BillingAddressMapper from the same PaymentData. produce runs the
 * conversion on the stored data, and map defers to the Mapper default.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.Entry;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.Parameters;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.PaymentData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.PaymentParameterKeys;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class BankPaymentMapper implements Mapper<BankPaymentModel> {
   private final PaymentData paymentData;

   public BankPaymentMapper(PaymentData paymentData) {
      this.paymentData = paymentData;
   }

   private final BankPaymentModel toBankPayment(PaymentData data) {
      Parameters parameters = data.getParameters();
      // Stays null when the data has no parameters or no entry list, and then every lookup below
      // falls back to an empty string.
      Map params = null;
      if (parameters != null) {
         Iterable entries = parameters.getEntry();
         if (entries != null) {
            Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));

            for (Entry entry : (Iterable<Entry>) entries) {
               String key;
               // A null entry is not skipped; it still adds a (null, null) pair to the map.
               if (entry != null) {
                  key = entry.getKey();
               } else {
                  key = null;
               }

               String value;
               if (entry != null) {
                  value = entry.getValue();
               } else {
                  value = null;
               }

               pairs.add(TuplesKt.to(key, value));
            }

            // toMap keeps the last value for a repeated key, so a later duplicate entry overrides
            // an earlier one.
            params = MapsKt.toMap(pairs);
         }
      }

      String nickname;
      // A key that is present with a null value is treated the same as a missing key.
      if (params == null || (nickname = (String) params.get(PaymentParameterKeys.Companion.getNicknameKey())) == null) {
         nickname = "";
      }

      String methodName;
      if (params == null || (methodName = (String) params.get(PaymentParameterKeys.Companion.getMethodNameKey())) == null) {
         methodName = "";
      }

      String paymentId;
      if (params == null || (paymentId = (String) params.get(PaymentParameterKeys.Companion.getPaymentIdKey())) == null) {
         paymentId = "";
      }

      String firstName;
      if (params == null || (firstName = (String) params.get(PaymentParameterKeys.Companion.getFirstNameKey())) == null) {
         firstName = "";
      }

      String middleName;
      if (params == null || (middleName = (String) params.get(PaymentParameterKeys.Companion.getMiddleNameKey())) == null) {
         middleName = "";
      }

      // The middle and last names carry their own leading space only when non-empty, so a blank
      // part leaves no double space.
      String middleNamePart;
      if (middleName.length() == 0) {
         middleNamePart = "";
      } else {
         middleNamePart = " " + middleName;
      }

      String lastName;
      if (params == null || (lastName = (String) params.get(PaymentParameterKeys.Companion.getLastNameKey())) == null) {
         lastName = "";
      }

      String lastNamePart;
      if (lastName.length() == 0) {
         lastNamePart = "";
      } else {
         lastNamePart = " " + lastName;
      }

      // Without a nickname the method name is used
      if (nickname.length() == 0) {
         nickname = methodName;
      }

      // Example: first "Ann", middle "" and last "Lee" give "Ann Lee"; with middle "B" the result
      // is "Ann B Lee". With no first name the result starts with a space, as in " Lee".
      String holderName = firstName + middleNamePart + lastNamePart;

      String accountNumber;
      if (params == null || (accountNumber = (String) params.get(PaymentParameterKeys.Companion.getAccountNumberKey())) == null) {
         accountNumber = "";
      }

      String defaultMethod;
      if (params == null || (defaultMethod = (String) params.get(PaymentParameterKeys.Companion.getDefaultMethodKey())) == null) {
         defaultMethod = "";
      }

      // parseBoolean is true only for "true" in any letter case, so an empty, missing or other
      // value, such as "yes" or "1", gives false.
      boolean isDefaultMethod = Boolean.parseBoolean(defaultMethod);

      String autoPay;
      if (params == null || (autoPay = (String) params.get(PaymentParameterKeys.Companion.getAutoPayKey())) == null) {
         autoPay = "";
      }

      boolean isAutoPay = Boolean.parseBoolean(autoPay);

      String accountType;
      if (params == null || (accountType = (String) params.get(PaymentParameterKeys.Companion.getAccountTypeKey())) == null) {
         accountType = "";
      }

      // The whole PaymentData is passed on, and BillingAddressMapper flattens the same entries
      // again in its PaymentData branch.
      BillingAddress billingAddress = (new BillingAddressMapper(data)).produce();
      // Positional order matters here: id, method name, display nickname, holder name, account
      // number, default flag, auto-pay flag, address, and account type.
      return new BankPaymentModel(paymentId, methodName, nickname, holderName, accountNumber, isDefaultMethod, isAutoPay, billingAddress, accountType);
   }

   @Override
   public BankPaymentModel produce() {
      return this.toBankPayment(this.paymentData);
   }

   @Override

   public Object map(Continuation<? super BankPaymentModel> continuation) {
      return Mapper.DefaultImpls.map(this, continuation);
   }
}

/*
 * Produces the app's BillingAddress from one of two sources chosen at run time: a network
 * BillingAddress object, or a PaymentData whose address fields are encoded as key/value entries.
 * produce checks the source's type and calls the matching converter. Any other source, including
 * null, makes it throw UnsupportedOperationException. Both converters replace every missing value
 * with an empty string, and map defers to the Mapper interface's default.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.Entry;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.Parameters;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.PaymentData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.PaymentParameterKeys;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress;

import kotlin.coroutines.Continuation;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class BillingAddressMapper implements Mapper<BillingAddress> {
   /**
    * Typed as Object because it may hold either source type; the type is only checked in produce,
    * so a wrong type fails there and not at construction.
    */
   private final Object source;

   public BillingAddressMapper(Object source) {
      this.source = source;
   }

   /**
    * Copies the address field by field, and a null field gives an empty string. produce never
    * passes null here, but a null address would still yield an all-empty result.
    */
   private final BillingAddress fromBillingAddress(com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.BillingAddress address) {
      String firstName;
      if (address == null || (firstName = address.getFirstName()) == null) {
         firstName = "";
      }

      String middleName;
      if (address == null || (middleName = address.getMiddleName()) == null) {
         middleName = "";
      }

      String lastName;
      if (address == null || (lastName = address.getLastName()) == null) {
         lastName = "";
      }

      String formattedAddress;
      if (address == null || (formattedAddress = address.getFormattedAddress()) == null) {
         formattedAddress = "";
      }

      String id;
      if (address == null || (id = address.getId()) == null) {
         id = "";
      }

      String line1;
      if (address == null || (line1 = address.getLine1()) == null) {
         line1 = "";
      }

      String line2;
      if (address == null || (line2 = address.getLine2()) == null) {
         line2 = "";
      }

      String phone;
      if (address == null || (phone = address.getPhone()) == null) {
         phone = "";
      }

      String postalCode;
      if (address == null || (postalCode = address.getPostalCode()) == null) {
         postalCode = "";
      }

      String state;
      if (address == null || (state = address.getState()) == null) {
         state = "";
      }

      String town;
      if (address == null || (town = address.getTown()) == null) {
         town = "";
      }

      return new BillingAddress("", firstName, formattedAddress, id, lastName, line1, line2, phone, postalCode, state, town, "", middleName);
   }

   /**
    * Uses the same flattening as BankPaymentMapper: the entries become a map, a null entry adds a
    * (null, null) pair, and a repeated key keeps its last value.
    */
   private final BillingAddress fromPaymentData(PaymentData data) {
      Parameters parameters = data.getParameters();
      // Remains null if there are no parameters or no entry list, which makes every field below an
      // empty string.
      Map params = null;
      if (parameters != null) {
         Iterable entries = parameters.getEntry();
         if (entries != null) {
            Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));

            for (Entry entry : (Iterable<Entry>) entries) {
               String key;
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

            params = MapsKt.toMap(pairs);
         }
      }

      String firstName;
      if (params == null || (firstName = (String) params.get(PaymentParameterKeys.Companion.getFirstNameKey())) == null) {
         firstName = "";
      }

      String lastName;
      if (params == null || (lastName = (String) params.get(PaymentParameterKeys.Companion.getLastNameKey())) == null) {
         lastName = "";
      }

      String formattedAddress;
      if (params == null || (formattedAddress = (String) params.get(PaymentParameterKeys.Companion.getFormattedAddressKey())) == null) {
         formattedAddress = "";
      }

      // The address id is read under its own key, which is separate from the payment id key that
      // BankPaymentMapper reads.
      String addressId;
      if (params == null || (addressId = (String) params.get(PaymentParameterKeys.Companion.getAddressIdKey())) == null) {
         addressId = "";
      }

      String line1;
      if (params == null || (line1 = (String) params.get(PaymentParameterKeys.Companion.getLine1Key())) == null) {
         line1 = "";
      }

      String line2;
      if (params == null || (line2 = (String) params.get(PaymentParameterKeys.Companion.getLine2Key())) == null) {
         line2 = "";
      }

      String postalCode;
      if (params == null || (postalCode = (String) params.get(PaymentParameterKeys.Companion.getPostalCodeKey())) == null) {
         postalCode = "";
      }

      String state;
      if (params == null || (state = (String) params.get(PaymentParameterKeys.Companion.getStateKey())) == null) {
         state = "";
      }

      String town;
      if (params == null || (town = (String) params.get(PaymentParameterKeys.Companion.getTownKey())) == null) {
         town = "";
      }

      String middleName;
      if (params == null || (middleName = (String) params.get(PaymentParameterKeys.Companion.getMiddleNameKey())) == null) {
         middleName = "";
      }

      // Unlike fromBillingAddress, the phone is always empty here, because no phone key is read
      // from the entries.
      return new BillingAddress("", firstName, formattedAddress, addressId, lastName, line1, line2, "", postalCode, state, town, "", middleName);
   }

   @Override
   public BillingAddress produce() {
      Object source = this.source;
      BillingAddress address;
      // The network type has the same simple name as the returned BillingAddress type, so it must
      // be written with its full package name.
      if (source instanceof com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.BillingAddress) {
         address = this.fromBillingAddress((com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.BillingAddress) source);
      } else {
         // A null source fails both instanceof checks and also ends up at this throw.
         if (!(source instanceof PaymentData)) {
            throw new UnsupportedOperationException();
         }

         address = this.fromPaymentData((PaymentData) source);
      }

      return address;
   }

   @Override
   public Object map(Continuation<? super BillingAddress> continuation) {
      return Mapper.DefaultImpls.map(this, continuation);
   }
}

/*
 * Converts one ApiBillingAddress into the app's BillingAddress. The constructor rejects a null
 * source up front, and produce copies the source's fields across. map exposes the Mapper
 * interface's suspending default through Kotlin's DefaultImpls class.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiBillingAddress;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAddressMapper implements Mapper<BillingAddress> {
  private final ApiBillingAddress apiBillingAddress;

  public BillingAddressMapper(ApiBillingAddress apiBillingAddress) {
    Intrinsics.checkNotNullParameter(apiBillingAddress, "apiBillingAddress");
    this.apiBillingAddress = apiBillingAddress;
  }

  @Override
  public BillingAddress produce() {
    // Arguments are positional and must match the order of BillingAddress's constructor; values
    // pass through unconverted, and the final argument is always an empty string.
    return new BillingAddress(apiBillingAddress.getCompanyName(), apiBillingAddress.getFirstName(), apiBillingAddress.getFormattedAddress(), apiBillingAddress.getId(), apiBillingAddress.getLastName(), apiBillingAddress.getLine1(), apiBillingAddress.getLine2(), apiBillingAddress.getPhone(), apiBillingAddress.getPostalCode(), apiBillingAddress.getState(), apiBillingAddress.getTown(), apiBillingAddress.getType(), "");
  }

  @Override

  public Object map(Continuation<? super BillingAddress> continuation) {
    return Mapper.DefaultImpls.map(this, continuation);
  }
}

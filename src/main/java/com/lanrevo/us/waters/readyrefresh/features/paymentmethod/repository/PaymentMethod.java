package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import androidx.annotation.Keep;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress;

import java.io.Serializable;

@Keep
public abstract class PaymentMethod implements Serializable {
   public abstract boolean getAutoPay();

   public abstract String getMethodName();

   public abstract String getMethodNickname();

   public abstract String getId();

   public abstract boolean getDefaultMethod();

   public abstract String getHolderName();

   public abstract String getAccountNumber();

   public abstract BillingAddress getBillingAddress();
}

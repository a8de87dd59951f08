/*
 * Writes a PaymentSelectionState straight into a CCPaymentMethodFragment's
 * oneTimeSelectedPaymentMethod field, so that field must stay visible to this package.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view;

import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.PaymentSelectionState;

public final class CCPaymentMethodFragmentBinder {
  public static void setOneTimePaymentView(CCPaymentMethodFragment instance,
      PaymentSelectionState oneTimeSelectedPaymentMethod) {
    instance.oneTimeSelectedPaymentMethod = oneTimeSelectedPaymentMethod;
  }
}

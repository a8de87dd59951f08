/*
 * Pairs a non-null list of CCPaymentInfoData with a nullable list of PaymentData.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model

import androidx.annotation.Keep

@Keep
data class ApiPaymentMethod(val CCPaymentInfoDatas: List<CCPaymentInfoData>,
               val paymentDatas: List<PaymentData>?)

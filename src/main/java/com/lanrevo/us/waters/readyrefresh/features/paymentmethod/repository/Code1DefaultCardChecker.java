/*
 * Decides from an API payment-method response whether some stored card with expiration display
 * code 1 is also the autopay or default payment card. The answer is recomputed on each produce
 * call from the response held since construction.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiPaymentMethod;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.CCPaymentInfoData;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;

import java.util.List;

public class Code1DefaultCardChecker implements Mapper<Boolean> {
    private final ApiPaymentMethod apiPaymentMethod;

    public Code1DefaultCardChecker(ApiPaymentMethod apiPaymentMethod) {
        this.apiPaymentMethod = apiPaymentMethod;
    }

    // True if any card with expiration display code 1 is used for autopay or as default payment
    @Override
    public Boolean produce() {
        // The list must be non-null because the for-each loop dereferences it; an empty list falls
        // through to false.
        List<CCPaymentInfoData> ccPaymentInfoDatas = apiPaymentMethod.getCCPaymentInfoDatas();
        for (CCPaymentInfoData data : ccPaymentInfoDatas) {
            Integer cardExpirationDisplayCode = data.getCardExpirationDisplayCode();
            // A null code is skipped before unboxing, and Boolean.TRUE.equals treats a null flag
            // as false; e.g. code 1 with autopay null and default true matches.
            if (cardExpirationDisplayCode != null && cardExpirationDisplayCode.intValue() == 1
                    && (Boolean.TRUE.equals(data.getAutopay()) || Boolean.TRUE.equals(data.getDefaultPayment()))) {
                // Returns at the first match, so later cards are never examined.
                return true;
            }
        }
        return false;
    }

    // Suspending variant of produce()
    @Override
    public Object map(Continuation<? super Boolean> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

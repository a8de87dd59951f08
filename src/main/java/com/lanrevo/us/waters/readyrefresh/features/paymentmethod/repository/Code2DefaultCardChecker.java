/*
 * Reports whether any stored card in an API payment-method response carries expiration display
 * code 2 while also being the autopay or default payment card. Each produce call scans the
 * response held since construction again.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiPaymentMethod;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.CCPaymentInfoData;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class Code2DefaultCardChecker implements Mapper<Boolean> {
    private final ApiPaymentMethod apiPaymentMethod;

    public Code2DefaultCardChecker(ApiPaymentMethod apiPaymentMethod) {
        this.apiPaymentMethod = apiPaymentMethod;
    }

    // True if any card with expiration display code 2 is used for autopay or as default payment
    @Override
    public Boolean produce() {
        // A null list would throw in the for-each loop; an empty one yields false.
        List<CCPaymentInfoData> ccPaymentInfoDatas = apiPaymentMethod.getCCPaymentInfoDatas();
        for (CCPaymentInfoData data : ccPaymentInfoDatas) {
            Integer cardExpirationDisplayCode = data.getCardExpirationDisplayCode();
            // The null check guards the unboxing, and null autopay or default flags count as
            // false; e.g. code 2 with autopay true and default null matches, while code 1 never
            // does.
            if (cardExpirationDisplayCode != null && cardExpirationDisplayCode.intValue() == 2
                    && (Boolean.TRUE.equals(data.getAutopay()) || Boolean.TRUE.equals(data.getDefaultPayment()))) {
                // The scan stops at the first qualifying card.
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

/*
 * Maps an ApiCoolerLimits network model to a CoolerLimits by copying its purchasing and renting
 * limits; map hands off to Mapper.DefaultImpls, which receives this mapper and a coroutine
 * continuation.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model.ApiCoolerLimits;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class CoolerLimitsMapper implements Mapper<CoolerLimits> {

    private final ApiCoolerLimits apiCoolerLimits;

    public CoolerLimitsMapper(ApiCoolerLimits apiCoolerLimits) {
        this.apiCoolerLimits = apiCoolerLimits;
    }

    /**
     * Copies both values exactly as the getters return them, with no null or range checks.
     */
    @NotNull
    @Override
    public CoolerLimits produce() {
        return new CoolerLimits(apiCoolerLimits.getLimitOnPurchasing(), apiCoolerLimits.getLimitOnRenting());
    }

    @Override
    public Object map(Continuation<? super CoolerLimits> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;

/**
 * Wraps an already-built ApiFailure. Its fields never change, so every produce() call yields an
 * equal Failure.
 */
public final class ApiFailureMapper implements Mapper<Failure> {
    private final ApiFailure apiFailure;

    public ApiFailureMapper(ApiFailure apiFailure) {
        this.apiFailure = apiFailure;
    }

    @Override
    public Failure produce() {
        return new Failure(apiFailure.getException(), apiFailure.getMessage());
    }

    // Delegates to the interface's default implementation
    public Object map(Continuation<? super Failure> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

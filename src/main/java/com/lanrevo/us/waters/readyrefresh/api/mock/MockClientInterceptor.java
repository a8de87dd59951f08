package com.lanrevo.us.waters.readyrefresh.api.mock;

import android.content.Context;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor meant only for testing purposes.
 * It handles no request: every call fails with an IllegalAccessError.
 */
public final class MockClientInterceptor implements Interceptor {
    static {
        Reflection.getOrCreateKotlinClass(MockClientInterceptor.class).getSimpleName();
        // mocked path and the file holding its response
        MapsKt.mapOf(TuplesKt.to("deliveries/next", "mocked_response.json"));
    }

    /**
     * The context is ignored.
     */
    public MockClientInterceptor(Context context) {
    }

    /**
     * Every request fails here. The chain is never proceeded, so no network call or mocked file is
     * ever reached.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) {
        throw new IllegalAccessError(
            "MockClientInterceptor is only meant for Testing Purposes and bound to be used only with DEBUG mode");
    }
}

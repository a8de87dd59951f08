/*
 * Dagger factory that builds an ErrorMessageHandler from a SharedPreferences provider. get() asks
 * the provider on each call and returns a new handler every time; create() wraps a provider and
 * newInstance() builds a handler directly.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMessageHandlerFactory implements Factory<ErrorMessageHandler> {
    private final Provider<SharedPreferences> provider;

    public ErrorMessageHandlerFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public ErrorMessageHandler get() {
        return newInstance(this.provider.get());
    }

    public static ErrorMessageHandlerFactory create(Provider<SharedPreferences> provider) {
        return new ErrorMessageHandlerFactory(provider);
    }

    public static ErrorMessageHandler newInstance(SharedPreferences sharedPreferences) {
        return new ErrorMessageHandler(sharedPreferences);
    }
}

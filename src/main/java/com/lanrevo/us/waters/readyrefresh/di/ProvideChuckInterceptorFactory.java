/*
 * Dagger factory producing a ChuckInterceptor: get() takes the Application from the stored
 * provider and passes it, with the module, to the static provideChuckInterceptor, which other
 * generated code can also call directly.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import android.app.Application;

/**
 * Supplies the ChuckInterceptor that NetworkModule.provideChuckInterceptor builds from the Application.
 */
public final class ProvideChuckInterceptorFactory implements dagger.internal.Factory<ChuckInterceptor> {
    private final NetworkModule module;
    private final javax.inject.Provider<Application> provider;

    public ProvideChuckInterceptorFactory(NetworkModule module, javax.inject.Provider<Application> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ChuckInterceptor get() {
        // Each get() reads the Application provider again and asks the module anew, so no
        // interceptor is kept here.
        return provideChuckInterceptor(this.module, this.provider.get());
    }

    public static ProvideChuckInterceptorFactory create(NetworkModule module, javax.inject.Provider<Application> provider) {
        return new ProvideChuckInterceptorFactory(module, provider);
    }

    public static ChuckInterceptor provideChuckInterceptor(NetworkModule module, Application application) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideChuckInterceptor(application));
    }
}

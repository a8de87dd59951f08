/*
 * Dagger injector for ErrorMessageHandler rather than a screen; its nested Builder is the
 * AndroidInjector.Factory that creates it for a handler.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;

public interface ApiErrorComponent extends dagger.android.AndroidInjector<ErrorMessageHandler> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ErrorMessageHandler> {
    }
}

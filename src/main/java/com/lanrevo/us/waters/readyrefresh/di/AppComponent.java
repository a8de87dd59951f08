/*
 * Root Dagger injector for NestleApplication; its Builder must receive the Application through
 * application() before build() returns the finished component.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import android.app.Application;

import com.lanrevo.us.waters.readyrefresh.NestleApplication;

public interface AppComponent extends dagger.android.AndroidInjector<NestleApplication> {

    interface Builder {
        AppComponent build();

        Builder application(Application application);
    }
}

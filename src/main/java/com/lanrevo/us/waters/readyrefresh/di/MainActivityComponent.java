/*
 * Dagger injector for MainActivity; its nested Builder is the AndroidInjector.Factory that creates
 * it for the activity.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.MainActivity;

public interface MainActivityComponent extends dagger.android.AndroidInjector<MainActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<MainActivity> {
    }
}

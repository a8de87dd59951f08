/*
 * Dagger injector for AboutFragment; its nested Builder is the AndroidInjector.Factory whose
 * create(fragment) returns the injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.about.view.AboutFragment;

public interface AboutComponent extends dagger.android.AndroidInjector<AboutFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<AboutFragment> {
    }
}

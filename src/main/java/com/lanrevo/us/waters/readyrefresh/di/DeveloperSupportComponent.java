/*
 * Dagger injector for DeveloperSupportFragment; its nested Builder is the AndroidInjector.Factory
 * that, given the fragment, creates this injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.hidden.view.DeveloperSupportFragment;

public interface DeveloperSupportComponent extends dagger.android.AndroidInjector<DeveloperSupportFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<DeveloperSupportFragment> {
    }
}

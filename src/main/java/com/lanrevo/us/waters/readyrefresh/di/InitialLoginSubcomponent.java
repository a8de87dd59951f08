/*
 * Declares an injector for InitialLoginFragment, with a nested factory type that creates an
 * injector per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.initiallogin.view.InitialLoginFragment;
import dagger.android.AndroidInjector;

public interface InitialLoginSubcomponent extends AndroidInjector<InitialLoginFragment> {

  public interface Builder extends AndroidInjector.Factory<InitialLoginFragment> {

  }
}

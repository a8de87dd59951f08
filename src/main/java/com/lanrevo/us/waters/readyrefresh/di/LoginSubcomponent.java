/*
 * Declares an injector for LoginFragment, with a nested factory type creating an injector per
 * fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.login.view.LoginFragment;
import dagger.android.AndroidInjector;

public interface LoginSubcomponent extends AndroidInjector<LoginFragment> {

  public interface Builder extends AndroidInjector.Factory<LoginFragment> {

  }
}

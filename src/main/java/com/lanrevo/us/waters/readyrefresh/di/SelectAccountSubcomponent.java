/*
 * Declares an injector for SelectAccountFragment, with a nested factory type that creates an
 * injector per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.selectaccount.view.SelectAccountFragment;
import dagger.android.AndroidInjector;

public interface SelectAccountSubcomponent extends AndroidInjector<SelectAccountFragment> {

  public interface Builder extends AndroidInjector.Factory<SelectAccountFragment> {
  }
}

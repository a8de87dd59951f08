/*
 * Declares an injector for CartDialogFragment, with a nested factory type that creates an injector
 * per dialog instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.cart.view.CartDialogFragment;
import dagger.android.AndroidInjector;

public interface CartDialogSubcomponent extends AndroidInjector<CartDialogFragment> {

  public interface Builder extends AndroidInjector.Factory<CartDialogFragment> {

  }
}

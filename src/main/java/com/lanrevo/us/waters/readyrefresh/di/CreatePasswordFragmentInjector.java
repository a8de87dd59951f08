/*
 * Declares the dagger.android injector for CreatePasswordFragment, with a nested Builder acting as
 * the AndroidInjector.Factory that produces it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.view.CreatePasswordFragment;
import dagger.android.AndroidInjector;

public interface CreatePasswordFragmentInjector extends AndroidInjector<CreatePasswordFragment> {
  interface Builder extends AndroidInjector.Factory<CreatePasswordFragment> {}
}

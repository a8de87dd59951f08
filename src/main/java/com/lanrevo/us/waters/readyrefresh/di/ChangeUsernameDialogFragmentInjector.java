/*
 * Declares the dagger.android injector for ChangeUsernameDialogFragment, whose nested Builder
 * serves as the AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.changeusername.view.ChangeUsernameDialogFragment;
import dagger.android.AndroidInjector;

public interface ChangeUsernameDialogFragmentInjector extends AndroidInjector<ChangeUsernameDialogFragment> {
  interface Builder extends AndroidInjector.Factory<ChangeUsernameDialogFragment> {}
}

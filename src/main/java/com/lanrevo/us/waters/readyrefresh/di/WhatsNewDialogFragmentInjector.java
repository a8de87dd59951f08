/*
 * Declares the dagger.android injector for WhatsNewDialogFragment, with a nested Builder acting as
 * the AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.whatsnew.view.WhatsNewDialogFragment;
import dagger.android.AndroidInjector;

public interface WhatsNewDialogFragmentInjector extends AndroidInjector<WhatsNewDialogFragment> {
  interface Builder extends AndroidInjector.Factory<WhatsNewDialogFragment> {}
}

/*
 * Declares the dagger.android injector for RefreshPlusWelcomeBottomSheet, with a nested Builder
 * serving as the AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.home.view.RefreshPlusWelcomeBottomSheet;
import dagger.android.AndroidInjector;

public interface RefreshPlusWelcomeBottomSheetInjector extends AndroidInjector<RefreshPlusWelcomeBottomSheet> {
  interface Builder extends AndroidInjector.Factory<RefreshPlusWelcomeBottomSheet> {}
}

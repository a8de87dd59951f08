/*
 * Dagger injector for the QuickAddBottomSheet; its nested Builder is the AndroidInjector.Factory
 * that creates the injector for that sheet.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheet;

public interface QuickAddComponent extends dagger.android.AndroidInjector<QuickAddBottomSheet> {
    interface Builder extends dagger.android.AndroidInjector.Factory<QuickAddBottomSheet> {
    }
}

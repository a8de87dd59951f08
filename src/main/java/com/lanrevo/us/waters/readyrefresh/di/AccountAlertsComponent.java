/*
 * Dagger injector for AccountAlertsFragment, paired with a nested Builder that acts as the
 * AndroidInjector.Factory producing it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.alerts.view.AccountAlertsFragment;

public interface AccountAlertsComponent extends dagger.android.AndroidInjector<AccountAlertsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<AccountAlertsFragment> {
    }
}

package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.alerts.view.AccountAlertsFragment;

/**
 * Builder's type argument must stay AccountAlertsFragment, matching this interface.
 */
public interface AccountAlertsComponent extends g.a.b<AccountAlertsFragment> {
    interface Builder extends g.a.b.a<AccountAlertsFragment> {
    }
}

package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.account.view.AccountFragment;

/**
 * Builder's type argument must stay AccountFragment, matching this interface.
 */
public interface AccountComponent extends g.a.b<AccountFragment> {
    interface Builder extends g.a.b.a<AccountFragment> {
    }
}

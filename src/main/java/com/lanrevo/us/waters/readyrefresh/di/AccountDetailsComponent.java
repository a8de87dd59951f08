package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.accountdetails.view.AccountDetailsFragment;

/**
 * Builder's type argument must stay AccountDetailsFragment, matching this interface.
 */
public interface AccountDetailsComponent extends g.a.b<AccountDetailsFragment> {
    interface Builder extends g.a.b.a<AccountDetailsFragment> {
    }
}

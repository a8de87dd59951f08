/*
 * Dagger injector for AccountFragment; the nested Builder is the AndroidInjector.Factory that
 * creates this injector for a fragment.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.account.view.AccountFragment;

public interface AccountComponent extends dagger.android.AndroidInjector<AccountFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<AccountFragment> {
    }
}

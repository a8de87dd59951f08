/*
 * Dagger injector whose inject(AccountDetailsFragment) fills that fragment's fields, created
 * through the nested Builder, an AndroidInjector.Factory for the same type.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.accountdetails.view.AccountDetailsFragment;

public interface AccountDetailsComponent extends dagger.android.AndroidInjector<AccountDetailsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<AccountDetailsFragment> {
    }
}

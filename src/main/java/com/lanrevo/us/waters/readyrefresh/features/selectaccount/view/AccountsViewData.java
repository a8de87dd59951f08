/*
 * Immutable view state that pairs a list of Account with a loaded flag; the defaults give an empty
 * list that is not yet loaded.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.view;

import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsViewData {

    private final List<Account> accounts;
    private final boolean accountsLoaded;

    public AccountsViewData() {
        // Mask 7 sets all three bits, which yields an empty list, no Oauth and accountsLoaded
        // false.
        this((List)null, (Oauth)null, false, 7, (DefaultConstructorMarker)null);
    }

    public AccountsViewData(List<Account> accounts, Oauth oauth, boolean accountsLoaded) {
        // A null list throws here, so getAccounts never returns null, though the list may be
        // empty.
        Intrinsics.checkParameterIsNotNull(accounts, "accounts");
        this.accounts = accounts;
        this.accountsLoaded = accountsLoaded;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public AccountsViewData(List accounts, Oauth oauth, boolean accountsLoaded, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : accounts,
                (mask & 2) != 0 ? null : oauth,
                (mask & 4) != 0 ? false : accountsLoaded);
    }

    public final List<Account> getAccounts() {
        return this.accounts;
    }

    public final boolean isAccountsLoaded() {
        return this.accountsLoaded;
    }
}

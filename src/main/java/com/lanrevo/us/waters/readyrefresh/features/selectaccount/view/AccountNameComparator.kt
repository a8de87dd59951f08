/*
 * Orders Account items alphabetically by their AccountUiHelper display name; any element that is
 * not an Account fails with a ClassCastException.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.view

import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper

class AccountNameComparator<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            AccountUiHelper.INSTANCE.getDisplayName(a as Account),
            AccountUiHelper.INSTANCE.getDisplayName(b as Account)
        )
    }
}

/*
 * Uses the wrapped comparator first and, only when it reports a tie, orders the pair by display
 * name, so accounts with equal keys keep a set order; elements must be Account.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.view

import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper

class FallbackComparator<T>(val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val compare = comparator.compare(a, b)
        if (compare == 0)
            return compareValues(
                AccountUiHelper.INSTANCE.getDisplayName(a as Account),
                AccountUiHelper.INSTANCE.getDisplayName(b as Account)
            )
        return compare
    }

}

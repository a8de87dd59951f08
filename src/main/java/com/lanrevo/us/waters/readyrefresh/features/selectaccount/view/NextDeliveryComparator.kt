/*
 * Orders Account items by their raw nextDelivery string, with compareValues putting null before
 * any string.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.view

import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account

class NextDeliveryComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Account).nextDelivery,
        (b as Account).nextDelivery)
}

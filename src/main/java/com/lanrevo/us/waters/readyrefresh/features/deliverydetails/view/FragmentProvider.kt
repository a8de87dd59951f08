/*
 * Wraps one fragment as a no-argument function that always returns that same fragment.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

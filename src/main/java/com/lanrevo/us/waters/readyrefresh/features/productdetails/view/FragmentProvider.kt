/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

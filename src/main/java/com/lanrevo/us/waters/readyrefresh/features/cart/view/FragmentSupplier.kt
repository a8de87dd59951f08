package com.lanrevo.us.waters.readyrefresh.features.cart.view

import androidx.fragment.app.Fragment

/** Returns the given fragment each time it is invoked. */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    /**
     * The same instance is returned on every call; no new fragment is created.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}

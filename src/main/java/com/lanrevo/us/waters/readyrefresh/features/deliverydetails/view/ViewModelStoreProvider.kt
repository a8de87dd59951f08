/*
 * Returns the ViewModelStore of whatever the owner function returns at call time. That value must
 * be a ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (owner() as ViewModelStoreOwner).viewModelStore
    }
}

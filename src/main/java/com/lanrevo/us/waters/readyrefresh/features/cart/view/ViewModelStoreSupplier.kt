package com.lanrevo.us.waters.readyrefresh.features.cart.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the viewModelStore of the owner produced by [ownerProducer]. */
class ViewModelStoreSupplier(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is produced on every call; a non-ViewModelStoreOwner throws
        // ClassCastException.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}

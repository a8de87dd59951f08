package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store of the owner returned by [provider].
 */
class ViewModelStoreProvider(private val provider: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The provider must return a ViewModelStoreOwner; any other value, null included, makes
        // this cast throw.
        return (provider() as ViewModelStoreOwner).viewModelStore
    }
}

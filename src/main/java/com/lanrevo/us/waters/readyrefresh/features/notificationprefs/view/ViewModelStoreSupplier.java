/*
 * Turns a supplier of a ViewModelStoreOwner into a supplier of its ViewModelStore, looked up again
 * on each invoke.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 supplier;

    public ViewModelStoreSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStore invoke() {
        // A supplied object that is not a ViewModelStoreOwner fails here with ClassCastException.
        return ((ViewModelStoreOwner) this.supplier.invoke()).getViewModelStore();
    }
}

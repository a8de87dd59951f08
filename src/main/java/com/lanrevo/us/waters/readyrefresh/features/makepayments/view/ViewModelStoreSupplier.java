/*
 * Turns a supplier of a ViewModelStoreOwner into a supplier of that owner's ViewModelStore. invoke
 * calls the supplier each time and casts its result, so that result must be a ViewModelStoreOwner.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private final Function0 supplier;

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.supplier.invoke()).getViewModelStore();
    }

    public ViewModelStoreSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }
}

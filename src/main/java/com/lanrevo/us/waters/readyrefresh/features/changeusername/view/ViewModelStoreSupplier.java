/*
 * Supplies a ViewModelStore by asking the given producer for its owner each time it is invoked.
 * The lookup therefore happens when the lazy view model is resolved, not when this object is
 * created.
 */
package com.lanrevo.us.waters.readyrefresh.features.changeusername.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * Its result must be a ViewModelStoreOwner, or the cast in invoke throws ClassCastException.
     */
    final Function0 ownerProducer;

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is fetched on every call rather than cached here.
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }
}

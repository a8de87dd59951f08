/*
 * Resolves a ViewModelStore lazily by calling an owner producer each time it is invoked, and
 * returns that owner's store. Paired with FragmentProvider, it yields the fragment's own store for
 * the dialog's view-model lazy. Whatever the producer returns is cast to ViewModelStoreOwner, so
 * any other type throws ClassCastException.
 */
package com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner is fetched on every invoke rather than stored, so each call reflects whatever
        // the producer returns at that moment.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}

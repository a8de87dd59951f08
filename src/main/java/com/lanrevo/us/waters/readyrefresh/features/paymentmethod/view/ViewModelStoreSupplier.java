package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import i.t.b.a;
import i.t.c.m;

/**
 * Asks the producer for its owner on every call, so the store always comes from the current owner;
 * the result must be a ViewModelStoreOwner.
 */
public final class ViewModelStoreSupplier extends m<ViewModelStore> implements a<ViewModelStore> {
    final a ownerProducer;

    public ViewModelStoreSupplier(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore b() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        return store;
    }
}

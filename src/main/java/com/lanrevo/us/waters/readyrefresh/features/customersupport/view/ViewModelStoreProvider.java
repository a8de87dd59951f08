package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import androidx.lifecycle.n0;
import androidx.lifecycle.o0;

import i.t.c.l_2;
import i.t.c.m;

public final class ViewModelStoreProvider extends m<n0> implements i.t.b.a<n0> {
    final i.t.b.a ownerProducer;

    public ViewModelStoreProvider(i.t.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final n0 b() {
        // The store is read on each call and not cached. The cast fails if the producer returns
        // anything that is not an o0.
        n0 viewModelStore = ((o0) this.ownerProducer.b()).k();
        l_2.c(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

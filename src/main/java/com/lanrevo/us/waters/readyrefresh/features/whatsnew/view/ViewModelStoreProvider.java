package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import i.t.c.l_2;
import i.t.c.m;

public final class ViewModelStoreProvider extends m<ViewModelStore> implements i.t.b.a<ViewModelStore> {
    final i.t.b.a provider$inlined;

    /**
     * Resolves the owner on each call. A provider that returns anything other than a
     * ViewModelStoreOwner throws ClassCastException.
     */
    @Override
    public final ViewModelStore b() {
        ViewModelStore store = ((ViewModelStoreOwner) provider$inlined.b()).getViewModelStore();
        l_2.c(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(i.t.b.a provider) {
        super(0);
        this.provider$inlined = provider;
    }
}

/*
 * Supplies a ViewModelStore on demand. It calls the owner producer on every invocation, casts the
 * result to ViewModelStoreOwner, and returns that owner's store.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // A producer that returns anything other than a ViewModelStoreOwner fails here with a
        // ClassCastException.
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }
}

package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import androidx.lifecycle.n0;
import androidx.lifecycle.o0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the owner only when invoked and returns its store; the owner must implement o0 or the
 * cast fails.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0<n0> {
    final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final n0 invoke() {
        return ((o0) ownerProducer.invoke()).k();
    }
}

/*
 * A Function0 that yields the ViewModelStore of whatever owner its wrapped producer returns. The
 * coupon fragment pairs it with FragmentProvider, so its view model is stored in the fragment's
 * own store.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.coupon;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer is called on every invoke, and its result must be a ViewModelStoreOwner or
        // the cast throws.
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }
}

/*
 * Produces a ViewModelStore on demand: each invoke calls the stored producer, casts the result to
 * ViewModelStoreOwner and returns that owner's store. LoginFragment gives it a FragmentHolder,
 * which ties its view model to itself.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view;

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
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }
}

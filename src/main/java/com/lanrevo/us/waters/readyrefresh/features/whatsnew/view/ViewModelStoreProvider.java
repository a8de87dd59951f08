/*
 * Supplies a ViewModelStore on demand by asking a producer for its owner; the dialog fragment
 * pairs it with FragmentProvider so the view model is scoped to that fragment.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    final kotlin.jvm.functions.Function0 ownerProducer;

    /**
     * Resolves the owner on each call. An ownerProducer that returns anything other than a
     * ViewModelStoreOwner throws ClassCastException.
     */
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // A null store fails here, with the expression text as the message, instead of being
        // handed back to the view model lazy.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}

/*
 * Supplies a ViewModelStore on demand for view model creation: each invoke calls ownerProducer and
 * returns that owner's store. The owner is looked up on every call, not captured once. The message
 * fragment passes a FragmentProvider that wraps itself.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Function0 ownerProducer;

  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStore invoke() {
    // Casts whatever ownerProducer returns to ViewModelStoreOwner. A producer of any other type throws
    // ClassCastException.
    return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
  }
}

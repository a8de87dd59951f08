package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view;

import androidx.lifecycle.n0;
import androidx.lifecycle.o0;

import i.t.c.m;

public final class ViewModelStoreProvider extends m<n0> implements i.t.b.a<n0> {
  final i.t.b.a ownerProducer;

  public ViewModelStoreProvider(i.t.b.a ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final n0 b() {
    // Casts whatever ownerProducer returns to o0. A producer of any other type throws
    // ClassCastException.
    n0 store = ((o0)ownerProducer.b()).k();
    return store;
  }
}

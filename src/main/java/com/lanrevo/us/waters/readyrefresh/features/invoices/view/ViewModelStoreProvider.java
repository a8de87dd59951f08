/*
 * Supplies a ViewModelStore by calling the wrapped function on each invoke and reading the store
 * of the ViewModelStoreOwner it returns. InvoicesFragment wraps a FragmentProvider here, so its
 * view model lives in the fragment's own store.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  final Function0 fragmentProvider;

  public ViewModelStoreProvider(Function0 fragmentProvider) {
    super(0);
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public final ViewModelStore invoke() {
    // The cast throws ClassCastException if the function returns something that is not a
    // ViewModelStoreOwner.
    ViewModelStoreOwner literalOwner = (ViewModelStoreOwner) fragmentProvider.invoke();
    ViewModelStore viewModelStore = literalOwner.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}

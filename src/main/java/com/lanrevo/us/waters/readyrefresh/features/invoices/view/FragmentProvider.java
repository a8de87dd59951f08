/*
 * A zero-argument Kotlin function that returns the fragment given at construction;
 * InvoicesFragment passes itself so ViewModelStoreProvider can reach its store.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
  final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return fragment;
  }
}

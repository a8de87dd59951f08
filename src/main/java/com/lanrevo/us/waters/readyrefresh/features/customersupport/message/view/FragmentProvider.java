/*
 * Wraps a fragment as a no-argument Kotlin function that returns that same fragment on every
 * invoke. The message fragment passes itself so that ViewModelStoreProvider can reach its
 * ViewModelStore.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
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

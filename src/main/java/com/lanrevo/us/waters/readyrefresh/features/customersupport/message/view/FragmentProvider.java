package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view;

import androidx.fragment.app.Fragment;

import i.t.c.m;

/**
 * Returns the fragment captured at construction. It serves as the owner source for
 * ViewModelStoreProvider.
 */
public final class FragmentProvider extends m<Fragment> implements i.t.b.a<Fragment> {
  final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment b() {
    return fragment;
  }
}

package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import androidx.fragment.app.Fragment;

import i.t.c.m;

/**
 * Always returns the fragment it was built with. ViewModelStoreProvider uses it as the owner of
 * the view model store.
 */
public final class FragmentOwnerProvider extends m<Fragment> implements i.t.b.a<Fragment> {
    final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment b() {
        return this.fragment;
    }
}

package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view;

import androidx.fragment.app.Fragment;

import i.t.b.a;
import i.t.c.m;

/**
 * Hands back the same fragment passed to the constructor on every call.
 */
public final class FragmentSupplier extends m<Fragment> implements a<Fragment> {
    final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {

        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment b() {
        return this.fragment;
    }
}

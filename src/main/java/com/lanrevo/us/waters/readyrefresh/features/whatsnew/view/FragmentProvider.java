/*
 * Zero-argument function that always returns the fragment it was built with; the dialog fragment
 * uses it as the owner producer so that its own view model store is used.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

/*
 * Zero-argument function that returns the fragment captured at construction. InactivityFragment
 * uses it as the owner producer when it looks up its view model store.
 */
package com.lanrevo.us.waters.readyrefresh.features.inactivity.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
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

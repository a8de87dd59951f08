/*
 * Kotlin zero-argument function that always returns the fragment it was built with; the fragment
 * uses it as the owner producer behind its view model's store.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}

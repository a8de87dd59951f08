/*
 * Returns the same fragment on every call. This lets the fragment be passed as the owner producer
 * that ViewModelStoreProvider expects.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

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
        return fragment;
    }
}

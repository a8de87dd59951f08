/*
 * Wraps a fragment as a no-argument function that returns it, so the fragment can serve as the
 * store-owner source for ViewModelStoreSupplier when the view model is created lazily.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    private final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * A function with no arguments that always returns the fragment it was built with. The base
 * fragment wraps it in OwnerViewModelStoreSupplier so its view model is kept in that fragment's
 * own store.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

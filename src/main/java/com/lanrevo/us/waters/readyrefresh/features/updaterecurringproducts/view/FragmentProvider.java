/*
 * Wraps one fixed Fragment as a no-argument Kotlin function, so that code expecting an owner
 * producer gets back the same fragment on every call.
 */
package com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view;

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

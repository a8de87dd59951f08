/*
 * Wraps a fragment in a no-argument Kotlin function so it can be handed to code that asks for a
 * supplier of the owning fragment.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view;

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

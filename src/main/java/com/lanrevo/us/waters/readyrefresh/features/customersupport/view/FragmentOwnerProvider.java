/*
 * A Function0 that returns the fragment given at construction on every call. The customer support
 * fragment uses it as the owner producer when it looks up its view model store.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

/*
 * Zero-argument function that always returns the fragment given at construction; the preferences
 * fragment passes itself so ViewModelStoreSupplier can reach its ViewModelStore.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.view;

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

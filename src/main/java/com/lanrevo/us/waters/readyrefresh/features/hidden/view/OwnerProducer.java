/*
 * Function0 that returns the fragment given at construction. TimeoutValuesFragment wraps it in
 * ViewModelStoreProducer so that its view model lives in that fragment's own store.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

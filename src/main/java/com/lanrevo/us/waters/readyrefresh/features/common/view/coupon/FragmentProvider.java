/*
 * A Function0 that always returns the fragment given at construction, used as the owner source
 * when the coupon view model is created.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.coupon;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        // Returns the same stored fragment on every call.
        return fragment;
    }
}

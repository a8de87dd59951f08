/*
 * Supplies one fixed Fragment as a no-argument Kotlin function; LoginFragment passes itself here
 * so that ViewModelStoreProvider can fetch its store when needed.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentHolder extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}

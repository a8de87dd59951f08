package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import androidx.fragment.app.Fragment;

import i.t.c.m;

/**
 * Always returns the fragment given at construction. It serves as the owner whose ViewModelStore
 * backs the view model.
 */
public final class FragmentProvider extends m<Fragment> implements i.t.b.a<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment b() {
        return this.fragment;
    }
}

/*
 * Supplies AboutViewModel instances through Dagger's Factory: get() takes an AboutRepository from
 * the wrapped provider and hands it to newInstance, which builds the view model.
 */
package com.lanrevo.us.waters.readyrefresh.features.about.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.about.repository.AboutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModelFactory implements Factory<AboutViewModel> {
    private final Provider<AboutRepository> provider;

    public AboutViewModelFactory(Provider<AboutRepository> provider) {
        this.provider = provider;
    }

    public static AboutViewModelFactory create(Provider<AboutRepository> provider) {
        return new AboutViewModelFactory(provider);
    }

    public static AboutViewModel newInstance(AboutRepository aboutRepository) {
        return new AboutViewModel(aboutRepository);
    }

    @Override
    public AboutViewModel get() {
        // Each call builds a new view model from a freshly requested repository.
        return newInstance(this.provider.get());
    }
}

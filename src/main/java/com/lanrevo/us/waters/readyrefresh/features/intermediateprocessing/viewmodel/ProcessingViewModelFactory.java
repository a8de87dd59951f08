/*
 * Dagger factory that builds a ProcessingViewModel from a single ProcessingRepository. get() asks
 * the held provider for a repository and hands it to newInstance, which calls the view model
 * constructor, while create wraps a provider in a new factory.
 */
package com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingViewModelFactory implements Factory<ProcessingViewModel> {
    private final Provider<ProcessingRepository> processingRepositoryProvider;

    public ProcessingViewModelFactory(Provider<ProcessingRepository> processingRepositoryProvider) {
        this.processingRepositoryProvider = processingRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public ProcessingViewModel get() {
        // newInstance always constructs a new object, so each get() call yields a separate view
        // model.
        return newInstance(processingRepositoryProvider.get());
    }

    public static ProcessingViewModelFactory create(Provider<ProcessingRepository> provider) {
        return new ProcessingViewModelFactory(provider);
    }

    public static ProcessingViewModel newInstance(ProcessingRepository processingRepository) {
        return new ProcessingViewModel(processingRepository);
    }
}

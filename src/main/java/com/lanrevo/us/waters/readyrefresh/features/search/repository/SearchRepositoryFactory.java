/*
 * Gives Dagger a way to build SearchRepository. On each call, get asks both providers for a value
 * and passes them to the static newInstance, which calls the repository constructor with the store
 * first and the Gson instance second.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SearchRepository from a PreferenceStore provider and a Gson provider.
 */
public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Gson> gsonProvider;

  public SearchRepositoryFactory(Provider<PreferenceStore> preferenceStoreProvider, Provider<Gson> gsonProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SearchRepositoryFactory create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Gson> gsonProvider) {
    return new SearchRepositoryFactory(preferenceStoreProvider, gsonProvider);
  }

  /**
   * Usable without Dagger when a PreferenceStore and a Gson are already at hand. It returns a new
   * repository each time.
   */
  public static SearchRepository newInstance(PreferenceStore preferenceStore, Gson gson) {
    return new SearchRepository(preferenceStore, gson);
  }

  @Override
  public SearchRepository get() {
    return newInstance(preferenceStoreProvider.get(), gsonProvider.get());
  }
}

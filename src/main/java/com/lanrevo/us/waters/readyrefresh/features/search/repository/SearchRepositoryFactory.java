package com.lanrevo.us.waters.readyrefresh.features.search.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SearchRepository. The field apiConfig holds a PreferenceStore, and httpClient holds the
 * Gson.
 */
public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<PreferenceStore> apiConfig;

  private final Provider<Gson> httpClient;

  public SearchRepositoryFactory(Provider<PreferenceStore> apiConfig, Provider<Gson> httpClient) {
    this.apiConfig = apiConfig;
    this.httpClient = httpClient;
  }

  public static SearchRepositoryFactory create(Provider<PreferenceStore> apiConfig,
      Provider<Gson> httpClient) {
    return new SearchRepositoryFactory(apiConfig, httpClient);
  }

  public static SearchRepository newInstance(PreferenceStore apiConfig, Gson httpClient) {
    return new SearchRepository(apiConfig, httpClient);
  }

  @Override
  public SearchRepository get() {
    // Both fields are read on every call, so each SearchRepository is a new object.
    return newInstance(apiConfig.get(), httpClient.get());
  }
}

package com.lanrevo.us.waters.readyrefresh.features.search.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import f.b.c.f_2;

import g.b.d_2;

/**
 * Builds a SearchRepository. The field apiConfig holds a PreferenceStore, and httpClient holds the
 * f_2 value.
 */
public final class ServiceFactory implements d_2<SearchRepository> {
  private final h.a.a<PreferenceStore> apiConfig;

  private final h.a.a<f_2> httpClient;

  public ServiceFactory(h.a.a<PreferenceStore> apiConfig, h.a.a<f_2> httpClient) {
    this.apiConfig = apiConfig;
    this.httpClient = httpClient;
  }

  public static ServiceFactory create(h.a.a<PreferenceStore> apiConfig,
      h.a.a<f_2> httpClient) {
    return new ServiceFactory(apiConfig, httpClient);
  }

  public static SearchRepository newInstance(PreferenceStore apiConfig, f_2 httpClient) {
    return new SearchRepository(apiConfig, httpClient);
  }

  @Override
  public SearchRepository get() {
    // Both fields are read on every call, so each SearchRepository is a new object.
    return newInstance(apiConfig.get(), httpClient.get());
  }
}

package com.lanrevo.us.waters.readyrefresh.features.search.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.search.repository.SearchRepository;

import g.b.d_2;

/**
 * Builds a SearchViewModel around a single SearchRepository.
 */
public final class ServiceWrapperFactory implements d_2<SearchViewModel> {
  private final h.a.a<SearchRepository> searchRepository;

  public ServiceWrapperFactory(h.a.a<SearchRepository> searchRepository) {
    this.searchRepository = searchRepository;
  }

  public static ServiceWrapperFactory create(h.a.a<SearchRepository> searchRepository) {
    return new ServiceWrapperFactory(searchRepository);
  }

  public static SearchViewModel newInstance(SearchRepository searchRepository) {
    return new SearchViewModel(searchRepository);
  }

  @Override
  public SearchViewModel get() {
    // The repository is read from the field on each call, and the ViewModel is always new.
    return newInstance(searchRepository.get());
  }
}

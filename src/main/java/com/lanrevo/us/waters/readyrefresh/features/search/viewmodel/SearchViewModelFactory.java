/*
 * Builds a SearchViewModel for Dagger from a single SearchRepository provider. get resolves the
 * provider and passes the repository to the static newInstance, which calls the view model
 * constructor, so each get returns a new view model.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.search.repository.SearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepository;

  public SearchViewModelFactory(Provider<SearchRepository> searchRepository) {
    this.searchRepository = searchRepository;
  }

  public static SearchViewModelFactory create(Provider<SearchRepository> searchRepository) {
    return new SearchViewModelFactory(searchRepository);
  }

  public static SearchViewModel newInstance(SearchRepository searchRepository) {
    return new SearchViewModel(searchRepository);
  }

  @Override
  public SearchViewModel get() {
    return newInstance(searchRepository.get());
  }
}

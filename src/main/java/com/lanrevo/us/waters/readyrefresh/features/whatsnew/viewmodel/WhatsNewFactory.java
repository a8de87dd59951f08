/*
 * Supplies WhatsNewViewModel instances to dependency injection from a WhatsNewRepository provider
 * and a RequestHelper provider. get resolves both and passes them, repository first, to
 * newInstance, which calls the view model constructor. create builds the factory from the two
 * providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.viewmodel;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhatsNewFactory
  implements Factory<WhatsNewViewModel>
{
  /**
   * Providers are held unresolved, so neither dependency is created along with the factory.
   */
  private final Provider<WhatsNewRepository> whatsNewRepositoryProvider;
  private final Provider<RequestHelper> requestHelperProvider;
  
  public WhatsNewFactory(Provider<WhatsNewRepository> whatsNewRepositoryProvider, Provider<RequestHelper> requestHelperProvider)
  {
    this.whatsNewRepositoryProvider = whatsNewRepositoryProvider;
    this.requestHelperProvider = requestHelperProvider;
  }
  
  public static WhatsNewFactory create(Provider<WhatsNewRepository> whatsNewRepositoryProvider, Provider<RequestHelper> requestHelperProvider)
  {
    return new WhatsNewFactory(whatsNewRepositoryProvider, requestHelperProvider);
  }
  
  public static WhatsNewViewModel newInstance(WhatsNewRepository whatsNewRepository, RequestHelper requestHelper)
  {
    return new WhatsNewViewModel(whatsNewRepository, requestHelper);
  }
  
  @Override
  public WhatsNewViewModel get()
  {
    // Each call produces a new view model, and nothing is cached here.
    return newInstance(this.whatsNewRepositoryProvider.get(), this.requestHelperProvider.get());
  }
}

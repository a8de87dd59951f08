/*
 * Dagger factory for InvoicesRepository. It holds providers for the invoice API, the RequestHelper
 * and the Application. get() asks each provider for a value and passes all three to a new
 * repository, so each call constructs a separate repository object.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.repository;

import android.app.Application;

import com.lanrevo.us.waters.readyrefresh.api.invoices.InvoiceApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesRepositoryFactory implements Factory<InvoicesRepository> {
  private final Provider<InvoiceApi> apiProvider;

  private final Provider<RequestHelper> sessionProvider;

  private final Provider<Application> applicationProvider;

  public InvoicesRepositoryFactory(Provider<InvoiceApi> apiProvider,
      Provider<RequestHelper> sessionProvider, Provider<Application> applicationProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.applicationProvider = applicationProvider;
  }

  public static InvoicesRepositoryFactory create(Provider<InvoiceApi> apiProvider,
      Provider<RequestHelper> sessionProvider, Provider<Application> applicationProvider) {
    return new InvoicesRepositoryFactory(apiProvider, sessionProvider, applicationProvider);
  }

  /**
   * Builds the repository from ready values instead of providers, taking them in the constructor's
   * order: API, RequestHelper, Application.
   */
  public static InvoicesRepository newInstance(InvoiceApi api, RequestHelper session,
      Application application) {
    return new InvoicesRepository(api, session, application);
  }

  @Override
  public InvoicesRepository get() {
    return newInstance(apiProvider.get(), sessionProvider.get(), applicationProvider.get());
  }
}

package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository;

import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import g.b.d_2;
import h.a.a;

/**
 * Holds providers rather than instances, so no repository exists until get() is called, and each
 * get() builds a new one from what the providers return then.
 */
public final class ContactUsRepositoryFactory implements d_2<CustomerSupportRepository> {
  private final a<CustomerSupportApi> api;

  private final a<RequestHelper> cache;

  public ContactUsRepositoryFactory(a<CustomerSupportApi> api,
      a<RequestHelper> cache) {
    this.api = api;
    this.cache = cache;
  }

  @Override
  public CustomerSupportRepository get() {
    return newInstance(api.get(), cache.get());
  }

  public static ContactUsRepositoryFactory create(a<CustomerSupportApi> api,
      a<RequestHelper> cache) {
    return new ContactUsRepositoryFactory(api, cache);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static CustomerSupportRepository newInstance(CustomerSupportApi api, RequestHelper cache) {
    return new CustomerSupportRepository(api, cache);
  }
}

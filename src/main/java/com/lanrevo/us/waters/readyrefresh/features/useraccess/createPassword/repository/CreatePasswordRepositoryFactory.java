/*
 * Supplies CreatePasswordRepository instances to dependency injection. On each call, get pulls an
 * OnlineRegistrationApi from the held provider and passes it to newInstance, so every request
 * builds a new repository. The static create and newInstance methods build the factory or a
 * repository directly.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository;

import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreatePasswordRepositoryFactory implements Factory<CreatePasswordRepository> {
    /**
     * Queried in get rather than at construction, so the API is looked up on each request.
     */
    private final Provider<OnlineRegistrationApi> providerProvider;

    public CreatePasswordRepositoryFactory(Provider<OnlineRegistrationApi> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public CreatePasswordRepository get() {
        return newInstance(providerProvider.get());
    }

    public static CreatePasswordRepositoryFactory create(Provider<OnlineRegistrationApi> providerProvider) {
        return new CreatePasswordRepositoryFactory(providerProvider);
    }

    public static CreatePasswordRepository newInstance(OnlineRegistrationApi provider) {
        return new CreatePasswordRepository(provider);
    }
}

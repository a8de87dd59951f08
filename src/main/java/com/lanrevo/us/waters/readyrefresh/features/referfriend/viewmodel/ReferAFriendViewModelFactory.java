package com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.friendbuy.FriendBuyRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ReferAFriendViewModel from a FriendBuyRepository provider and a RequestHelper provider.
 * Both are resolved only inside get().
 */
public final class ReferAFriendViewModelFactory implements Factory<ReferAFriendViewModel> {
    private final Provider<FriendBuyRepository> settingsRepository;
    private final Provider<RequestHelper> apiClient;

    public ReferAFriendViewModelFactory(Provider<FriendBuyRepository> settingsRepository,
            Provider<RequestHelper> apiClient) {
        this.settingsRepository = settingsRepository;
        this.apiClient = apiClient;
    }

    public static ReferAFriendViewModelFactory create(Provider<FriendBuyRepository> settingsRepository,
            Provider<RequestHelper> apiClient) {
        return new ReferAFriendViewModelFactory(settingsRepository, apiClient);
    }

    public static ReferAFriendViewModel newInstance(FriendBuyRepository settingsRepository,
            RequestHelper apiClient) {
        return new ReferAFriendViewModel(settingsRepository, apiClient);
    }

    @Override
    public ReferAFriendViewModel get() {
        // The repository provider is asked on every call. Whether this view model shares its
        // FriendBuyRepository with others depends on that provider's scope.
        return newInstance(settingsRepository.get(), apiClient.get());
    }
}

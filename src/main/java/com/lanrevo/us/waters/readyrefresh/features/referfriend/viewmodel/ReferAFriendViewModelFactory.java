/*
 * Supplies ReferAFriendViewModel objects to Dagger. On each get call it resolves a
 * FriendBuyRepository provider and a RequestHelper provider, then passes the two values, in that
 * order, through newInstance to the view model constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.friendbuy.FriendBuyRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferAFriendViewModelFactory implements Factory<ReferAFriendViewModel> {
    private final Provider<FriendBuyRepository> friendBuyRepositoryProvider;
    private final Provider<RequestHelper> apiClient;

    public ReferAFriendViewModelFactory(Provider<FriendBuyRepository> friendBuyRepositoryProvider,
            Provider<RequestHelper> apiClient) {
        this.friendBuyRepositoryProvider = friendBuyRepositoryProvider;
        this.apiClient = apiClient;
    }

    public static ReferAFriendViewModelFactory create(Provider<FriendBuyRepository> friendBuyRepositoryProvider,
            Provider<RequestHelper> apiClient) {
        return new ReferAFriendViewModelFactory(friendBuyRepositoryProvider, apiClient);
    }

    public static ReferAFriendViewModel newInstance(FriendBuyRepository friendBuyRepository,
            RequestHelper apiClient) {
        return new ReferAFriendViewModel(friendBuyRepository, apiClient);
    }

    @Override
    public ReferAFriendViewModel get() {
        // The repository is resolved before the request helper; if its provider throws, the helper
        // is never requested and no view model is built.
        return newInstance(friendBuyRepositoryProvider.get(), apiClient.get());
    }
}

/*
 * Supplies FriendBuyRepository objects to Dagger from three providers: a FriendBuyApi, a
 * MerchantTokenApi and a RequestHelper. ReferAFriendViewModelFactory and
 * SendInvitationViewModelFactory each take a FriendBuyRepository provider. A graph that wires them
 * through this factory therefore gets a repository built by this get method.
 */
package com.lanrevo.us.waters.readyrefresh.features.friendbuy;

import com.lanrevo.us.waters.readyrefresh.referfriend.FriendBuyApi;
import com.lanrevo.us.waters.readyrefresh.referfriend.MerchantTokenApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FriendBuyRepository rather than a view model. The field friendBuyApiProvider holds the
 * FriendBuyApi provider and merchantTokenApiProvider the MerchantTokenApi provider.
 */
public final class FriendBuyRepositoryFactory implements Factory<FriendBuyRepository> {
    private final Provider<FriendBuyApi> friendBuyApiProvider;
    private final Provider<MerchantTokenApi> merchantTokenApiProvider;
    /**
     * ReferAFriendViewModelFactory also requests the RequestHelper type, so a view model built
     * there may receive one directly and another inside its repository. Whether those are the same
     * object depends on the binding.
     */
    private final Provider<RequestHelper> apiClient;

    public FriendBuyRepositoryFactory(Provider<FriendBuyApi> friendBuyApiProvider,
            Provider<MerchantTokenApi> merchantTokenApiProvider, Provider<RequestHelper> apiClient) {
        this.friendBuyApiProvider = friendBuyApiProvider;
        this.merchantTokenApiProvider = merchantTokenApiProvider;
        this.apiClient = apiClient;
    }

    public static FriendBuyRepositoryFactory create(Provider<FriendBuyApi> friendBuyApiProvider,
            Provider<MerchantTokenApi> merchantTokenApiProvider, Provider<RequestHelper> apiClient) {
        return new FriendBuyRepositoryFactory(friendBuyApiProvider, merchantTokenApiProvider, apiClient);
    }

    public static FriendBuyRepository newInstance(FriendBuyApi friendBuyApi,
            MerchantTokenApi merchantTokenApi, RequestHelper apiClient) {
        return new FriendBuyRepository(friendBuyApi, merchantTokenApi, apiClient);
    }

    @Override
    public FriendBuyRepository get() {
        return newInstance(friendBuyApiProvider.get(), merchantTokenApiProvider.get(), apiClient.get());
    }
}

/*
 * Supplies SendInvitationViewModel objects to Dagger from one FriendBuyRepository provider; unlike
 * ReferAFriendViewModelFactory, it takes no RequestHelper.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.friendbuy.FriendBuyRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendInvitationViewModelFactory implements Factory<SendInvitationViewModel> {
    private final Provider<FriendBuyRepository> friendBuyRepositoryProvider;

    public SendInvitationViewModelFactory(Provider<FriendBuyRepository> friendBuyRepositoryProvider) {
        this.friendBuyRepositoryProvider = friendBuyRepositoryProvider;
    }

    public static SendInvitationViewModelFactory create(Provider<FriendBuyRepository> friendBuyRepositoryProvider) {
        return new SendInvitationViewModelFactory(friendBuyRepositoryProvider);
    }

    public static SendInvitationViewModel newInstance(FriendBuyRepository friendBuyRepository) {
        return new SendInvitationViewModel(friendBuyRepository);
    }

    @Override
    public SendInvitationViewModel get() {
        // A new view model is built on every call. The repository it receives is whatever the
        // provider yields at that moment, and that object may also be held by other view models.
        return newInstance(friendBuyRepositoryProvider.get());
    }
}

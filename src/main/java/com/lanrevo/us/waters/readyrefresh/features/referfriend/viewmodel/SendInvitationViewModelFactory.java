package com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.friendbuy.FriendBuyRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Single-dependency factory for SendInvitationViewModel. The FriendBuyRepository is fetched only
 * when get() runs.
 */
public final class SendInvitationViewModelFactory implements Factory<SendInvitationViewModel> {
    private final Provider<FriendBuyRepository> settingsRepository;

    public SendInvitationViewModelFactory(Provider<FriendBuyRepository> settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    public static SendInvitationViewModelFactory create(Provider<FriendBuyRepository> settingsRepository) {
        return new SendInvitationViewModelFactory(settingsRepository);
    }

    public static SendInvitationViewModel newInstance(FriendBuyRepository settingsRepository) {
        return new SendInvitationViewModel(settingsRepository);
    }

    @Override
    public SendInvitationViewModel get() {
        // Returns a new view model on every call. A null provider fails here rather than at
        // construction.
        return newInstance(settingsRepository.get());
    }
}

package com.lanrevo.us.waters.readyrefresh.network.registration;

import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.OnlineRegistrationWsDTO;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.model.OnlineConfirmation;

import i.q.d_2;

import l.a0.m;
import l.a0.r;
import l.t;

/**
 * submitOnlineRegistration takes only a userId and has Object as its result type argument, so
 * nothing typed comes back from it. confirmRegistration yields OnlineConfirmation.
 */
public interface OnlineRegistrationApi {

    @m("readyrefresh/user/onlineRegistration")
    Object submitOnlineRegistration(@r("userId") String userId, d_2<? super t<Object>> continuation);

    @m("readyrefresh/user/registrationConfirmation")
    Object confirmRegistration(@l.a0.a OnlineRegistrationWsDTO confirmationData, d_2<? super t<OnlineConfirmation>> continuation);

}

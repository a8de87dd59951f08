package com.lanrevo.us.waters.readyrefresh.network.validation;

import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.OnlineRegistrationWsDTO;

import i.q.d_2;

import l.a0.f_2;
import l.a0.r;
import l.t;

/**
 * Validating a token yields the same OnlineRegistrationWsDTO type that confirmRegistration takes
 * as input.
 */
public interface TokenValidationApi {

    @f_2("readyrefresh/user/validateToken")
    Object validateToken(@r("token") String token, d_2<? super t<OnlineRegistrationWsDTO>> continuation);

}

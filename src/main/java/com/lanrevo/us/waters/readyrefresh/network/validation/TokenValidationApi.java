package com.lanrevo.us.waters.readyrefresh.network.validation;

import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.OnlineRegistrationWsDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Validating a token yields the same OnlineRegistrationWsDTO type that confirmRegistration takes
 * as input.
 */
public interface TokenValidationApi {

    @GET("readyrefresh/user/validateToken")
    Object validateToken(@Query("token") String token, Continuation<? super Response<OnlineRegistrationWsDTO>> continuation);

}

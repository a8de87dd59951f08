package com.lanrevo.us.waters.readyrefresh.network.registration;

import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.OnlineRegistrationWsDTO;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.model.OnlineConfirmation;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * submitOnlineRegistration takes only a userId and has Object as its result type argument, so
 * nothing typed comes back from it. confirmRegistration yields OnlineConfirmation.
 */
public interface OnlineRegistrationApi {

    @POST("readyrefresh/user/onlineRegistration")
    Object submitOnlineRegistration(@Query("userId") String userId, Continuation<? super Response<Object>> continuation);

    @POST("readyrefresh/user/registrationConfirmation")
    Object confirmRegistration(@Body OnlineRegistrationWsDTO confirmationData, Continuation<? super Response<OnlineConfirmation>> continuation);

}

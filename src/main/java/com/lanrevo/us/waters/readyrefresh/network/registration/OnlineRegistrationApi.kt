package com.lanrevo.us.waters.readyrefresh.network.registration

import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.OnlineRegistrationWsDTO
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.model.OnlineConfirmation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * submitOnlineRegistration takes only a userId and has Any as its result type argument, so
 * nothing typed comes back from it. confirmRegistration yields OnlineConfirmation.
 */
interface OnlineRegistrationApi {

    @POST("readyrefresh/user/onlineRegistration")
    suspend fun submitOnlineRegistration(@Query("userId") userId: String): Response<Any>

    @POST("readyrefresh/user/registrationConfirmation")
    suspend fun confirmRegistration(@Body confirmationData: OnlineRegistrationWsDTO): Response<OnlineConfirmation>
}

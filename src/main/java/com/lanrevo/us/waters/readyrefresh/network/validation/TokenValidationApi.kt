/*
 * Checks a registration token by GET, with the token as a query parameter; the answer is an
 * OnlineRegistrationWsDTO.
 */
package com.lanrevo.us.waters.readyrefresh.network.validation

import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.OnlineRegistrationWsDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TokenValidationApi {

    @GET("readyrefresh/user/validateToken")
    suspend fun validateToken(@Query("token") token: String): Response<OnlineRegistrationWsDTO>
}

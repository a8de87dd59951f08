package com.lanrevo.us.waters.readyrefresh.api.login

import com.lanrevo.us.waters.readyrefresh.business.network.api.login.models.APILogin
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginApi {
    /**
     * All fields go as a urlencoded form body to the token endpoint. appVersion, scope ("basic"),
     * grantType ("password"), clientId and clientSecret have defaults; username and password have
     * none.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth/token")
    @FormUrlEncoded
    suspend fun loginWithoutVPNAsync(
        @Header("appVersion") appVersion: String = "Android-2644",
        @Field("scope") scope: String = "basic",
        @Field("grant_type") grantType: String = "password",
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET"
    ): Response<APILogin>
}

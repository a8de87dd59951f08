package com.lanrevo.us.waters.readyrefresh.api.account

import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccount
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccountAlert
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccounts
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountWsDTO
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.Username
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Account endpoints as suspend functions. Callers inspect the returned Response for the HTTP
 * outcome.
 */
interface AccountApi {

    @PUT("readyrefresh/accounts/{accountId}")
    suspend fun updateAccount(
        @Header("Authorization") token: String,
        @Path("accountId") accountId: String,
        @Body accountWsDTO: AccountWsDTO
    ): Response<ApiAccount>

    @PUT("readyrefresh/accounts/{accountId}/username")
    suspend fun updateUsername(
        @Header("Authorization") token: String,
        @Path("accountId") accountId: String,
        @Body username: Username
    ): Response<Any>

    /**
     * The body is read as a list of strings. fields defaults to FULL; slotName has no default, so
     * every caller must supply it.
     */
    @GET("readyrefresh/accounts/{accountId}/paragraphcomponent")
    suspend fun getTermsAndConditions(
        @Header("Authorization") authorization: String,
        @Path("accountId") accountId: String,
        @Query("fields") fields: String = "FULL",
        @Query("contentSlotID") slotName: String
    ): Response<ArrayList<String>>

    @GET("readyrefresh/accounts/{accountId}")
    suspend fun getAccount(
        @Header("Authorization") token: String,
        @Path("accountId") accountId: String
    ): Response<ApiAccount>

    /**
     * The user id is declared before the token, unlike the account-scoped methods. Retrofit binds
     * by annotation, so the order only matters to positional callers.
     */
    @GET("readyrefresh/users/{userId}/accounts")
    suspend fun getUserAccounts(
        @Path("userId") username: String,
        @Header("Authorization") authorization: String
    ): Response<ApiAccounts>

    @GET("readyrefresh/accounts/{accountId}/alert")
    suspend fun getAccountAlerts(
        @Header("Authorization") token: String,
        @Path("accountId") accountId: String
    ): Response<List<ApiAccountAlert>>
}

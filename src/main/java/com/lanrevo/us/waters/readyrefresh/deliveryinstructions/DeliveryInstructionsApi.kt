/*
 * Retrofit calls for delivery instructions: the options list, read with only the token, and an
 * account's chosen instructions, written as a JSON body by PUT.
 */
package com.lanrevo.us.waters.readyrefresh.deliveryinstructions

import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model.ApiDeliveryInstructions
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeliveryInstructionsApi {
    @GET("readyrefresh/options/deliveryInstructions")
    suspend fun getDeliveryInstructionOptions(
        @Header("Authorization") authToken: String?
    ): Response<ApiDeliveryInstructions>

    /**
     * The Unit result means only the status is used; Retrofit rejects a null body before sending.
     */
    @PUT("readyrefresh/accounts/{accountId}/deliveryinstructions")
    suspend fun updateDeliveryInstructions(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Body deliveryInstructions: DefaultDeliverySpecificInstructionsWsDTO?
    ): Response<Unit>
}


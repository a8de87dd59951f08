package com.lanrevo.us.waters.readyrefresh.deliveryinstructions;

import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model.ApiDeliveryInstructions;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DeliveryInstructionsApi {

    /**
     * Its path carries no account, so the request varies only by the Authorization token.
     */
    @GET("readyrefresh/options/deliveryInstructions")
    Object getDeliveryInstructionOptions(
            @Header("Authorization") String authToken,
            Continuation<? super Response<ApiDeliveryInstructions>> continuation
    );

    /**
     * The reply body is not modelled, so callers can act only on the status code.
     */
    @PUT("readyrefresh/accounts/{accountId}/deliveryinstructions")
    Object updateDeliveryInstructions(
            @Header("Authorization") String authToken,
            @Path("accountId") String accountId,
            @Body DefaultDeliverySpecificInstructionsWsDTO deliveryInstructions,
            Continuation<? super Response<Object>> continuation
    );
}

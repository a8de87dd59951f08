package com.lanrevo.us.waters.readyrefresh.cart;

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiNextDeliveries;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CartApi {

    /**
     * Takes no body, so the cart is named only by cartId in the path.
     */
    @POST("readyrefresh/accounts/{accountId}/carts/{cartId}/addEmptyBottleToCart")
    Object addEmptyBottleToCart(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("cartId") String cartId,
        Continuation<? super Response<ApiEditCartForDelivery>> continuation
    );

    /**
     * Year, month and day go out as separate raw path strings with no checks here, so the caller
     * decides padding and validity.
     */
    @PUT("readyrefresh/accounts/{accountId}/deliveries/emptyBottle/{year}/{month}/{day}")
    Object scheduleEmptyBottlePickup(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("year") String year,
        @Path("month") String month,
        @Path("day") String day,
        Continuation<? super Response<ApiNextDeliveries>> continuation
    );

}

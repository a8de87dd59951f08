package com.lanrevo.us.waters.readyrefresh.devicetoken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceTokenApi {
    /**
     * The token goes in the query string, and the Unit result means any reply body is discarded.
     */
    @PATCH("readyrefresh/users/{userId}/deviceToken")
    Object registerDeviceToken(
        @Header("Authorization") String authToken,
        @Path("userId") String userId,
        @Query("token") String token,
        Continuation<? super Unit> continuation
    );
}

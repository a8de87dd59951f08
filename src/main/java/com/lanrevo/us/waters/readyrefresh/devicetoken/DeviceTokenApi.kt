/*
 * Registers a device token for a user; with no Response wrapper, a non-2xx status makes the call
 * throw HttpException.
 */
package com.lanrevo.us.waters.readyrefresh.devicetoken

import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceTokenApi {
    @PATCH("readyrefresh/users/{userId}/deviceToken")
    suspend fun registerDeviceToken(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Query("token") token: String
    )
}

/*
 * Reads and replaces an account's notification preferences through Retrofit suspend functions that
 * share one account path and the Authorization header. The GET takes a fields query, which
 * DefaultImpls sets to "FULL" when a caller leaves it out. The PUT sends a list of updates as its
 * body, and both calls parse the reply into ApiNotificationPreferences.
 */
package com.lanrevo.us.waters.readyrefresh.api.notificationprefs;

import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationPreferences;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationUpdate;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationPreferencesApi {

    @GET("readyrefresh/accounts/{accountId}/preferences")
    Object getNotificationPreferences(@Header("Authorization") String authHeader,
                                      @Path("accountId") String accountId,
                                      @Query("fields") String fields,
                                      Continuation<? super Response<ApiNotificationPreferences>> continuation);

    /**
     * Same URL as the GET; only the method, the list body turned into JSON or similar by the
     * Retrofit converter, and the lack of a fields query differ.
     */
    @PUT("readyrefresh/accounts/{accountId}/preferences")
    Object updateNotificationPreferences(@Header("Authorization") String authHeader,
                                         @Path("accountId") String accountId,
                                         @Body List<ApiNotificationUpdate> notifications,
                                         Continuation<? super Response<ApiNotificationPreferences>> continuation);

    /* kotlin:DefaultImpls */
    final class DefaultImpls {

        public static Object getNotificationPreferences(NotificationPreferencesApi notificationPreferencesApi,
                                                                String authHeader, String accountId, String fields,
                                                                Continuation continuation, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which is refused by the throw
            // below.
            if (marker == null) {
                // Bit 2 (value 4) is the third argument, fields, counting authHeader as bit 0.
                // Mask 4 sends fields=FULL, and mask 0 forwards the caller's value, where a null
                // is left out of the URL by Retrofit.
                String fieldsOrDefault = (mask & 4) != 0 ? "FULL" : fields;
                return notificationPreferencesApi.getNotificationPreferences(authHeader, accountId, fieldsOrDefault, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNotificationPreferences");
        }

    }
}

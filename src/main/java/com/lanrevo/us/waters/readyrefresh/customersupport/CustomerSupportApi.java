/*
 * Declares Retrofit calls for an account's contact-us endpoints: listing support topics, listing a
 * topic's subtopics by navigation id, and posting a contact-us message. Each call sends the token
 * as the Authorization header and puts the account id in the path. Its last parameter is a Kotlin
 * coroutine Continuation, so the Response arrives through that continuation rather than as a
 * direct return value. DefaultImpls fills in "FULL" as the fields query when a caller leaves it
 * out.
 */
package com.lanrevo.us.waters.readyrefresh.customersupport;

import com.lanrevo.us.waters.readyrefresh.business.network.api.customersupport.model.ApCustomerSupportTopics;
import com.lanrevo.us.waters.readyrefresh.business.network.api.customersupport.model.ApiCustomerSupportSubtopics;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.ContactUsWsDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerSupportApi {

    /**
     * The fields value goes out as the fields query parameter, controlling how much of each topic
     * the server returns.
     */
    @GET("readyrefresh/accounts/{accountId}/contactus/navigation")
    Object getCustomerSupportTopics(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Query("fields") String fields,
        Continuation<? super Response<ApCustomerSupportTopics>> continuation
    );

    /**
     * The id argument fills the navigationId path segment, so each topic's subtopics are fetched
     * with a separate request.
     */
    @GET("readyrefresh/accounts/{accountId}/contactus/navigation/{navigationId}")
    Object getCustomerSupportSubtopics(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("navigationId") String id,
        @Query("fields") String fields,
        Continuation<? super Response<ApiCustomerSupportSubtopics>> continuation
    );

    /**
     * The reply body is typed as plain Object, so callers can rely only on the Response status and
     * headers.
     */
    @POST("readyrefresh/accounts/{accountId}/contactus")
    Object submitContactUs(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Body ContactUsWsDTO contactUsReq,
        Continuation<? super Response<Object>> continuation
    );

    // Default-argument bridges: a set bit in mask means that parameter takes its default value.
    final class DefaultImpls {
        /**
         * Mask bits follow parameter order: authToken 1, accountId 2, id 4, fields 8. For example,
         * a mask of 8 sends "FULL" whatever fields holds, while a mask of 0 passes fields through
         * unchanged.
         */
        public static Object getCustomerSupportSubtopics$default(CustomerSupportApi api, String authToken,
                String accountId, String id, String fields, Continuation continuation, int mask, Object marker) {
            // A non-null marker marks a super call, which these bridges refuse.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCustomerSupportSubtopics");
            }
            return api.getCustomerSupportSubtopics(authToken, accountId, id, (mask & 8) != 0 ? "FULL" : fields,
                    continuation);
        }

        /**
         * Here fields is the third parameter, so bit 4 selects the default. A mask of 4 sends
         * "FULL".
         */
        public static Object getCustomerSupportTopics$default(CustomerSupportApi api, String authToken,
                String accountId, String fields, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCustomerSupportTopics");
            }
            return api.getCustomerSupportTopics(authToken, accountId, (mask & 4) != 0 ? "FULL" : fields, continuation);
        }
    }

}

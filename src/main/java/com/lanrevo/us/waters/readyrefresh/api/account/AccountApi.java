package com.lanrevo.us.waters.readyrefresh.api.account;

import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccount;
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccountAlert;
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccounts;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountWsDTO;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.Username;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Account endpoints as suspend functions. Callers inspect the returned Response for the HTTP
 * outcome.
 */
public interface AccountApi {

    @PUT("readyrefresh/accounts/{accountId}")
    Object updateAccount(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Body AccountWsDTO accountWsDTO,
        Continuation<? super Response<ApiAccount>> continuation
    );

    @PUT("readyrefresh/accounts/{accountId}/username")
    Object updateUsername(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Body Username username,
        Continuation<? super Response<Object>> continuation
    );

    /**
     * The body is read as a list of strings. contentSlot has no default, so every caller must
     * supply it.
     */
    @GET("readyrefresh/accounts/{accountId}/paragraphcomponent")
    Object getTermsAndConditions(
        @Header("Authorization") String authorization,
        @Path("accountId") String accountId,
        @Query("fields") String fields,
        @Query("contentSlotID") String contentSlot,
        Continuation<? super Response<ArrayList<String>>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}")
    Object getAccount(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        Continuation<? super Response<ApiAccount>> continuation
    );

    /**
     * userId is declared before token, unlike the account-scoped methods. Retrofit binds by
     * annotation, so only a default mask would be affected by this order.
     */
    @GET("readyrefresh/users/{userId}/accounts")
    Object getUserAccounts(
        @Path("userId") String userId,
        @Header("Authorization") String token,
        Continuation<? super Response<ApiAccounts>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}/alert")
    Object getAccountAlerts(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        Continuation<? super Response<List<ApiAccountAlert>>> continuation
    );

    // Default argument handling: a set bit in mask selects the default value of that parameter.
    final class DefaultImpls {
        /**
         * authorization is bit 0, so fields is bit 2. Mask 4 sends FULL, and contentSlot always
         * comes from the caller.
         */
        public static Object getTermsAndConditions$default(AccountApi api, String authorization, String accountId,
                String fields, String contentSlot, Continuation continuation, int mask, Object marker) {
            // The marker is non-null only for super calls, which cannot use defaults here.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTermsAndConditions");
            }
            return api.getTermsAndConditions(authorization, accountId, (mask & 4) != 0 ? "FULL" : fields,
                    contentSlot, continuation);
        }
    }
}

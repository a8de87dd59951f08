package com.lanrevo.us.waters.readyrefresh.api.login;

import com.lanrevo.us.waters.readyrefresh.business.network.api.login.models.APILogin;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * All fields go as a urlencoded form body to the token endpoint.
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("oauth/token")
    @FormUrlEncoded
    Object loginWithoutVPNAsync(@Header("appVersion") String str, @Field("scope") String str2, @Field("grant_type") String str3, @Field("username") String str4, @Field("password") String str5, @Field("client_id") String str6, @Field("client_secret") String str7, Continuation<? super Response<APILogin>> Continuation);

    /* kotlin:DefaultImpls */
    final class DefaultImpls {
        /**
         * Each set mask bit swaps in a default: 1 for appVersion, 2 for scope ("basic"), 4 for
         * grantType ("password"), 32 for clientId and 64 for clientSecret. Username and password,
         * bits 8 and 16, have no default and always pass through.
         */
        public static Object loginWithoutVPNAsync(LoginApi loginApi, String appVersion, String scope, String grantType, String username, String password, String clientId, String clientSecret, Continuation Continuation, int i2, Object obj) {
            if (obj == null) {
                return loginApi.loginWithoutVPNAsync((i2 & 1) != 0 ? "Android-2644" : appVersion, (i2 & 2) != 0 ? "basic" : scope, (i2 & 4) != 0 ? "password" : grantType, username, password, (i2 & 32) != 0 ? "YOUR_CLIENT_ID" : clientId, (i2 & 64) != 0 ? "YOUR_CLIENT_SECRET" : clientSecret, Continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginWithoutVPNAsync");
        }
    }
}

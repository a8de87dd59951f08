package com.lanrevo.us.waters.readyrefresh.api.paymetric;

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ApiValidateCard;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PaymetricValidationApi {
    /**
     * The bracketed names describe one form field at index 0. Its name, tokenize flag and value go
     * as separate form entries.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("DIeComm/Ajax")
    Object validateCard(@Field("MerchantGuid") String str, @Field("AccessToken") String str2, @Field("FormFields[0][Name]") String str3, @Field("FormFields[0][IsToTokenize]") String str4, @Field("FormFields[0][Value]") String str5, Continuation<? super Response<ApiValidateCard>> continuation);

    /* kotlin:DefaultImpls */
    final class DefaultImpls {
        /**
         * Bit 8 marks the fourth argument, the IsToTokenize flag, as omitted, and it then becomes
         * the string "true". A non-null last argument throws.
         */
        public static Object validateCard(PaymetricValidationApi paymetricValidationApi, String str, String str2, String str3, String str4, String str5, Continuation ContinuationVar, int i2, Object obj) {
            if (obj == null) {
                return paymetricValidationApi.validateCard(str, str2, str3, (i2 & 8) != 0 ? String.valueOf(true) : str4, str5, ContinuationVar);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateCard");
        }
    }
}

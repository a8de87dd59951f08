/*
 * Posts one form field for validation as a URL-encoded form, along with a merchant GUID and an
 * access token, and parses the reply into ApiValidateCard. Only index 0 of the FormFields array is
 * filled, so each call checks a single field's name, value and tokenize flag. DefaultImpls sets
 * IsToTokenize when a caller omits it.
 */
package com.lanrevo.us.waters.readyrefresh.api.paymetric;

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ApiValidateCard;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PaymetricValidationApi {
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("DIeComm/Ajax")
    Object validateCard(@Field("MerchantGuid") String merchantGuid, @Field("AccessToken") String accessToken, @Field("FormFields[0][Name]") String fieldName, @Field("FormFields[0][IsToTokenize]") String isToTokenize, @Field("FormFields[0][Value]") String fieldValue, Continuation<? super Response<ApiValidateCard>> continuation);

    /* kotlin:DefaultImpls */
    final class DefaultImpls {
        public static Object validateCard(PaymetricValidationApi paymetricValidationApi, String merchantGuid, String accessToken, String fieldName, String isToTokenize, String fieldValue, Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                // isToTokenize is the fourth argument, so bit 3 (value 8) replaces it with
                // String.valueOf(true), sending "true"; otherwise the caller's string goes through
                // unchanged.
                return paymetricValidationApi.validateCard(merchantGuid, accessToken, fieldName, (mask & 8) != 0 ? String.valueOf(true) : isToTokenize, fieldValue, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateCard");
        }
    }
}

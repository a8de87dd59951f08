package com.lanrevo.us.waters.readyrefresh.referfriend;

import com.lanrevo.us.waters.readyrefresh.business.network.api.friendbuy.model.ApiCustomerLink;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model.FriendsBuyWsDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FriendBuyApi {

    /**
     * The path has no leading slash, so it resolves under the base URL's path. No Authorization
     * header is sent.
     */
    @POST("site-SITE_ID/customers")
    Object getShareLink(
        @Header("Referer") String referrer,
        @Body FriendsBuyWsDTO userProfile,
        Continuation<? super Response<ApiCustomerLink>> continuation
    );

    // Default-argument bridge: a set bit in mask means that parameter takes its default value.
    final class DefaultImpls {
        public static Object getShareLink$default(FriendBuyApi api, String referrer, FriendsBuyWsDTO userProfile,
                Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getShareLink");
            }
            // Bit 1 is referrer, the first parameter. When it is set, the fixed widget page
            // address is sent as Referer instead.
            return api.getShareLink(
                    (mask & 1) != 0 ? "https://cdn1.friendbuy.com/widgets/ACCOUNT_ID/WIDGET_ID/widget.html" : referrer,
                    userProfile, continuation);
        }
    }
}

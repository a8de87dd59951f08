package com.lanrevo.us.waters.readyrefresh.referfriend

import com.lanrevo.us.waters.readyrefresh.business.network.api.friendbuy.model.ApiCustomerLink
import com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model.FriendsBuyWsDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FriendBuyApi {

    /**
     * The path has no leading slash, so it resolves under the base URL's path. No Authorization
     * header is sent; by default the widget page address is sent as Referer.
     */
    @POST("site-SITE_ID/customers")
    suspend fun getShareLink(
        @Header("Referer") referrer: String = "https://cdn1.friendbuy.com/widgets/ACCOUNT_ID/WIDGET_ID/widget.html",
        @Body dto: FriendsBuyWsDTO
    ): Response<ApiCustomerLink>
}

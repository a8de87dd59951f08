/*
 * Declares Retrofit endpoints for an account's invoices as Kotlin suspend functions. Each takes a
 * Continuation and returns Object, which is either the Response or the coroutine suspension
 * marker. getInvoices parses the whole list into InvoiceList, while getInvoiceData returns the raw
 * ResponseBody of a caller-chosen path under the account. DefaultImpls fills in getInvoiceData's
 * fields query when it is omitted.
 */
package com.lanrevo.us.waters.readyrefresh.api.invoices;

import com.lanrevo.us.waters.readyrefresh.business.network.api.invoices.model.InvoiceList;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InvoiceApi {
    @GET("readyrefresh/accounts/{accountId}/invoices")
    Object getInvoices(@Header("Authorization") String authHeader,
                       @Path("accountId") String accountId,
                       Continuation<? super Response<InvoiceList>> continuation);

    /**
     * Because invoiceEndpoint is encoded, its slashes stay path separators, and it is joined
     * straight onto the account id, so it must start with "/": "/invoices/7" gives
     * readyrefresh/accounts/A1/invoices/7.
     */
    @GET("readyrefresh/accounts/{accountId}{invoiceEndpoint}")
    Object getInvoiceData(@Header("Authorization") String authHeader,
                                           @Path("accountId") String accountId,
                                           @Path(value = "invoiceEndpoint", encoded = true) String invoiceEndpoint,
                                           @Query("fields") String fields,
                                           Continuation<? super Response<ResponseBody>> continuation);

    /* kotlin:DefaultImpls */
    final class DefaultImpls {

        public static Object getInvoiceData(InvoiceApi invoiceApi, String authHeader, String accountId, String invoiceEndpoint, String fields,
                                            Continuation continuation, int mask, Object marker) {
            // A non-null marker signals a super call with defaults, which is refused by the throw
            // below; otherwise the call is forwarded.
            if (marker == null) {
                // Bit 3 (value 8) is the fourth argument, fields, counting authHeader as bit 0;
                // mask 8 sends fields=full.
                String fieldsOrDefault = (mask & 8) != 0 ? "full" : fields;
                return invoiceApi.getInvoiceData(authHeader, accountId, invoiceEndpoint, fieldsOrDefault, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInvoiceData");
        }
    }
}

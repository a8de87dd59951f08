/*
 * Gson type token for reading a 400 or 300 body as ErrorResponse.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import com.google.gson.reflect.TypeToken;

public final class ErrorResponseType extends TypeToken<ErrorResponse> {
}

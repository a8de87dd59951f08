/*
 * Gson type token for parsing 401, 403 and 404 error bodies.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import com.google.gson.reflect.TypeToken;

public final class InvalidTokenResponseType extends TypeToken<InvalidTokenResponse> {
}

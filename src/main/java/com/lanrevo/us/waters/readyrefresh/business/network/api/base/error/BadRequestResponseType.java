/*
 * Gson type token for reading 400 and 300 bodies as BadRequestResponse.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import com.google.gson.reflect.TypeToken;

public final class BadRequestResponseType extends TypeToken<BadRequestResponse> {
}

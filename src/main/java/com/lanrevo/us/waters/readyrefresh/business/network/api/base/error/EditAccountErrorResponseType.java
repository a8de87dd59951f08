/*
 * Gson type token for EditAccountResponse; ApiFailure uses it to parse 409 conflict bodies.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import com.google.gson.reflect.TypeToken;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.EditAccountResponse;

public final class EditAccountErrorResponseType extends TypeToken<EditAccountResponse> {
}

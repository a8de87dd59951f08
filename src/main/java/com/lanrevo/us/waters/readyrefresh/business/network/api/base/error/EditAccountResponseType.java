/*
 * Gson type token for EditAccountResponse that ApiFailure uses for 412 bodies, the same target as
 * the 409 token.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import com.google.gson.reflect.TypeToken;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.EditAccountResponse;

public final class EditAccountResponseType extends TypeToken<EditAccountResponse> {
}

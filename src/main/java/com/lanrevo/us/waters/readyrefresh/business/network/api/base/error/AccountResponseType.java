/*
 * Gson type token carrying AccountResponse, used by ApiFailure to parse 400 and 300 bodies.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import com.google.gson.reflect.TypeToken;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountResponse;

public final class AccountResponseType extends TypeToken<AccountResponse> {
}

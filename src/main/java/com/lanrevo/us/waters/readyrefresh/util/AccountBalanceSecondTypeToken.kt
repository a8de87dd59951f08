/*
 * Captures the nullable AccountBalanceModel type as a Gson TypeToken for deserialization.
 */
package com.lanrevo.us.waters.readyrefresh.util

import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel

class AccountBalanceSecondTypeToken : TypeToken<AccountBalanceModel?>()

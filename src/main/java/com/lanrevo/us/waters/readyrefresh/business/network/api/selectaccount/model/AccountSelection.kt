package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep

/** The account's master account; the app reads none of its fields (it uses masterSubFlag). */
@Keep
class AccountSelection

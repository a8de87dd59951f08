/*
 * Holds a single response property, named exactly as its JSON key and defaulting to an empty
 * PaymetricResponse.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model

import androidx.annotation.Keep

@Keep
data class ApiCCToken(val PaymetricResponse: PaymetricResponse = PaymetricResponse())

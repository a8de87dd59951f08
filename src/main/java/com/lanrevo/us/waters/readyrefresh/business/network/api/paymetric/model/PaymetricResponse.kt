package com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model

import androidx.annotation.Keep

/**
 * Response of Paymetric request
 */
@Keep
data class PaymetricResponse(val Fields: Fields = Fields())

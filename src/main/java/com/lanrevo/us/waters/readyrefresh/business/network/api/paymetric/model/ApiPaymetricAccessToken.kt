/*
 * Wraps a responsePacket, which defaults to a ResponsePacket() built from that class's own
 * defaults.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model

import androidx.annotation.Keep

@Keep
data class ApiPaymetricAccessToken(val responsePacket: ResponsePacket = ResponsePacket())

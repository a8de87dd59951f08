/*
 * Every field defaults to an empty string, so a packet can be built with no arguments.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model

import androidx.annotation.Keep

@Keep
data class ResponsePacket(val accessToken : String = "",
                          val merchantGuid: String = "",
                          val signature : String = "")

/*
 * Captures the nullable ActiveDelivery type as a Gson TypeToken for deserialization.
 */
package com.lanrevo.us.waters.readyrefresh.util

import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery

class ActiveDeliverySecondTypeToken : TypeToken<ActiveDelivery?>()

/*
 * Captures the ActiveDelivery type as a Gson TypeToken for generic deserialization.
 */
package com.lanrevo.us.waters.readyrefresh.util

import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery

class ActiveDeliveryTypeToken : TypeToken<ActiveDelivery>()

/*
 * Captures the ActiveCart type as a Gson TypeToken for deserialization.
 */
package com.lanrevo.us.waters.readyrefresh.util

import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.ActiveCart

class ActiveCartTypeToken : TypeToken<ActiveCart>()

/*
 * Captures the nullable ApiProducts type as a Gson TypeToken for deserialization.
 */
package com.lanrevo.us.waters.readyrefresh.util

import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProducts

class ApiProductsSecondTypeToken : TypeToken<ApiProducts?>()

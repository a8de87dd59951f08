/*
 * Captures Map<String, List<Value>> as a Gson TypeToken for nested generic deserialization.
 */
package com.lanrevo.us.waters.readyrefresh.util

import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Value

class ValueMapSecondTypeToken : TypeToken<Map<String, List<Value>>>()

/*
 * Holds one variant type's options, which may be null, and its selected option.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.models

import androidx.annotation.Keep

@Keep
data class BaseOption(
    val options: List<Option>?,
    val selected: Option,
    val variantType: String
)

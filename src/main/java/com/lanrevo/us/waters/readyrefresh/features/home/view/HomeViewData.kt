package com.lanrevo.us.waters.readyrefresh.features.home.view

import androidx.annotation.Keep
import java.io.Serializable

/**
 * HomeViewData.kt Home view data
 */
@Keep
data class HomeViewData(
  val productCode: String = "",
  val forceFetchDelivery: Boolean = false
): Serializable

/*
 * Handles the result of a request that changes a delivery date, using the chosen month, day and
 * year. On success, if a delivery is loaded, it reports an unskip event to analytics with the
 * padded new date and the current arrival range, and then reloads the home data. Loading and
 * failure states go to the home view state.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import kotlinx.coroutines.flow.FlowCollector

class DeliveryDateCollector(
    private val viewModel: HomeViewModel,
    private val month: String,
    private val day: String,
    private val year: String
) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Loading -> viewModel.homeViewStateLiveData.value = Loading(value.isLoading)
            is Success -> {
                // When no delivery is stored, the analytics call is skipped, but the reload below
                // still runs.
                viewModel.delivery?.let {
                    // The new date is the padded month, the padded day and the year joined by
                    // dashes.
                    val newDeliveryDate =
                        "${DeliveryHelper.INSTANCE.padTwoDigits(month)}-${DeliveryHelper.INSTANCE.padTwoDigits(day)}-$year"
                    val deliveryDateRange = "${it.arrivingFromDate}-${it.arrivingToDate}"
                    AnalyticsTracker.trackUnskipDelivery(
                        month,
                        day,
                        year,
                        it.orderType,
                        newDeliveryDate,
                        deliveryDateRange
                    )
                }
                viewModel.loadHomeData(true, true)
            }
            is Failure -> viewModel.homeViewStateLiveData.value = Failure(value.exception)
        }
    }
}

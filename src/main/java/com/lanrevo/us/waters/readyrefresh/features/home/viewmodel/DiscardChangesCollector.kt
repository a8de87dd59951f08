/*
 * Applies each result of discarding cart changes to the home view model. A success flags the
 * promotion cancellation for display, clears the loading state, stores the date as a month-day
 * value if one was given, and reloads the home data. Loading and failure go to the home view
 * state.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import kotlinx.coroutines.flow.FlowCollector

class DiscardChangesCollector(
    private val viewModel: HomeViewModel,
    private val date: String) : FlowCollector<Result<Int>> {

    override suspend fun emit(value: Result<Int>) {
        when (value) {
            is Loading -> viewModel.homeViewStateLiveData.value = Loading(value.isLoading)
            is Success -> {
                viewModel.displayPromotionCancellation = true
                viewModel.loadingState = false
                // An empty date leaves the previous delivery date value unchanged.
                if (date.isNotEmpty()) viewModel.deliveryDateValue = DeliveryHelper.INSTANCE.toMonthDay(date)
                viewModel.loadHomeData()
            }
            is Failure -> viewModel.homeViewStateLiveData.value = Failure(value.exception)
        }
    }
}

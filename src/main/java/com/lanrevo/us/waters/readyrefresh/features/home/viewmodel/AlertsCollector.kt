/*
 * Takes each result from an alerts flow and applies it to the home view model. Loading and failure
 * states are rewrapped onto its home view state LiveData, while a success stores the alerts and
 * then triggers the view model's follow-up steps.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts
import kotlinx.coroutines.flow.FlowCollector

class AlertsCollector(
    private val viewModel: HomeViewModel) : FlowCollector<Result<AccountAlerts>> {

    override suspend fun emit(value: Result<AccountAlerts>) {
        when (value) {
            is Loading -> viewModel.homeViewStateLiveData.value = Loading(value.isLoading)
            is Success -> {
                // The alerts are stored first, so both calls below run with the new alerts already
                // in place.
                viewModel.accountAlerts = value.data
                viewModel.createExpiringCCAlerts()
                viewModel.refreshAccountBalance()
            }
            is Failure -> viewModel.homeViewStateLiveData.value = Failure(value.exception)
        }
    }
}

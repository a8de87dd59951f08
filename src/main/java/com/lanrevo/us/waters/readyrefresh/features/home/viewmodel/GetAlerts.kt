/*
 * Collects the alerts repository's flow into an AlertsCollector and suspends until the flow
 * completes.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

class GetAlerts(
    private val viewModel: HomeViewModel) {

    suspend fun run() {
        viewModel.accountAlertsRepository.getAlerts()
            .collect(AlertsCollector(viewModel))
    }
}

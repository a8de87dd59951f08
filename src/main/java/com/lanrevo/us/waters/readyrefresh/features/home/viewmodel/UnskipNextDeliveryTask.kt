/*
 * Runs the repository's unskip request for one date and hands each emission to a
 * DeliveryDateCollector for the home view model, which takes month, day and year in that order.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

class UnskipNextDeliveryTask(private val homeViewModel: HomeViewModel,
                      private val year: String,
                      private val month: String,
                      private val day: String) {
    suspend fun unskip() {
        homeViewModel.nextDeliveryRepository.unskipNextDelivery(year, month, day).collect(
            DeliveryDateCollector(homeViewModel, month, day, year)
        )
    }
}

package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

class UnskipNextDeliveryTask(private val homeViewModel: HomeViewModel,
                      private val accountId: String,
                      private val deliveryId: String,
                      private val date: String) {
    /**
     * Suspends until the repository flow completes, and hands each emission to a
     * DeliveryDateCollector built from this task.
     */
    suspend fun unskip() {
        homeViewModel.nextDeliveryRepository.unskipNextDelivery(accountId, deliveryId, date).collect(
            DeliveryDateCollector(this)
        )
    }
}

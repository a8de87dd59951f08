package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DeliveryDetailsViewModel.unSkipNextDelivery(year: String, month: String, day: String) {
    // Runs in viewModelScope, so collection is cancelled when the ViewModel is cleared; each
    // emission goes to the collector.
    viewModelScope.launch {
        this@unSkipNextDelivery.getNextDeliveryRepository().unSkipNextDelivery(
            year = year,
            month = month,
            day = day
        ).collect(UnSkipNextDeliveryCollector(this@unSkipNextDelivery))
    }
}

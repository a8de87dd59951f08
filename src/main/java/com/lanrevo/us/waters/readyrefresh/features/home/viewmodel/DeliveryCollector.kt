/*
 * Applies each delivery result from a flow to the home view model. Before it looks at the result,
 * it copies two flags from the selected account onto the view model. An account access failure
 * there is only logged, so the result is still handled. A success stores the delivery, works out
 * whether it is active, copies the cart's change state and item count, and then refreshes the
 * delivery state. A failure clears the delivery and publishes the error.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountAccessException
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import kotlinx.coroutines.flow.FlowCollector

class DeliveryCollector(
    private val viewModel: HomeViewModel) : FlowCollector<Result<Delivery>> {

    override suspend fun emit(value: Result<Delivery>) {
        // This runs for every emitted value, including loading and failure, not just success.
        try {
            // Copies the flags of the currently selected account
            viewModel.requestHelper.getAccounts()?.let { accounts ->
                accounts.accounts?.find {
                    it.accountId == viewModel.requestHelper.getAccountId()
                }?.let {
                    viewModel.isEditingDelivery = it.isMROCustomer
                    viewModel.isEditingNonActiveDelivery = it.atYourService
                }
            }
        } catch (e: AccountAccessException) {
            Log.e("Delivery App", "Empty account id caught in getDelivery().getAccounts", e)
        }
        when (value) {
            is Loading -> viewModel.homeViewStateLiveData.value = Loading(value.isLoading)
            is Success -> {
                viewModel.delivery = value.data
                // Only an order type exactly equal to "MRO" counts as active, and any other value,
                // including null or different casing, gives false.
                viewModel.hasActiveDelivery = value.data.orderType == "MRO"
                viewModel.requestHelper.getActiveCart()?.let {
                    it.entries?.let { entries ->
                        viewModel.cartChanged = entries.hasChanged
                        viewModel.itemCount = entries.totalItems
                    }
                }
                viewModel.refreshDeliveryState()
            }
            is Failure -> {
                viewModel.delivery = null
                viewModel.homeViewStateLiveData.value = Failure(value.exception)
            }
        }
    }
}

/*
 * Builds the refer-a-friend screen state that observers read through getViewState().
 * getCustomersInvitationLink() first reads the account through RequestHelper. With no delivery
 * e-mail it publishes a Success holding an empty link; otherwise it hands off to
 * getInvitationLink(), which collects the repository's link flow and republishes each Loading,
 * Success or Failure into the shared LiveData. Both methods store their coroutine in the same job
 * field, after passing the previous one to cancelIfActive.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.friendbuy.FriendBuyRepository
import com.lanrevo.us.waters.readyrefresh.features.referfriend.view.ReferAFriendViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReferAFriendViewModel(
    private val friendBuyRepository: FriendBuyRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {
    private var job: Job? = null
    private val state: MutableLiveData<Result<ReferAFriendViewState>> =
        MutableLiveData()

    private fun getInvitationLink() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // Each Success is reduced to the two fields the screen needs, while Loading and
            // Failure are rewrapped with the same flag or exception.
            friendBuyRepository.getCustomersLink().collect { result ->
                when (result) {
                    is Loading -> state.value = Loading(result.isLoading)
                    is Success -> state.value = Success(
                        ReferAFriendViewState(
                            result.data.accountEmail,
                            result.data.invitationLink
                        )
                    )
                    is Failure -> state.value = Failure(result.exception)
                }
            }
        }
    }

    fun getCustomersInvitationLink() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            val account = requestHelper.getAccount()
            val accountEmail = account?.deliveryAddress?.email
            // Without an e-mail address no invitation link is requested
            if (accountEmail.isNullOrEmpty()) {
                // A null e-mail becomes an empty string here, so observers get a Success with
                // e-mail "" and link "", and no Loading is emitted before it.
                state.value = Success(ReferAFriendViewState(accountEmail.orEmpty(), ""))
            } else {
                getInvitationLink()
            }
        }
    }

    fun getViewState(): LiveData<Result<ReferAFriendViewState>> = state
}

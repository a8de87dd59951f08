/*
 * Sends invitation e-mails in two chained requests and reports both through one LiveData of
 * Result<Int>. sendInvitationLink() collects the merchant-token flow, and on its Success calls
 * collectInvitation() with that token. collectInvitation() then collects the share flow inside the
 * same coroutine, so Loading and Failure from either request land in the same state.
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
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SendInvitationViewModel(private val friendBuyRepository: FriendBuyRepository) : ViewModel() {
    private val state: MutableLiveData<Result<Int>> = MutableLiveData()
    fun getState(): LiveData<Result<Int>> = state
    private var job: Job? = null

    /**
     * Suspends until the share flow completes. It writes state.value directly, so it must run on
     * the main thread, as it does when called inside viewModelScope.
     */
    internal suspend fun collectInvitation(
        merchantToken: String,
        emailRecipients: List<String>,
        message: String,
        sendMeCopy: Boolean
    ) {
        friendBuyRepository.shareLink(merchantToken, emailRecipients, message, sendMeCopy).collect {
            when (it) {
                is Loading -> state.value = Loading(it.isLoading)
                is Success -> state.value = Success(it.data)
                is Failure -> state.value = Failure(it.exception)
            }
        }
    }

    fun sendInvitationLink(emailRecipients: List<String>, message: String, sendMeCopy: Boolean) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            friendBuyRepository.getMerchantToken()
                .collect {
                    when (it) {
                        is Loading -> state.value = Loading(it.isLoading)
                        is Success -> {
                            // Collection of the token flow is paused while this call runs, so any
                            // later token emission is handled only after the share flow finishes.
                            collectInvitation(it.data, emailRecipients, message, sendMeCopy)
                        }
                        is Failure -> state.value = Failure(it.exception)
                    }
                }
        }
    }

}

/*
 * Reports whether the account from RequestHelper has an overdue balance above zero, posting a
 * Boolean through state. It also forwards the request to record the current version as shown to
 * WhatsNewRepository.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WhatsNewViewModel(
    private val whatsNewRepository: WhatsNewRepository,
    private val requestHelper: RequestHelper) : ViewModel() {

    private val mutableState = MutableLiveData<Result<Boolean>>()
    private var job: Job? = null

    val state: LiveData<Result<Boolean>> = mutableState

    /**
     * Posts a Boolean rather than the balance itself. Any earlier job is passed to cancelIfActive
     * first, so only the latest request is tracked.
     */
    fun getAccountBalance() {
        job.cancelIfActive()

        job = viewModelScope.launch {
            val account = requestHelper.getAccount()
            // A null account or a null overdueBalance counts as 0f, giving false. For example,
            // 12.5f gives true, while 0f or -3f gives false.
            val hasBalance = (account?.overdueBalance ?: 0f) > 0f
            mutableState.value = Success(hasBalance)
        }
    }

    fun markWhatsNewShown() {
        // Runs directly on the caller's thread outside job, so getAccountBalance never cancels it.
        whatsNewRepository.markCurrentVersionShown()
    }
}

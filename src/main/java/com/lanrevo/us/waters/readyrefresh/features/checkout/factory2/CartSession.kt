/*
 * Holds the state of an inactivity screen: it runs either a token refresh or a cart discard, and
 * publishes each step of that repository flow as a Result of InactivityViewState on one LiveData.
 * Both operations share one job slot, so starting either one first hands the previous job to
 * cancelIfActive and then launches the new one. A successful refresh caches its Oauth, and a later
 * successful discard publishes that cached value again, which is null if no refresh has succeeded
 * yet.
 */
package com.lanrevo.us.waters.readyrefresh.features.checkout.factory2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.inactivity.view.InactivityViewState
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CartSession(
    private val cartRepository: CartRepository,
    private val loginRepository: LoginRepository,
) : ViewModel() {

    /**
     * Both operations share this slot, so only the most recently launched one is kept here.
     */
    private var job: Job? = null
    /**
     * Written only by a successful refresh, and read when building either success state.
     */
    private var oauth: Oauth? = null
    val state: LiveData<Result<InactivityViewState>>
        get() = stateLiveData
    /**
     * Only this ViewModel writes here; viewModelScope runs on the main dispatcher, so the
     * collectors may assign value directly.
     */
    private val stateLiveData = MutableLiveData<Result<InactivityViewState>>()
    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> {
                        stateLiveData.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        oauth = it.data
                        stateLiveData.value = Success(
                            InactivityViewState(
                                oauth = oauth
                            )
                        )
                    }
                    is Failure -> {
                        stateLiveData.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    fun resetActiveDelivery() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // This Success carries no Oauth of its own, so the state reuses the one cached by
            // refreshToken.
            cartRepository.discardChanges(true).collect {
                when (it) {
                    is Loading -> {
                        stateLiveData.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        stateLiveData.value = Success(
                            InactivityViewState(
                                oauth = oauth
                            )
                        )
                    }
                    is Failure -> {
                        stateLiveData.value = Failure(it.exception)
                    }
                }
            }
        }
    }

}

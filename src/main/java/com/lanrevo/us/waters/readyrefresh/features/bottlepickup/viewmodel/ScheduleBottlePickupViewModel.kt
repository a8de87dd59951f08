/*
 * Drives the bottle-pickup screen by collecting repository flows in viewModelScope and publishing
 * each Loading, Success or Failure result through one LiveData. Every action calls cancelIfActive
 * on the shared job field and then stores the coroutine it launches, so only the latest one is
 * held there. Successful results fill the delivery, oauth and deliveryStatus fields, and
 * createViewState copies all three into each published state. getNextDelivery has to load a
 * delivery first: unskipDelivery does nothing while delivery is null, and scheduleBottlePickup
 * passes the field as it is, null included.
 */
package com.lanrevo.us.waters.readyrefresh.features.bottlepickup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepository
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.view.ScheduleBottlePickupViewState
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * ViewModel that loads the next delivery info and schedules bottle pick up requests.
 */
class ScheduleBottlePickupViewModel(
  private val scheduleBottlePickupRepository: ScheduleBottlePickupRepository,
  private val cartRepository: CartRepository,
  private val deliveryRepository: NextDeliveryRepository,
  private val loginRepository: LoginRepository,
  private val requestHelper: RequestHelper
) : ViewModel() {

  /**
   * Holds the most recently launched coroutine from any action.
   */
  private var job: Job? = null

  private val viewState = MutableLiveData<Result<ScheduleBottlePickupViewState>>()
  /**
   * Empty means no special status; otherwise "overdue_balance", "confirmed" or "skipped", set only
   * by getDeliveryState or reset here to empty.
   */
  private var deliveryStatus: String = ""

  /**
   * Stays unchanged on a failed load, so later status checks use the last delivery that loaded.
   */
  private var delivery: Delivery? = null
  private var oauth: Oauth? = null

  val viewStateLiveData: LiveData<Result<ScheduleBottlePickupViewState>>
    get() = viewState

  /**
   * Creates a view state from the current delivery status, delivery and oauth.
   * @return ScheduleBottlePickupViewState
   */
  internal fun createViewState(isRefreshing: Boolean = false): ScheduleBottlePickupViewState {
    return ScheduleBottlePickupViewState(
      deliveryStatus, delivery, isRefreshing, oauth
    )
  }

  /**
   * Clears the delivery state in the cart repository and resets the delivery status.
   */
  private fun updateDeliveryState() = job.cancelIfActive().also {
    job = viewModelScope.launch {
      // Every emission of this flow clears the local status too, keeping it in line with the state
      // sent to the cart repository.
      cartRepository.setDeliveryState(state = "").collect {
        deliveryStatus = ""
        viewState.value = Success(createViewState(isRefreshing = false))
      }
    }
  }

  /**
  * Sets the delivery status from the account's overdue balance and the delivery's
  * editable flag and status ("overdue_balance", "confirmed", "skipped" or empty).
  */
  internal suspend fun getDeliveryState() {
    val account = requestHelper.getAccount()
    deliveryStatus = when {
      // A null account or any nonzero balance falls to "overdue_balance". For example, a balance
      // of 12.5 gives "overdue_balance" whatever the delivery is, while 0.0 goes on to the
      // delivery checks.
      account?.overdueBalance == 0.00f -> {
        when {
          // With a null delivery neither comparison holds, so the status ends up empty.
          delivery?.isEditable == false && delivery?.status == 0.toByte() -> {
            "confirmed"
          }
          // Reached only when the first rule fails; a non-editable delivery with status 2 is
          // "skipped".
          delivery?.status == 2.toByte() -> "skipped"
          else -> ""
        }
      }
      else -> "overdue_balance"
    }
    viewState.value = Success(createViewState(isRefreshing = false))
  }

  /**
   * Unskip a scheduled delivery
   */
  fun unskipDelivery() {
    job.cancelIfActive().also {
      job = viewModelScope.launch {
        // With no loaded delivery, nothing is sent and no state is published.
        delivery?.let {
          // The month is kept as an abbreviation and is converted to a number here; year and day
          // are sent as stored.
          deliveryRepository.unskipNextDelivery(
            year = it.year, month = DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(it
              .month), day = it.day
          ).collect { result ->
            when (result) {
              is Loading -> viewState.value = Loading(result.isLoading)
              is Success -> {
                val type = requestHelper.getActiveDelivery()?.delivery?.type
                // For type 0 the delivery is loaded again from cache with refreshState set, so the
                // status is cleared by updateDeliveryState rather than recomputed.
                if (type == 0) {
                  // This starts a new launch and replaces the job field while this collect is
                  // still running.
                  getNextDelivery(useCache = true, refreshState = true)
                } else {
                  deliveryStatus = ""
                  viewState.value = Success(createViewState(isRefreshing = false))
                }
              }
              is Failure -> viewState.value = Failure(result.exception)
            }
          }
        }
      }
    }
  }

  /**
   * Retrieves the next deliverable delivery info.
   * @param useCache Forwarded to the repository request.
   * @param refreshState Forwarded to the repository request; if true, the delivery state is
   * reset after the delivery is loaded instead of being recomputed.
   */
  fun getNextDelivery(useCache: Boolean = false, refreshState: Boolean = false) =
    job.cancelIfActive().also {
      job = viewModelScope.launch {
        scheduleBottlePickupRepository.getNextDelivery(useCache, refreshState).collect { result ->
          when (result) {
            is Loading -> viewState.value = Loading(result.isLoading)
            is Success -> {
              delivery = result.data
              // A normal load recomputes the status from the account and delivery; a refreshing
              // load clears it instead.
              when (refreshState) {
                // A failure does not publish Failure. It recomputes the status from the delivery
                // kept from before.
                false -> getDeliveryState()
                true -> updateDeliveryState()
              }
            }
            is Failure -> getDeliveryState()
          }
        }
      }
    }

  /**
   * Refreshes the oauth token and publishes the updated view state.
   */
  fun refreshToken() = job.cancelIfActive().also {
    job = viewModelScope.launch {
      loginRepository.refreshToken().collect { result ->
        when (result) {
          is Loading -> viewState.value = Loading(result.isLoading)
          is Success -> {
            // Only the token is stored; delivery and status stay as they were.
            oauth = result.data
            viewState.value = Success(createViewState(isRefreshing = false))
          }
          is Failure -> viewState.value = Failure(result.exception)
        }
      }
    }
  }

  /**
   * Request bottle pick up.
   */
  fun scheduleBottlePickup() = job.cancelIfActive().also {
    job = viewModelScope.launch {
      // On success this is the only place that publishes isRefreshing = true.
      scheduleBottlePickupRepository.requestDeliveryBottlePickup(delivery).collect { result ->
        when (result) {
          is Loading -> viewState.value = Loading(result.isLoading)
          is Success -> viewState.value = Success(
            createViewState(isRefreshing = true)
          )
          is Failure -> viewState.value = Failure(result.exception)
        }
      }
    }
  }
}

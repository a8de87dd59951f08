/*
 * Drives a schedule-delivery screen by turning repository flows into a single LiveData of Loading,
 * Success or Failure states. The flows cover delivery schedules, token refresh, delivery booking,
 * cart additions and bottle pickup requests. Every operation cancels the shared job before
 * launching its own coroutine, so only the most recently started request keeps publishing.
 * Successful results update cached fields (merged deliveries, the oauth token and a cart flag),
 * and each success state is rebuilt from them, so later states carry data fetched by earlier
 * calls. A booking can chain into a cart addition or a bottle pickup request, which then publishes
 * the final success.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Deliveries
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.view.ScheduleDeliveryViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.CalendarView
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScheduleDeliveryViewModel(private val scheduleDeliveryRepository: ScheduleDeliveryRepository,
    private val loginRepository: LoginRepository,
    private val scheduleBottlePickupRepository:ScheduleBottlePickupRepository,
    private val cartRepository:CartRepository) : ViewModel() {

    /**
     * Only this class writes the backing field. Assignments happen inside viewModelScope
     * coroutines, which run on the main dispatcher by default, as setting value requires.
     */
    private val _viewState: MutableLiveData<Result<ScheduleDeliveryViewState>> = MutableLiveData()
    val viewState: LiveData<Result<ScheduleDeliveryViewState>>
        get() = _viewState

    /**
     * One job is shared by all operations, so a slow earlier request cannot overwrite the state of
     * a newer one.
     */
    private var currentJob: Job? = null

    /**
     * Stays null until the first schedules request succeeds, then grows by merging.
     */
    private var deliveries: Deliveries? = null
    private var oauth: Oauth? = null
    /**
     * Becomes true after a successful cart addition and is never reset in this class, so every
     * later state that passes it reports true.
     */
    private var tokenRefreshed:Boolean = false
    fun addProductToCart(productCode: String, quantity: Int, oneTimeDeliveryDate:String,cartId:String) {
        currentJob.cancelIfActive()

        currentJob = viewModelScope.launch {
            cartRepository.addProductToCartForCartId(productCode, quantity,true, cartId,"ONE_TIME", false)
                .collect { result ->
                    when (result) {
                        is Loading -> _viewState.value = Loading(result.isLoading)
                        is Success -> {
                            tokenRefreshed = true
                            _viewState.value = Success(ScheduleDeliveryViewState(deliveries, oneTimeDeliveryDate, oauth,tokenRefreshed))
                        }
                        is Failure -> _viewState.value = Failure(result.exception)
                    }
                }
        }
    }

    /**
     * The default is evaluated on each call, so omitting startDate requests schedules from the
     * current moment.
     */
    fun getNewDeliverySchedules(startDate: Date = Calendar.getInstance().time) {
        currentJob.cancelIfActive()

        currentJob = viewModelScope.launch {

            scheduleDeliveryRepository.getNewDeliverySchedules(CalendarView.formatDate(startDate))
                .collect { result ->
                    when (result) {
                        is Loading -> _viewState.value = Loading(result.isLoading)
                        is Success -> {
                            // Merging before publishing makes the state hold both earlier and
                            // newly fetched dates, not just the latest batch.
                            mergeDeliveries(result.data)
                            _viewState.value = Success(ScheduleDeliveryViewState(deliveries, oauth = oauth))
                        }
                        is Failure -> _viewState.value = Failure(result.exception)
                    }
                }
        }
    }

    fun refreshToken(){
        currentJob.cancelIfActive()

        currentJob = viewModelScope.launch{
            loginRepository.refreshToken()
                .collect { result ->
                    when (result) {
                        is Loading -> _viewState.value = Loading(result.isLoading)
                        is Success -> {
                            // Cached so that success states from the other operations also carry
                            // the refreshed token.
                            oauth = result.data
                            // Passing the cart flag here lets a refresh after a cart addition
                            // still tell the view the product was added.
                            _viewState.value = Success(ScheduleDeliveryViewState(deliveries, oauth = oauth, isProductAddedToCart = tokenRefreshed))
                        }
                        is Failure ->_viewState.value = Failure(result.exception)
                    }
                }

        }

    }

    fun scheduleDelivery(month: String, day: String, year: String, deliveryTime: String,productCode: String, quantity: Int,deliveryDate:String, arrivingFrom:String, arrivingTo: String, recurring: Boolean,analyticsDeliveryDate: String,analyticsDeliveryTime: String) {
        currentJob.cancelIfActive()

        currentJob = viewModelScope.launch {
            scheduleDeliveryRepository.scheduleDelivery(month, day, year, deliveryTime, deliveryDate, arrivingFrom, arrivingTo)
                .collect { result ->
                    when (result) {
                        is Loading -> _viewState.value = Loading(result.isLoading)
                        is Success -> {
                            // Tracked on every successful booking before the follow-up is chosen,
                            // so the event fires even if a later cart or pickup request fails.
                            AnalyticsTracker.trackScheduleNewDelivery(orderDate = analyticsDeliveryDate, orderTime = analyticsDeliveryTime)
                            // The day passes through DeliveryHelper.INSTANCE.stripLeadingZero before being
                            // joined to the month with one space. This string is then carried into
                            // every later success state of this flow.
                            var deliveryDateFinal:String=result.data.month+" "+ DeliveryHelper.INSTANCE.stripLeadingZero(result.data.day)
                            // The product branch wins over recurring. A non-empty productCode with
                            // quantity 2 updates the cart even when recurring is true. An empty
                            // productCode or quantity 0 with recurring true requests a pickup.
                            // Otherwise the booking success is published directly.
                            if(productCode.isNotEmpty() && quantity!=0) {
                                // The cartId comes from the booking result, and the formatted date
                                // becomes part of the cart call's success state.
                                addProductToCart(productCode, quantity,deliveryDateFinal, result.data.cartId)
                            } else if (recurring)  {
                                requestCartBottlePickup(deliveryDateFinal)
                            } else
                             {
                                _viewState.value =
                                    Success(ScheduleDeliveryViewState(deliveries, deliveryDateFinal, oauth))
                            }
                        }
                        is Failure -> _viewState.value = Failure(result.exception)
                    }
                }
        }
    }

    /**
     * Private follow-up of scheduleDelivery that replaces currentJob and, on success, publishes
     * the date string it was given.
     */
    private fun requestCartBottlePickup(deliveryDate:String){
        currentJob.cancelIfActive()

        currentJob = viewModelScope.launch {
            scheduleBottlePickupRepository.requestCartBottlePickup().collect { result ->
                when (result) {
                    is Loading -> _viewState.value = Loading(result.isLoading)
                    is Success -> _viewState.value = Success(ScheduleDeliveryViewState(deliveries,deliveryDate, oauth,tokenRefreshed))
                    is Failure -> _viewState.value = Failure(result.exception)
                }
            }
        }
    }

    /**
     * The first batch is kept as the cached object itself, and later batches mutate its list in
     * place.
     */
    private fun mergeDeliveries(newDeliveries: Deliveries) {
        if (deliveries == null) {
            deliveries = newDeliveries
        } else {
            // Only add deliveries whose date is not already present
            newDeliveries.deliveries.forEach { newDeliveryItem ->
                var match = deliveries?.deliveries?.find { it.deliveryDate == newDeliveryItem.deliveryDate}
                // Matching uses deliveryDate only, against the growing list. Existing A and B
                // merged with new B, C, C give A, B, C, and the older entry is kept for a repeated
                // date.
                if (match == null) {
                    deliveries?.deliveries?.add(newDeliveryItem)
                }
            }
        }
    }

}

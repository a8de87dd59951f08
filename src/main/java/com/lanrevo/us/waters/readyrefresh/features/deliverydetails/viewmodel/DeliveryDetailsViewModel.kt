/*
 * Loads, edits and republishes one customer's delivery details as Result<DeliveryDetailsViewState>
 * values on viewState, built from repository flows and from the request helper's stored copies.
 * Each public action launches a coroutine in viewModelScope, collects a flow and writes Loading,
 * Failure or a Success snapshot. Fields such as deliveryDetails, delivery, activeDelivery, oauth,
 * membershipData and cartEntries persist between calls and are copied into later snapshots, so
 * what a snapshot shows depends on which calls ran before it. The account-driven path runs
 * loadAccount(true), then getLocalDelivery, then getLocalNextDelivery or getDeliveryDetails, and
 * ends in reloadDeliveryDetails.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PromotionCancellation
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetails
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view.DeliveryDetailsViewState
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * nextDeliveryRepository, cartRepository and requestHelper are internal, so other classes in the
 * module that receive this view model, such as the helper coroutines used below, can reach them.
 */
class DeliveryDetailsViewModel(
  private val deliveryDetailsRepository: DeliveryDetailsRepository,
  private val loginRepository: LoginRepository,
  internal val nextDeliveryRepository: NextDeliveryRepository,
  private val couponRepository: CouponRepository,
  internal val cartRepository: CartRepository,
  internal val requestHelper: RequestHelper,
  private val customerSupportRepository: CustomerSupportRepository
) : ViewModel() {

  /**
   * Every write happens inside a viewModelScope coroutine, whose dispatcher is the main thread,
   * which is what the LiveData value setter requires. Each Success is a newly built state object,
   * so a field left out of one snapshot is not carried over from the previous one.
   */
  internal val viewState = MutableLiveData<Result<DeliveryDetailsViewState>>()
  /**
   * Shared by nearly every action: each one calls cancelIfActive on it and then stores its own new
   * coroutine, so only the most recently started action is held here.
   */
  private var job: Job? = null
  /**
   * Separate slot, so reading the cart is not replaced by actions that use job.
   */
  private var accountCartJob: Job? = null
  /**
   * Separate slot, so the coroutine started by scheduleFutureDelivery is not replaced when the
   * calls it makes take over job.
   */
  private var futureDeliveryJob: Job? = null
  internal var deliveryDetails: DeliveryDetails? = null
  internal var delivery: Delivery? = null
  internal var activeDelivery: ActiveDelivery? = null
  internal var oauth: Oauth? = null
  private var deliveryId: String? = null
  /**
   * Copied into the deliveryState field of each full snapshot.
   */
  internal var couponCode: String = ""
  /**
   * True when the stored next delivery's orderType equals "MRO"; only getLocalNextDelivery sets
   * it.
   */
  internal var isMro: Boolean = false
  private var cartEntries: LocalCartEntries? = null
  internal var isFutureDelivery: Boolean = false
  internal var membershipData: MembershipData? = null
  internal var hasTextNotifications: Boolean? = false
  internal var hasEmailNotifications: Boolean? = false
  /**
   * Taken from the account's delivery address, with a missing email stored as an empty string; it
   * is published only in the support subtopics snapshot.
   */
  private var email: String = ""

  /**
   * Date parts of the delivery read most recently. When the stored delivery is null,
   * getLocalNextDelivery keeps the previous values and still requests details with them.
   */
  private var year: String = ""
  private var month: String = ""
  private var day: String = ""

  /**
   * After the stored active future delivery is deleted, each emission of that flow reloads the
   * account with updateUserDetails set to true, which continues through getLocalDelivery and
   * fetches the details again.
   */
  internal fun deleteActiveDelivery() {
    job.cancelIfActive()
    job = viewModelScope.launch {
      nextDeliveryRepository.deleteActiveFutureDelivery().collect {
        loadAccount(updateUserDetails = true)
      }
    }
  }

  /**
   * Republishes the cached details without a network call, and publishes nothing while
   * deliveryDetails is null. This snapshot sets neither isEditingNonActiveDelivery nor the
   * membership and notification fields.
   */
  private fun reloadDeliveryDetails() {
    job.cancelIfActive()
    job = viewModelScope.launch {
      deliveryDetails?.let {
        val hasCartChanged = cartEntries?.hasChanged ?: false
        viewState.value = Success(
          DeliveryDetailsViewState(
            deliveryDetails = deliveryDetails,
            nextDelivery = delivery,
            isMROCustomer = isMro,
            deliveryState = couponCode,
            oauth = oauth,
            activeDelivery = activeDelivery,
            localCartChanged = hasCartChanged
          )
        )
      }
    }
  }

  /**
   * Caches the stored next delivery with its date parts and MRO flag. It then requests the details
   * for that date, after passing month through abbreviatedMonthToNumber and day through
   * stripLeadingZero.
   */
  private fun getLocalNextDelivery() {
    job.cancelIfActive()
    job = viewModelScope.launch {
      nextDeliveryRepository.getLocalNextDelivery().collect { result ->
        delivery = result.data
        delivery?.let {
          year = it.year
          month = it.month
          day = it.day
          isMro = it.orderType == "MRO"
        }
        getDeliveryDetails(
          year = year,
          month = DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(month),
          day = DeliveryHelper.INSTANCE.stripLeadingZero(day)
        )
      }
    }
  }

  /**
   * Only Success results are handled. Loading and Failure emissions are dropped, so neither
   * progress nor an error reaches viewState from here.
   */
  private fun loadAccount(updateUserDetails: Boolean = false) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      nextDeliveryRepository.getCurrentAccount().collect { result ->
        when (result) {
          is Success -> {
            membershipData = result.data.membershipData
            hasTextNotifications = result.data.hasTextNotifications
            hasEmailNotifications = result.data.hasEmailNotifications
            email = result.data.deliveryAddress.email ?: ""
            // With updateUserDetails set, the account fields are refreshed and the details chain
            // is started again instead of publishing a snapshot.
            if (updateUserDetails) {
              getLocalDelivery()
            } else {
              viewState.value = Success(
                DeliveryDetailsViewState(
                  deliveryDetails = deliveryDetails,
                  nextDelivery = delivery,
                  isMROCustomer = isMro,
                  deliveryState = couponCode,
                  oauth = oauth,
                  activeDelivery = activeDelivery,
                  localCartChanged = hasCartChanged(),
                  isEditingNonActiveDelivery = isFutureDelivery,
                  membershipData = membershipData,
                  hasTextNotifications = hasTextNotifications,
                  hasEmailNotifications = hasEmailNotifications
                )
              )
            }
          }
        }
      }
    }
  }

  /**
   * A null cartEntries, as before getAccountCart has run, counts as unchanged.
   */
  internal fun hasCartChanged(): Boolean = cartEntries?.hasChanged ?: false

  /**
   * Loads the account, which starts its own coroutine, and then cancels the delivery whose id is
   * passed in. The deliveryId parameter hides the field of the same name, which this method leaves
   * untouched.
   */
  fun updateDeliveryDetails(deliveryId: String, year: String, month: String, day: String) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      loadAccount(updateUserDetails = true)
      deliveryId.let {
        nextDeliveryRepository.cancelNextDelivery(it).collect { result ->
          when (result) {
            is Loading -> viewState.value = Loading(isLoading = result.isLoading)
            is Success -> {
              // On success, the promotion cancellation alert is turned off for the date formed by
              // joining day, month and year with hyphens, in that order and exactly as the caller
              // passed them.
              disablePromotionCancellationAlert("$day-$month-$year")
            }
            is Failure -> viewState.value = Failure(exception = result.exception)
          }
        }
      }
    }
  }

  /**
   * Sends displayPromotionCancellation=false for the date and collects the flow only so that it
   * runs; nothing is published.
   */
  fun disablePromotionCancellationAlert(deliveryDate: String) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      nextDeliveryRepository.resetPromotionCancellationAlert(
        PromotionCancellation(displayPromotionCancellation = false, deliveryDate = deliveryDate)
      ).collect()
    }
  }

  /**
   * Publishes on every Success from getCurrentAccount. The delivery parameter hides the field: the
   * if branch publishes the passed delivery, and the else branch publishes the cached field.
   * isFutureDelivery is published but not stored.
   */
  fun scheduleFutureDelivery(delivery: Delivery, isFutureDelivery: Boolean) {
    futureDeliveryJob.cancelIfActive()
    futureDeliveryJob = viewModelScope.launch {
      loadAccount(updateUserDetails = true)
      nextDeliveryRepository.getCurrentAccount().collect { result ->
        when (result) {
          is Success -> {
            // With an active delivery already stored, that delivery is deleted first and the
            // state omits deliveryDetails and the coupon; otherwise the full state is kept and
            // cartCleared is set.
            if (requestHelper.getActiveDelivery() != null) {
              // deleteActiveDelivery takes over the shared job slot. This coroutine lives in
              // futureDeliveryJob, so it keeps collecting.
              deleteActiveDelivery()
              viewState.value = Success(
                DeliveryDetailsViewState(
                  nextDelivery = delivery,
                  isEditingNonActiveDelivery = isFutureDelivery,
                  membershipData = membershipData,
                  hasTextNotifications = hasTextNotifications,
                  hasEmailNotifications = hasEmailNotifications
                )
              )
            } else {
              viewState.value = Success(
                DeliveryDetailsViewState(
                  deliveryDetails = deliveryDetails,
                  nextDelivery = this@DeliveryDetailsViewModel.delivery,
                  isMROCustomer = isMro,
                  deliveryState = couponCode,
                  oauth = oauth,
                  activeDelivery = activeDelivery,
                  localCartChanged = hasCartChanged(),
                  isEditingNonActiveDelivery = isFutureDelivery,
                  cartCleared = true,
                  membershipData = membershipData,
                  hasTextNotifications = hasTextNotifications,
                  hasEmailNotifications = hasEmailNotifications
                )
              )
            }
          }
        }
      }
    }
  }

  /**
   * Reads the active cart and the account from requestHelper instead of a flow, so each call
   * publishes exactly one snapshot. If no account is stored, the previous membership, notification
   * and email values stay.
   */
  fun getAccountCart() {
    accountCartJob.cancelIfActive()
    accountCartJob = viewModelScope.launch {
      // Fills cartEntries, which hasCartChanged reads for every later snapshot.
      cartEntries = requestHelper.getActiveCart()?.entries
      requestHelper.getAccount()?.let {
        membershipData = it.membershipData
        hasTextNotifications = it.hasTextNotifications
        hasEmailNotifications = it.hasEmailNotifications
        email = it.deliveryAddress.email ?: ""
      }
      viewState.value = Success(
        DeliveryDetailsViewState(
          deliveryDetails = deliveryDetails,
          nextDelivery = delivery,
          isMROCustomer = isMro,
          deliveryState = couponCode,
          oauth = oauth,
          activeDelivery = activeDelivery,
          localCartChanged = hasCartChanged(),
          isEditingNonActiveDelivery = isFutureDelivery,
          membershipData = membershipData,
          hasTextNotifications = hasTextNotifications,
          hasEmailNotifications = hasEmailNotifications
        )
      )
    }
  }

  /**
   * The response maps topic ids to topics, and a missing topic or subtopic list gives null
   * subtopics. The snapshot carries only these subtopics and the cached email.
   */
  fun getCustomerSupportSubtopics(topicId: String) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      customerSupportRepository.getCustomerSupportSubtopics(topicId).collect { result ->
        when (result) {
          is Loading -> viewState.value = Loading(isLoading = result.isLoading)
          is Success -> {
            viewState.value = Success(
              DeliveryDetailsViewState(
                customerSupportSubtopics = result.data.subtopics?.get(topicId)?.subtopics,
                email = email
              )
            )
          }
          is Failure -> viewState.value = Failure(exception = result.exception)
        }
      }
    }
  }

  /**
   * orderId is sent as apiKey. It is null unless the caller supplies one, as getLocalDelivery does
   * for some active deliveries.
   */
  fun getDeliveryDetails(
    year: String,
    month: String,
    day: String,
    orderId: String? = null
  ) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      deliveryDetailsRepository.getDeliveryDetails(
        year = year,
        month = month,
        day = day,
        apiKey = orderId
      ).collect { result ->
        when (result) {
          is Loading -> viewState.value = Loading(isLoading = result.isLoading)
          is Success -> {
            // Caches the details and takes delivery from them, replacing what getLocalNextDelivery
            // stored. It then publishes through reloadDeliveryDetails, which reuses the job slot.
            deliveryDetails = result.data
            delivery = deliveryDetails?.delivery
            reloadDeliveryDetails()
          }
          is Failure -> {
            viewState.value = Failure(exception = result.exception)
          }
        }
      }
    }
  }

  fun getViewStateLiveData(): LiveData<Result<DeliveryDetailsViewState>> = viewState

  /**
   * Every emission is read as data with no Loading or Failure check. The snapshot keeps only the
   * alert flag, the active delivery, the cart flag and the account fields.
   */
  fun getDisplayPromotionCancellationAlert(deliveryDate: String) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      nextDeliveryRepository.getDisplayPromotionCancellationAlert(deliveryDate).collect { result ->
        val displayPromotionCancellation = result.data.displayPromotionCancellation
        viewState.value = Success(
          DeliveryDetailsViewState(
            displayPromotionCancellationAlert = displayPromotionCancellation,
            activeDelivery = activeDelivery,
            localCartChanged = hasCartChanged(),
            isEditingNonActiveDelivery = isFutureDelivery,
            membershipData = membershipData,
            hasTextNotifications = hasTextNotifications,
            hasEmailNotifications = hasEmailNotifications
          )
        )
      }
    }
  }

  fun getLocalDelivery() {
    job.cancelIfActive()
    job = viewModelScope.launch {
      // collect returns only after this flow completes, so the active delivery below is read after
      // the cached delivery has been set.
      nextDeliveryRepository.getLocalNextDelivery().collect { result ->
        delivery = result.data
      }
      nextDeliveryRepository.getActiveDelivery().collect { result ->
        activeDelivery = result.data
        // An active delivery that is the next one goes through getLocalNextDelivery; otherwise its
        // own date is used. When no active delivery is stored, nothing is published.
        activeDelivery?.let { activeDelivery ->
          if (activeDelivery.isNextDeliveryActive) {
            getLocalNextDelivery()
          } else {
            year = activeDelivery.year
            month = activeDelivery.month
            day = activeDelivery.day
            // Examples: with type -1 the orderId is sent whatever the status; with type 0 and
            // status 1 it is sent; with type 0 and status 2 null is sent.
            getDeliveryDetails(
              year = year,
              month = DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(month),
              day = DeliveryHelper.INSTANCE.stripLeadingZero(day),
              // The order id is only sent for deliveries of type -1 or with status 1
              orderId = activeDelivery.delivery?.let { if (-1 == it.type) it.orderId else if (1.toByte() == it.status) it.orderId else null }
            )
          }
        }
      }
    }
  }

  fun refreshToken() {
    job.cancelIfActive()
    job = viewModelScope.launch {
      loginRepository.refreshToken().collect { result ->
        when (result) {
          is Loading -> viewState.value = Loading(isLoading = result.isLoading)
          is Success -> {
            // The new token is cached in oauth and carried by every later full snapshot.
            oauth = result.data
            viewState.value = Success(
              DeliveryDetailsViewState(
                deliveryDetails = deliveryDetails,
                nextDelivery = delivery,
                isMROCustomer = isMro,
                deliveryState = couponCode,
                oauth = oauth,
                activeDelivery = activeDelivery,
                localCartChanged = hasCartChanged(),
                isEditingNonActiveDelivery = isFutureDelivery,
                membershipData = membershipData,
                hasTextNotifications = hasTextNotifications,
                hasEmailNotifications = hasEmailNotifications
              )
            )
          }
          is Failure -> viewState.value = Failure(exception = result.exception)
        }
      }
    }
  }

  /**
   * Calls removeVoucherCode with the given code and reports couponName as couponNameRemoved. The
   * couponCode parameter hides the field of the same name, which stays unchanged.
   */
  fun applyCoupon(
    year: String,
    month: String,
    day: String,
    couponCode: String,
    couponName: String
  ) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      couponRepository.removeVoucherCode(
        year = year,
        month = month,
        day = day,
        voucherCode = couponCode
      ).collect { result ->
        when (result) {
          is Loading -> viewState.value = Loading(isLoading = result.isLoading)
          is Success -> {
            viewState.value = Success(
              DeliveryDetailsViewState(
                couponNameRemoved = couponName,
                activeDelivery = activeDelivery,
                localCartChanged = hasCartChanged(),
                isEditingNonActiveDelivery = isFutureDelivery,
                membershipData = membershipData,
                hasTextNotifications = hasTextNotifications,
                hasEmailNotifications = hasEmailNotifications
              )
            )
          }
          is Failure -> viewState.value = Failure(exception = result.exception)
        }
      }
    }
  }

  /**
   * The flow is collected only so that the cart repository stores the state; no snapshot follows.
   */
  fun setDeliveryState(state: String) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      cartRepository.setDeliveryState(state = state).collect()
    }
  }

  /**
   * The ActiveDelivery built from the passed delivery and its nextDeliveryDate is what gets
   * stored. The snapshot, however, publishes the cached delivery, activeDelivery and
   * isFutureDelivery fields, not these arguments.
   */
  fun setFutureActiveDelivery(delivery: Delivery, isFutureDelivery: Boolean) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      val activeDelivery =
        DeliveryHelper.INSTANCE.mapToActiveDelivery(delivery, delivery.nextDeliveryDate, isFutureDelivery)
      deliveryDetailsRepository.setFutureActiveDelivery(activeDelivery).collect {
        // Publishes once for each emission of the store flow, always with cartCleared set.
        viewState.value = Success(
          DeliveryDetailsViewState(
            deliveryDetails = deliveryDetails,
            nextDelivery = this@DeliveryDetailsViewModel.delivery,
            isMROCustomer = isMro,
            deliveryState = couponCode,
            oauth = oauth,
            activeDelivery = this@DeliveryDetailsViewModel.activeDelivery,
            localCartChanged = hasCartChanged(),
            isEditingNonActiveDelivery = this@DeliveryDetailsViewModel.isFutureDelivery,
            cartCleared = true,
            membershipData = membershipData,
            hasTextNotifications = hasTextNotifications,
            hasEmailNotifications = hasEmailNotifications
          )
        )
      }
    }
  }

  fun setDeliveryDate(year: String, month: String, day: String) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      // Calls skipNextDelivery for the given date, and on success refreshes the details for the
      // same date.
      nextDeliveryRepository.skipNextDelivery(year, month, day).collect { result ->
        when (result) {
          is Loading -> viewState.value = Loading(isLoading = result.isLoading)
          is Success -> {
            try {
              // The local copy is deleted only after the server call succeeds; the details are then
              // fetched again, so the state shows the skipped delivery.
              requestHelper.clearDeliveryDetails()
              getDeliveryDetails(year, month, day)
            } catch (exception: Exception) {
              Timber.e(exception)
              viewState.value = Failure(exception)
            }
          }
          is Failure -> viewState.value = Failure(exception = result.exception)
        }
      }
    }
  }

  fun setDeliveryTime(year: String, month: String, day: String) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      // Calls unskipNextDelivery for the given date; unSkipNextDelivery below forwards here
      // unchanged.
      nextDeliveryRepository.unskipNextDelivery(year, month, day).collect { result ->
        when (result) {
          is Loading -> viewState.value = Loading(isLoading = result.isLoading)
          is Success -> {
            try {
              // Same order as setDeliveryDate: the local copy is removed only after the server
              // call succeeds, and the details are fetched again.
              requestHelper.clearDeliveryDetails()
              getDeliveryDetails(year, month, day)
            } catch (exception: Exception) {
              Timber.e(exception)
              viewState.value = Failure(exception)
            }
          }
          is Failure -> viewState.value = Failure(exception = result.exception)
        }
      }
    }
  }

  fun unSkipNextDelivery(year: String, month: String, day: String) = setDeliveryTime(year, month, day)

  /** The coupon code is fetched first; DeliveryStateCollector builds the rest of the state. */
  fun getDeliveryState() {
    job.cancelIfActive()
    // The helper is constructed with this view model and invoked at once inside the launched
    // coroutine held in job.
    job = viewModelScope.launch { DeliveryStateCoroutine(this@DeliveryDetailsViewModel)() }
  }

  fun getNextDelivery(showProgress: Boolean) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      // forceFetchDelivery is passed as true, and every emission goes to a LoadDeliveryCollector
      // built with this view model and showProgress.
      nextDeliveryRepository.getDeliveries(forceFetchDelivery = true)
        .collect(LoadDeliveryCollector(this@DeliveryDetailsViewModel, showProgress))
    }
  }

  fun cancelNextDelivery(deliveryId: String, month: String, day: String, year: String) {
    job.cancelIfActive()
    job = viewModelScope.launch {
      // The arguments come in the order month, day, year, unlike the year, month, day order of the
      // date methods above.
      CancelNextDeliveryCoroutine(this@DeliveryDetailsViewModel, deliveryId, month, day, year)()
    }
  }

  fun discardCart(delivery: Delivery, isFuture: Boolean) {
    job.cancelIfActive()
    // Same pattern as above: a helper built with the delivery and the flag is invoked inside the
    // coroutine held in job.
    job = viewModelScope.launch { DiscardCartCoroutine(this@DeliveryDetailsViewModel, delivery, isFuture)() }
  }
}

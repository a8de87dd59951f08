/*
 * Runs a bottom-sheet flow where the user picks a delivery day from a month calendar and then one
 * of that day's time windows, and submits it as a one-time delivery through the view model.
 * Arguments set the product code, quantity and bottle-pickup flag. The view model's viewState
 * drives every screen change through renderResult, which shows loading, the calendar or an error.
 * A connectivity receiver is registered in onViewCreated and unregistered in onDestroyView, and it
 * requests schedules when connected. A Success whose oneTimeDeliveryDate is non-empty means the
 * delivery was scheduled, and the screen navigates to browse.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.view

import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryTimeBinding
import com.lanrevo.us.waters.readyrefresh.binding.ScheduleDeliveryBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess
import com.lanrevo.us.waters.readyrefresh.util.CalendarView
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Deliveries
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view.CalendarAdapter
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.viewmodel.ScheduleDeliveryViewModel
import java.util.Locale

class ScheduleDeliveryFragment : BaseBottomSheetFragment() {
    /**
     * Assigned in onCreateView; every view access in this class goes through it, so none may run
     * before that.
     */
    private lateinit var binding: ScheduleDeliveryBinding
    /**
     * Set only in registerConnectivityReceiver; unregisterConnectivityReceiver needs that call to
     * have run first.
     */
    private lateinit var connectivityReceiver: ConnectivityReceiver
    /**
     * Keeps this single-space default when the arguments carry no product code; it is sent to
     * scheduleDelivery and to browse.
     */
    private var productCode: String = " "
    private var productQuantity: Int = 0
    /**
     * Decides whether the pickup analytics event fires, and is forwarded to scheduleDelivery and
     * to BrowseViewData.
     */
    private var bottlePickupScheduled = false
    /**
     * Replaced with a new adapter on every populateCalendar call, so it always reflects the last
     * rendered month.
     */
    private var timeWindowAdapter: CalendarAdapter? = null
    /**
     * Fragment-scoped view model built by the inherited viewModelFactory; its viewState is the
     * single source for rendering.
     */
    private val viewModel: ScheduleDeliveryViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScheduleDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each field falls back to its current default when either viewData or that field is null.
        arguments?.let {
            val viewData = ScheduleDeliveryFragmentArgs.fromBundle(it).scheduleDeliveryViewData

            productCode = viewData?.productCode ?: productCode
            productQuantity = viewData?.productQuantity ?: productQuantity
            bottlePickupScheduled = viewData?.isBottlePickupScheduled ?: bottlePickupScheduled
        }

        // Dialog content stays hidden until the first Success; the loading indicator and error
        // layout are handled on their own.
        setDialogVisibility(View.GONE)

        binding.closeDialog.setOnClickListener {
            dismiss()
        }

        // Nothing else in onViewCreated requests schedules, so the first load comes through this
        // receiver's connected callback.
        registerConnectivityReceiver()
        viewModel.viewState
            .observe(viewLifecycleOwner, deliveryObserver)
    }

    /**
     * Built at construction, so it exists before onViewCreated subscribes it.
     */
    private val deliveryObserver = Observer<Result<ScheduleDeliveryViewState>> {
        renderResult(it)
    }

    private fun renderResult(result: Result<ScheduleDeliveryViewState>) {
        // Loading only toggles the indicator; a Failure with a null message is reported with an
        // empty string.
        when (result) {
            is Loading -> binding.loadingIndicator.visibility =
                (if (result.isLoading) View.VISIBLE else View.GONE)
            is Success -> showSuccessState(result.data)
            is Failure -> handleError(result.exception, result.message ?: "")
        }
    }

    /**
     * Covers the dialog chrome only; callers set errorLayout and calendarHolder themselves.
     */
    private fun setDialogVisibility(visibility: Int) {
        binding.dialogTitle.visibility = visibility
        binding.closeDialog.visibility = visibility
        binding.createDeliveryInfo.visibility = visibility
        binding.deliveryTime.root.visibility = visibility
        binding.horizontalLine1.visibility = visibility
        binding.calendarView.root.visibility = visibility
        binding.horizontalLine2.visibility = visibility
        binding.updateDeliveryButton.visibility = visibility
    }

    private fun showErrorMessage(message: String) {
        binding.errorLayout.errorHolder.visibility = View.VISIBLE
        binding.errorLayout.retryButton.setOnClickListener {
            // Retry reloads without a month argument, unlike month navigation, which passes the
            // month start date.
            viewModel.getNewDeliverySchedules()
        }
        binding.errorLayout.errorMessage.text = message
        // The title hides only on an exact match with this text. It is the fallback message the
        // connectivity receiver sends, so an offline error shows only the message.
        binding.errorLayout.errorTitle.visibility =
            if (message == "No internet connection. Please check your internet connection and try again.") View.GONE else View.VISIBLE

        binding.calendarHolder.visibility = View.GONE
        binding.updateDeliveryButton.visibility = View.GONE
        binding.dialogTitle.visibility = View.VISIBLE
        binding.closeDialog.visibility = View.VISIBLE
    }

    private fun showSuccessState(successResource: ScheduleDeliveryViewState) {
        // Completion case: the product code goes to browse only when the view model reports it was
        // added to the cart; otherwise it is an empty string.
        if (successResource.oneTimeDeliveryDate.isNotEmpty()) {
            if (bottlePickupScheduled) AnalyticsTracker.trackSchedulePickUp()
            navigateSafely(
                ScheduleDeliveryFragmentDirections.Companion(null).actionScheduleDeliveryToBrowse(
                    BrowseViewData(
                        true,
                        if (successResource.isProductAddedToCart) productCode else "",
                        successResource.oneTimeDeliveryDate,
                        bottlePickupScheduled
                    )
                )
            )
        }
        setDialogVisibility(View.VISIBLE)

        binding.errorLayout.root.visibility = View.GONE
        binding.calendarHolder.visibility = View.VISIBLE
        binding.updateDeliveryButton.visibility = View.VISIBLE

        // Rebuilds the calendar on every Success, so a month reload resets any day and time the
        // user had picked.
        setupCalendar(successResource)
    }

    private fun submitDeliveryUpdate(delivery: Delivery?, selectedTime: String) {
        delivery?.let {
            // deliveryDate is parsed as MM/dd/yyyy below, so the segments are month, day and year,
            // in that order.
            val dateSegments = HtmlTextUtils.INSTANCE.splitByPattern(delivery.deliveryDate, "/")
            // The selected label must contain " - "; index 0 is the start and index 1 the end of
            // the window.
            val startEndTime = HtmlTextUtils.INSTANCE.splitByPattern(selectedTime, " - ")

            val startTime = DeliveryHelper.INSTANCE.toHourLabel(startEndTime[0])
            val endTime = DeliveryHelper.INSTANCE.toHourLabel(startEndTime[1])

            // Arguments in order: month, day, year, "start-end", product code and quantity, a
            // display date in "EEEE, MMMM dd" form, start, end, the pickup flag, the date as
            // dd-MM-yyyy, and the description of the window whose bounds match the raw label
            // parts.
            viewModel.scheduleDelivery(
                dateSegments[0],
                dateSegments[1],
                dateSegments[2],
                "$startTime-$endTime",
                productCode,
                productQuantity,
                DateFormatter.formatDate(
                    delivery.deliveryDate,
                    "EEEE, MMMM dd",
                    "MM/dd/yyyy"
                ),
                startTime,
                endTime,
                bottlePickupScheduled,
                DateFormatter.formatDate(
                    delivery.deliveryDate,
                    "dd-MM-yyyy",
                    "MM/dd/yyyy"
                ),
                DeliveryHelper.INSTANCE.findTimeWindowDescription(
                    delivery.timeWindows,
                    startEndTime[0],
                    startEndTime[1]
                )
            )
        }
    }

    /**
     * Called for each Success and again from CalendarView's second callback with the same state,
     * which redraws it without a network call.
     */
    private fun setupCalendar(successResource: ScheduleDeliveryViewState) {
        val currentMonth = binding.calendarView.calendar.currentMonth
        val backButton = binding.calendarView.calendar.arrowPrevious
        val forwardButton = binding.calendarView.calendar.arrowNext
        val helpSection = binding.calendarView.calendarSectionHelp

        // A null deliveryDates renders the month with an empty Deliveries.
        populateCalendar(successResource.deliveryDates ?: Deliveries())

        CalendarView.bindControls(requireContext(), currentMonth,
            backButton, forwardButton, helpSection,
            {
                // Changing month fetches schedules for the new month's start date; the result
                // comes back through deliveryObserver.
                viewModel.getNewDeliverySchedules(CalendarView.getMonthStartDate())
            },
            {
                setupCalendar(successResource)
            })
    }

    private fun populateCalendar(deliveryDates: Deliveries) {
        // The button stays disabled and the time section hidden until a day is picked.
        binding.updateDeliveryButton.isEnabled = false
        binding.deliveryTime.root.visibility = View.GONE

        val currentMonth = binding.calendarView.calendar.currentMonth
        val backButton = binding.calendarView.calendar.arrowPrevious

        // One callback lists the chosen day's time windows; the other warns that the day already
        // has a delivery.
        timeWindowAdapter = CalendarAdapter(
            requireContext(),
            { showDeliveryTime(it) },
            { showExistingDeliverySnackBar(it) },
            CalendarView.buildCalendarDays(currentMonth, backButton),
            deliveryDates
        )

        with(binding.calendarView.calendar.calendarRecyclerView) {
            // One column per day of the week
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = timeWindowAdapter
        }
    }

    private fun showExistingDeliverySnackBar(delivery: Delivery?) {
        delivery?.let {
            val dateSegments = HtmlTextUtils.INSTANCE.splitByPattern(delivery.deliveryDate, "/")

            // The day number loses its leading zero for display; the month name comes from
            // CalendarView's current month, not from deliveryDate.
            val day = DeliveryHelper.INSTANCE.stripLeadingZero(dateSegments[1])
            SnackbarHelper.INSTANCE.showCustom(
                binding.snackBarAnchor,
                resources.getString(
                    R.string.existingDeliverySnackBar,
                    CalendarView.formatMonthName(),
                    day
                ),
                R.drawable.snackbar_warning, R.color.blackHighEmphasis
            )
        }
    }

    private fun showDeliveryTime(delivery: Delivery?) {
        delivery?.let {
            binding.deliveryTime.root.visibility = View.VISIBLE

            val dateSegments = HtmlTextUtils.INSTANCE.splitByPattern(delivery.deliveryDate, "/")

            val day = DeliveryHelper.INSTANCE.stripLeadingZero(dateSegments[1])
            binding.deliveryTime.deliveryTimeSectionTitle.text =
                resources.getString(R.string.deliveryTime, CalendarView.formatMonthName(), day)

            addTimeWindowButtons(delivery)
        }
    }

    private fun addTimeWindowButtons(delivery: Delivery) {
        // Clears the previously picked day's buttons so the group holds only this delivery's
        // windows.
        binding.deliveryTime.deliveryTimeList.removeAllViews()
        delivery.timeWindows.forEach {
            val materialButton = MaterialRadioButton(requireContext())

            materialButton.text = resources.getString(
                R.string.deliveryTimeInterval,
                DeliveryHelper.INSTANCE.stripLeadingZero(it.startTime.lowercase(Locale.US)),
                DeliveryHelper.INSTANCE.stripLeadingZero(it.stopTime.lowercase(Locale.US))
            )
            // Unique ids let the RadioGroup track the checked button and let findViewById return
            // it later.
            materialButton.id = View.generateViewId()
            materialButton.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            materialButton.textSize = 16f
            materialButton.typeface = ResourcesCompat.getFont(requireContext(), R.font.bariol_regular_webfont)

            // A single time window is shown without a radio indicator
            if (delivery.timeWindows.size == 1) {
                materialButton.setButtonDrawable(android.R.color.transparent)
            }

            binding.deliveryTime.deliveryTimeList.addView(materialButton)
        }

        // Must run after the buttons are added, because bindUpdateButton branches on the group's
        // child count.
        bindUpdateButton(delivery)
    }

    private fun bindUpdateButton(delivery: Delivery?) {
        // Starts disabled so switching days never leaves a listener for an older selection usable.
        binding.updateDeliveryButton.isEnabled = false
        delivery?.let {
            val deliveryTime = binding.deliveryTime

            // With several windows, the button waits until a radio is checked; the listener then
            // enables it.
            if (deliveryTime.deliveryTimeList.childCount > 1) {
                deliveryTime.deliveryTimeList.setOnCheckedChangeListener(
                    DeliveryTimeCheckedListener(deliveryTime, this, delivery)
                )
                return
            }

            // Clears any checked-change listener left from a day that had several windows.
            deliveryTime.deliveryTimeList.setOnCheckedChangeListener(null)
            //If there is only one time window, we need to enable the update button at start.
            binding.updateDeliveryButton.isEnabled = true
            // The lone label, uppercased, becomes the selected time. For example, "8am - 12pm"
            // becomes "8AM - 12PM", the form submitDeliveryUpdate splits.
            val btn = deliveryTime.deliveryTimeList[0] as MaterialRadioButton
            binding.updateDeliveryButton.setOnClickListener(
                UpdateClickListener(
                    btn.text.toString().uppercase(Locale.US),
                    this,
                    delivery
                )
            )
        }
    }

    /**
     * Holds the fragment so that a click can call its private submitDeliveryUpdate.
     */
    private class UpdateClickListener(
        val selectedTime: String,
        val fragment: ScheduleDeliveryFragment,
        val delivery: Delivery
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.submitDeliveryUpdate(delivery, selectedTime)
        }
    }

    private class DeliveryTimeCheckedListener(
        val deliveryTime: DeliveryTimeBinding,
        val fragment: ScheduleDeliveryFragment,
        val delivery: Delivery
    ) : RadioGroup.OnCheckedChangeListener {
        /**
         * Each change re-enables the button and replaces its click listener, so the last checked
         * window is the one submitted.
         */
        override fun onCheckedChanged(view: RadioGroup?, id: Int) {
            fragment.binding.updateDeliveryButton.isEnabled = true
            val checkedTime = deliveryTime.deliveryTimeList.findViewById<MaterialRadioButton>(
                deliveryTime.deliveryTimeList.checkedRadioButtonId
            )
            // Assumes the group's checked id resolves to one of the buttons added in
            // addTimeWindowButtons.
            val checkedId = checkedTime!!.text.toString().uppercase(Locale.US)
            fragment.binding.updateDeliveryButton.setOnClickListener {
                fragment.submitDeliveryUpdate(delivery, checkedId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // CalendarView is shared, so it is moved back to the current month when the
        // fragment is finally destroyed. onDestroyView alone does not reset it.
        CalendarView.resetToToday()
    }

    override fun onDestroyView() {
        // Unregisters before super, pairing with the register in onViewCreated, so each view
        // lifetime holds exactly one registration.
        unregisterConnectivityReceiver()
        super.onDestroyView()
    }

    /**
     * Generic and offline errors use the inline error layout; server errors refresh the token and
     * retry; anything else goes to the shared error handler.
     */
    private fun handleError(error: Throwable, message: String): Unit = when (error) {
        is GenericErrorException, is NoInternetException -> showErrorMessage(message)
        is ServerErrorException -> {
            // After the refresh, the one-shot exceptionObserver waits for the next Success and
            // then reloads schedules.
            viewModel.refreshToken()
            viewModel.viewState
                .observeOnceOnSuccess(viewLifecycleOwner, exceptionObserver)
        }
        else -> {
            // The shared handler shows the error on the snackbar anchor; its retry action reloads
            // schedules.
            errorHandler.showError(binding.snackBarAnchor, message, error, false, false, true, false) {
                viewModel.getNewDeliverySchedules()
            }
        }
    }

    fun registerConnectivityReceiver() {
        // Connected events reload schedules; disconnected events go through handleError as a
        // NoInternetException.
        connectivityReceiver = ConnectivityReceiver { isConnected ->
            if (isConnected) {
                viewModel.getNewDeliverySchedules()
            } else {
                val exception = NoInternetException()
                // When the exception has no message, this fallback matches the text
                // showErrorMessage checks, so the error title stays hidden.
                handleError(
                    exception,
                    exception.message ?: "No internet connection. Please check your internet connection and try again."
                )
            }
        }
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        // Registered on the activity, so unregistering must use the same activity, which
        // onDestroyView does.
        requireActivity().registerReceiver(connectivityReceiver, intentFilter)
    }

    fun unregisterConnectivityReceiver() {
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    /**
     * Used only once per server error through observeOnceOnSuccess; a Success after the token
     * refresh triggers a fresh schedule load.
     */
    private val exceptionObserver = Observer<Result<ScheduleDeliveryViewState>> {
        if (it is Success) {
            Log.d("Ready Refresh", "Exception observer called, on success")
            viewModel.getNewDeliverySchedules()
        }
    }
}

/*
 * Shows a bottom sheet where the user picks a new day and time window for a delivery and sends it
 * through RescheduleDeliveryViewModel. Navigation arguments seed the current delivery's date, time
 * range and entry mode. The connectivity receiver registered in onResume starts the first schedule
 * load, and results from the view model's LiveData reach handleResult, which passes them to
 * applyDeliveryState, handleError or showLoading. Tapping a calendar day builds time-window radio
 * buttons, and choosing one arms the update button. confirmDeliveryTime then sends a schedule or a
 * reschedule request depending on entryMode. The fields newDate, newTime, shouldClose and
 * hasNewTimeOptions carry state between these steps and decide in finishReschedule where the sheet
 * goes when it closes.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view

import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryTimeBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentRescheduleDeliveryBinding
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Deliveries
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.TimeInterval
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.TimeWindow
import com.lanrevo.us.waters.readyrefresh.features.reschedule.viewmodel.RescheduleDeliveryViewModel
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess
import com.lanrevo.us.waters.readyrefresh.util.CalendarView
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.DialogInterface

/**
 * Hosted as a bottom sheet through BaseBottomSheetFragment. Screen state lives in the fields
 * below, apart from CalendarView's shared state, which onDestroy resets.
 */
class RescheduleDeliveryFragment : BaseBottomSheetFragment() {

    /**
     * viewModel and rescheduleViewModel resolve to the same fragment-scoped instance built by
     * viewModelFactory, so both names observe the same LiveData.
     */
    private val viewModel: RescheduleDeliveryViewModel by viewModels { viewModelFactory }

    private val rescheduleViewModel : RescheduleDeliveryViewModel
        get() = viewModel

    /**
     * Inflated in onCreateView; every method that touches views assumes that has already run.
     */
    private lateinit var binding: FragmentRescheduleDeliveryBinding
    /**
     * Non-cancelable dialog shown while a request is loading. It is built at the end of
     * onViewCreated, and onDestroyView checks isInitialized before dismissing it.
     */
    private lateinit var loadingOverlay: AlertDialog
    /**
     * isFutureDelivery, isSameDelivery and hasNewTimeOptions together choose the header text in
     * getHeaderTextRes, where isFutureDelivery takes precedence over the other two.
     */
    private var isFutureDelivery = false
    private var isSameDelivery = false
    /**
     * Becomes true when the loaded state carries a non-empty active one-time delivery date. It
     * then makes confirmDeliveryTime book through scheduleDelivery and makes a successful result
     * close the sheet at once.
     */
    private var hasNewTimeOptions = false
    private var calendarAdapter: CalendarAdapter? = null
    /**
     * Holds activeOneTimeDeliveryDate from the last loaded state. In the delivery entry mode it is
     * the label used to mark the current delivery in the calendar.
     */
    private var deliveryTimeText: String? = null
    /**
     * Mirrors the rescheduled flag of the last applied state. While it is true, the close button
     * and onDismiss both go through finishReschedule instead of a plain dismiss.
     */
    private var shouldClose = false
    private lateinit var receiver: ConnectivityReceiver
    private var orderType: String? = null
    /**
     * Receives each result the view model publishes while the view lifecycle is active.
     */
    private val deliveryObserver = Observer<Result<RescheduleDeliveryViewState?>> {
        handleResult(it)
    }

    /**
     * Compared against summary, oneTimeDelivery, delivery and home. Any other value loads through
     * checkCartState, and finishReschedule then does nothing for it.
     */
    private var entryMode = ""
    private var isRescheduleDestination = true
    /**
     * newDate, newTime and timeDescription stay empty until a time is chosen. finishReschedule and
     * openDeliveryDetails fill in defaults from the current delivery when they are still empty.
     */
    private var newDate: String = ""
    private var newTime: String = ""
    private var timeDescription: String = ""

    /**
     * Start and end of the current delivery's time range as passed in, for example 08:00 AM. They
     * are lowercased and stripped of spaces wherever they are shown.
     */
    private var deliveryDateFrom: String = ""
    private var deliveryDateTo: String = ""
    /**
     * Read as weekday, month name and day separated by spaces, the EEEE, MMMM d shape that
     * DateFormatter.getDatePart is asked to parse. Code indexes parts 1 and 2 directly.
     */
    private var currentDeliveryDate: String = ""
    private var nextDeliveryDate: String = ""
    private var nextDeliveryYear: String = ""
    /**
     * Filled from viewState.nextDelivery after a reschedule. It is compared with
     * currentDeliveryDate and nextDeliveryDate to decide whether the follow-up warning snackbar
     * appears.
     */
    private var selectedDeliveryDate: String = ""
    private var selectedDeliveryYear: String = ""
    /**
     * Built by storeSelectedDelivery before the request goes out, so it is ready when a successful
     * reschedule shows the success snackbar.
     */
    private var deliveryUpdatedMessage = ""
    private var deliveryYear: String = ""
    private var deliveryDay: String = ""
    private var deliveryMonth: String = ""
    private var calendarMonthYear: String = ""

    /**
     * Attached for only one successful result after a token refresh. That success triggers a fresh
     * schedule load instead of being applied to the screen.
     */
    private val resultObserver = Observer<Result<RescheduleDeliveryViewState?>> { result ->
        when (result) {
            is Success -> {
                Log.d("Ready Refresh", "Exception observer called, on success")
                updateDeliveryDate()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts before the arguments are read. LiveData delivers only once the view
        // is started, and by then the fields below are set.
        rescheduleViewModel.getResultLiveData().observe(viewLifecycleOwner, deliveryObserver)
        // Sections stay hidden until applyDeliveryState receives deliveries, or until showError or
        // showEditedCartMessage reveals the title and close button.
        setSectionVisibility(View.GONE)

        // Without arguments nothing is bound and the close button gets no listener.
        arguments?.let {
            // entryMode comes from the isDestination argument and selects the load, confirm and
            // close paths throughout.
            entryMode = RescheduleDeliveryFragmentArgs.fromBundle(it).isDestination
            RescheduleDeliveryFragmentArgs.fromBundle(it).delivery?.let { delivery ->
                nextDeliveryDate = delivery.nextDeliveryDate?.formattedDate ?: ""
                deliveryDay = delivery.day
                deliveryMonth = delivery.month
                nextDeliveryYear = delivery.nextDeliveryDate?.year ?: ""
                // True when the next delivery date equals this delivery's own date string. It
                // suppresses the new-deliveries header and makes isDeliveryChanged return false.
                isSameDelivery = nextDeliveryDate == delivery.deliveryDate
                orderType = delivery.orderType
            }
            isFutureDelivery = RescheduleDeliveryFragmentArgs.fromBundle(it).isFutureDelivery
            deliveryDateFrom = RescheduleDeliveryFragmentArgs.fromBundle(it).arrivingFromDate
            deliveryDateTo = RescheduleDeliveryFragmentArgs.fromBundle(it).arrivingToDate
            currentDeliveryDate = RescheduleDeliveryFragmentArgs.fromBundle(it).deliveryDate
            deliveryYear = RescheduleDeliveryFragmentArgs.fromBundle(it).year


            // Once a reschedule has succeeded, shouldClose is true and closing goes through
            // finishReschedule to pass results back or navigate. Before that it is a plain
            // dismiss.
            binding.closeDialog.setOnClickListener {
                if (shouldClose) {
                    finishReschedule()
                } else {
                    dismiss()
                }
            }


            bindNextDelivery()
            bindDeliveryTimeSection()
        }
        // No load starts here; the first request comes from the connectivity callback registered
        // in onResume.
        loadingOverlay = MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .create()
    }


    /**
     * The callback gets a connected flag. With a connection it replays the stored result or starts
     * loading; without one it shows the inline error.
     */
    fun registerConnectivityReceiver() {
        receiver = ConnectivityReceiver {
            if (it) {
                // A null value means no request was ever made, so the current month's schedule is
                // loaded. Any stored result is handled again so the screen catches up after
                // reconnecting.
                with(rescheduleViewModel.getResultLiveData().value) {
                    if (this != null) {
                        // A finished Loading carries no data, so the view model's current result
                        // is handled first. The Loading value itself is still handled afterwards,
                        // which hides the overlay.
                        if (this is Loading) {
                            if (!this.isLoading) {
                                handleResult(rescheduleViewModel.getCurrentResult())
                            }
                        }
                        handleResult(this)
                    } else {
                        updateDeliveryDate()
                    }
                }
            } else {
                val exception = NoInternetException()
                // The fallback text is the same string that showError compares against to hide the
                // error title.
                handleError(
                    exception,
                    exception.message
                        ?: "No internet connection. Please check your internet connection and try again."
                )
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Paired with onResume and onPause, so the receiver is registered only while the sheet is
        // in the foreground. unregisterConnectivityReceiver relies on this having run first, since
        // receiver is lateinit.
        requireActivity().registerReceiver(receiver, intentFilter)
    }

    fun unregisterConnectivityReceiver() {
        requireActivity().unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()
        registerConnectivityReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterConnectivityReceiver()
    }

    /**
     * Fills the summary card for the delivery being moved. It runs at start and again after a
     * reschedule replaces currentDeliveryDate and the time range.
     */
    private fun bindNextDelivery() = binding.nextDeliveryItem.run {
        deliveryType.text = resources.getString(getHeaderTextRes())
        // The range is lowercased and its spaces removed, so 08:00 AM and 12:00 PM are passed as
        // 08:00am and 12:00pm.
        arrivingAt.text = resources.getString(
            R.string.next_delivery_arriving_at_simple, deliveryDateFrom.lowercase(Locale.US).replace(
                " ", ""
            ),deliveryDateTo.lowercase(Locale.US).replace(
                " ", ""
            )
        )
        // Weekday, Month 07 splits into Weekday, then Month, then 07. The day part then goes
        // through stripLeadingZero. A date with fewer than three parts would throw here.
        var dateSplit = HtmlTextUtils.INSTANCE.splitByPattern(currentDeliveryDate, " ")
        deliveryDate.text = resources.getString(
            R.string.nextDeliveryFormat,
            dateSplit[0],
            dateSplit[1],
            DeliveryHelper.INSTANCE.stripLeadingZero(dateSplit[2])
        )
        // The card layout also carries a chevron and skipped-delivery details, and both are hidden
        // on this screen.
        chevronRight.visibility = View.GONE
        skippedDeliveryLayout.skippedDeliveryDetails.visibility = View.GONE
    }

    /**
     * Checked in order. A future delivery always gets its own header; otherwise the new-deliveries
     * header needs both a different next delivery and new time options.
     */
    private fun getHeaderTextRes()  = when {
        isFutureDelivery -> R.string.future_delivery
        !isSameDelivery && hasNewTimeOptions -> R.string.new_deliveries_header_text
        else -> {
            R.string.next_delivery_header_text
        }
    }

    /**
     * Resets the time section to the read-only current range and disables the update button, so no
     * time choice survives a calendar redraw.
     */
    private fun bindDeliveryTimeSection() = binding.deliveryTime.run {
        binding.updateDeliveryButton.run {
            isEnabled = false
        }
        deliveryTimeInterval.visibility = View.VISIBLE
        deliveryTimeList.visibility = View.GONE
        // Uses parts 1 and 2 of the same space split as bindNextDelivery, which are the month name
        // and the day.
        val dateSplit = HtmlTextUtils.INSTANCE.splitByPattern(currentDeliveryDate, " ")
        deliveryTimeSectionTitle.text = (resources.getString(
            R.string.initialDeliveryTime,
            dateSplit[1],
            DeliveryHelper.INSTANCE.stripLeadingZero(dateSplit[2])
        ))
        deliveryTimeInterval.text =
            resources.getString(R.string.deliveryTimeInterval,
                DeliveryHelper.INSTANCE.stripLeadingZero(deliveryDateFrom.lowercase(Locale.US).replace(" ", "")),
                DeliveryHelper.INSTANCE.stripLeadingZero(deliveryDateTo.lowercase(Locale.US).replace(" ", "")))
    }

    /**
     * Defaults to now, so a call without an argument requests the current month. The calendar
     * arrows pass CalendarView.getMonthStartDate() instead.
     */
    private fun updateDeliveryDate(nextMonth: Date = Calendar.getInstance().time) {
        // Cart modes only fetch schedules. Every other mode calls checkCartState with the current
        // delivery's month and day, read from currentDeliveryDate with the EEEE, MMMM d pattern.
        if (entryMode == "summary" || entryMode == "oneTimeDelivery") {
            rescheduleViewModel.getCartDeliverySchedules(
                CalendarView.formatDate(
                    nextMonth
                )
            )
        } else {
            val currentDate = DateFormatter.getDatePart(currentDeliveryDate, Calendar.DATE, "EEEE, MMMM d").toString()
            val currentMonth = DateFormatter.getDatePart(currentDeliveryDate, Calendar.MONTH, "EEEE, MMMM d").toString()
            rescheduleViewModel.checkCartState(
                CalendarView.formatDate(
                    nextMonth
                ),
                true,
                currentDeliveryDate,
                deliveryYear,
                currentMonth,
                currentDate
            )
        }
    }

    /**
     * The current delivery gets the "oneTimeDelivery" status in the passed list itself, which
     * changes how it is marked in the calendar. Going to the next month fetches from
     * getMonthStartDate(). Going back only redraws with the deliveries already held.
     */
    private fun showCalendar(deliveries: Deliveries?) {
        // Each redraw resets the time section, so any half-made time choice is dropped.
        bindDeliveryTimeSection()
        val month = binding.calendarView.calendar.currentMonth
        val previousMonth = binding.calendarView.calendar.arrowPrevious
        val nextMonth = binding.calendarView.calendar.arrowNext
        val help = binding.calendarView.calendarSectionHelp

        /*
            User's current delivery
         */
        val currentDelivery = getCurrentDeliveryLabel()
        // The match mutates the Delivery object inside the passed list, so the marker stays in
        // that list when showCalendar is called with it again.
        currentDelivery?.let {
            deliveries?.deliveries?.find { delivery ->
                (delivery.deliveryDate == it)
            }?.deliveryStatus = "oneTimeDelivery"
        }

        setupCalendarAdapter(deliveries)

        // The two callbacks differ in cost: getDeliveries requests the month again from the view
        // model, while getLocalDeliveries redraws from the deliveries already in hand.
        CalendarView.bindControls(
            requireContext(),
            month,
            previousMonth,
            nextMonth,
            help,
            getDeliveries = {
                updateDeliveryDate(CalendarView.getMonthStartDate())
            },
            getLocalDeliveries = {
                showCalendar(deliveries)
            }
        )
    }

    /**
     * Returns the text a calendar delivery's deliveryDate must equal to be marked as current. That
     * is deliveryTimeText in delivery mode and null in other non-cart modes. In cart modes it is
     * the month number, the stripped day and deliveryYear, taken from currentDeliveryDate and
     * joined by slashes.
     */
    private fun getCurrentDeliveryLabel() = when {
        entryMode != "oneTimeDelivery" && entryMode != "summary" -> {
            if (entryMode == "delivery") deliveryTimeText
            else null
        }
        else -> {
            DeliveryHelper.INSTANCE.toMonthNumber(
                HtmlTextUtils.INSTANCE.splitByPattern(currentDeliveryDate, " ")[1]
            ) + "/" + DeliveryHelper.INSTANCE.stripLeadingZero(
                HtmlTextUtils.INSTANCE.splitByPattern(currentDeliveryDate, " ")[2]
            ) + "/" + deliveryYear
        }
    }

    private fun setupCalendarAdapter(deliveries: Deliveries?) {
        val month = binding.calendarView.calendar.currentMonth
        val previousMonth = binding.calendarView.calendar.arrowPrevious

        // Tapping an open day calls showDeliveryTimeOptions, and tapping a day that already has a
        // delivery calls showExistingDeliverySnackBar. A new adapter is created on each redraw.
        calendarAdapter = CalendarAdapter(
            requireContext(),
            this::showDeliveryTimeOptions,
            this::showExistingDeliverySnackBar,
            CalendarView.buildCalendarDays(
                month, previousMonth
            ),
            deliveries
        )

        binding.calendarView.calendar.run {
            // Seven columns, so the day cells from buildCalendarDays wrap into rows of seven.
            calendarRecyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
            calendarRecyclerView.adapter = calendarAdapter
        }
    }

    private fun showExistingDeliverySnackBar(delivery: Delivery?) {
        delivery?.let {

            // deliveryDate is split on slashes as month/day/year, so index 1 is the day. The month
            // name comes from the month CalendarView is currently showing.
            val deliveryDate = HtmlTextUtils.INSTANCE.splitByPattern(it.deliveryDate, "/")[1]

            SnackbarHelper.INSTANCE.showCustom(
                binding.snackBarAnchor, resources.getString(
                    R.string.existingDeliverySnackBar,
                    CalendarView.formatMonthName(),
                    DeliveryHelper.INSTANCE.stripLeadingZero(deliveryDate)
                ), R.drawable.snackbar_warning, R.color.blackHighEmphasis
            )
        }
    }

    /**
     * Switches the time section from the fixed current range to a list of choices and titles it
     * with the chosen day. A null delivery leaves the screen unchanged.
     */
    private fun showDeliveryTimeOptions(delivery: Delivery?) {
        delivery?.let {
            binding.deliveryTime.run {
                deliveryTimeInterval.visibility = View.GONE
                deliveryTimeList.visibility = View.VISIBLE
                val day: String = DeliveryHelper.INSTANCE.stripLeadingZero(
                    HtmlTextUtils.INSTANCE.splitByPattern(
                        it.deliveryDate,
                        "/"
                    )[1]
                )

                deliveryTimeSectionTitle.text = resources.getString(
                    R.string.deliveryTime, CalendarView.formatMonthName(), day
                )
            }

            populateTimeWindows(it)
        }
    }

    private fun populateTimeWindows(
        it: Delivery?
    ) {
        // Old buttons are removed first, since each tapped day rebuilds the whole radio group.
        binding.deliveryTime.deliveryTimeList.removeAllViews()

        // The window count is passed so that a single window can be drawn without its radio
        // circle.
        it?.timeWindows?.forEach { timeWindow ->
            createRadioButton(timeWindow, it.timeWindows.size)
        }

        setupTimeSelection(it)
    }

    private fun setupTimeSelection(it: Delivery?) {
        binding.updateDeliveryButton.run {
            isEnabled = false
        }

        if (it != null) {
            // With several windows the button stays disabled until one is checked. With exactly
            // one window it is enabled at once and bound to that window's text.
            if (binding.deliveryTime.deliveryTimeList.childCount > 1) {
                binding.deliveryTime.deliveryTimeList.setOnCheckedChangeListener(
                    DeliveryTimeCheckedListener(
                        binding.deliveryTime,
                        this,
                        it
                    )
                )
            } else {
                // Clearing the checked listener stops a listener left from an earlier day with
                // several windows from rebinding the button.
                binding.deliveryTime.deliveryTimeList.setOnCheckedChangeListener(null)
                binding.updateDeliveryButton.isEnabled = true
                val radioButton =
                    binding.deliveryTime.deliveryTimeList[0] as MaterialRadioButton
                // Uppercased before it is stored or sent. Parts 0 and 2 of its space split are the
                // start and stop times.
                val deliveryTime = radioButton.text.toString().uppercase(Locale.US)
                binding.updateDeliveryButton.setOnClickListener(
                    DeliveryUpdateClickListener(
                        deliveryTime,
                        this,
                        it
                    )
                )
            }
        }
    }

    private fun createRadioButton(
        timeWindow: TimeWindow,
        timeWindowsSize: Int
    ) {
        val radioButton = MaterialRadioButton(requireContext())
        radioButton.text = resources.getString(
            R.string.deliveryTimeInterval,
            DeliveryHelper.INSTANCE.stripLeadingZero(timeWindow.startTime.lowercase(Locale.US)),
            DeliveryHelper.INSTANCE.stripLeadingZero(timeWindow.stopTime.lowercase(Locale.US))
        )
        // Generated ids let RadioGroup track the checked button and let
        // DeliveryTimeCheckedListener find it with findViewById.
        radioButton.id = View.generateViewId()
        radioButton.buttonTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
        radioButton.textSize = 16f
        radioButton.typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.bariol_regular_webfont
        )

        // A lone window needs no choice, so its radio indicator is made transparent and
        // setupTimeSelection enables the button directly.
        if (timeWindowsSize == 1) {
            //Hide radio button
            radioButton.setButtonDrawable(android.R.color.transparent)
        }

        binding.deliveryTime.deliveryTimeList.addView(radioButton)
    }

    private fun confirmDeliveryTime(delivery: Delivery, deliveryTime: String) {
        // deliveryTime reads start, dash, stop, so parts 0 and 2 are the two times used to look up
        // the window's description.
        val timeSplit = HtmlTextUtils.INSTANCE.splitByPattern(deliveryTime, " ")
        val displayTime = DeliveryHelper.INSTANCE.findTimeWindowDescription(
            delivery.timeWindows,
            timeSplit[0],
            timeSplit[2]
        )

        // Cart modes book a new slot through scheduleDelivery when in oneTimeDelivery or when new
        // time options exist. Otherwise the choice is only stored locally and handed back on
        // close. All other modes reschedule the existing delivery.
        if (entryMode == "summary" || entryMode == "oneTimeDelivery") {
            if (entryMode == "oneTimeDelivery" || hasNewTimeOptions) {
                val year = deliveryYear
                val month =
                    DeliveryHelper.INSTANCE.toMonthNumber(
                        HtmlTextUtils.INSTANCE.splitByPattern(delivery.deliveryDate, "/")[0]
                    )
                val day = HtmlTextUtils.INSTANCE.splitByPattern(delivery.deliveryDate, "/")[1]
                // deliveryDate is month/day/year. The month goes through toMonthNumber and is
                // joined with dashes into month-day-year, using deliveryYear rather than the year
                // inside deliveryDate.
                val date = "$month-$day-$year"
                rescheduleViewModel.scheduleDelivery(
                    date,
                    year,
                    month,
                    day,
                    HtmlTextUtils.INSTANCE.splitByPattern(deliveryTime, " ")[0],
                    HtmlTextUtils.INSTANCE.splitByPattern(deliveryTime, " ")[2]
                )
            } else {
                // The local-only path finishes immediately and skips the second store call below.
                storeSelectedDelivery(delivery, deliveryTime, displayTime)
                finishReschedule()
                return
            }
        } else {
            // The current delivery is identified by deliveryYear plus the month number and
            // stripped day from currentDeliveryDate. The TimeInterval is built from the chosen day
            // with the start time twice and the stop time once.
            rescheduleViewModel.rescheduleDeliveryDate(
                deliveryYear,
                DeliveryHelper.INSTANCE.toMonthNumber(
                    HtmlTextUtils.INSTANCE.splitByPattern(currentDeliveryDate, " ")[1]
                ),
                DeliveryHelper.INSTANCE.stripLeadingZero(
                    HtmlTextUtils.INSTANCE.splitByPattern(currentDeliveryDate, " ")[2]
                ),
                TimeInterval(
                    formatNewDelivery(delivery.deliveryDate, deliveryTime, 0),
                    formatNewDelivery(delivery.deliveryDate, deliveryTime, 0),
                    formatNewDelivery(delivery.deliveryDate, deliveryTime, 2)
                ),
                CalendarView.formatDate(CalendarView.getMonthStartDate()),
                currentDeliveryDate,
                displayTime,
                orderType
            )
        }

        // Stored before the result arrives, so deliveryUpdatedMessage and newDate are ready when
        // applyDeliveryState reports success.
        storeSelectedDelivery(delivery, deliveryTime, displayTime)
    }

    private fun finishReschedule() {
        // Cleared first so that the onDismiss override cannot route back here.
        shouldClose = false
        when (entryMode) {
            "oneTimeDelivery", "home" -> {
                returnToHome()
            }
            "delivery" -> {
               openDeliveryDetails()
            }
            "summary" -> {
                // With no chosen date, the current delivery's month and day are read with the
                // EEEE, MMMM d pattern and formatted with deliveryYear.
                if (newDate.isEmpty()) {
                    val currentDate = DateFormatter.getDatePart(
                        currentDeliveryDate, Calendar.DATE, "EEEE, MMMM d"
                    ).toString()
                    val currentMonth = DateFormatter.getDatePart(
                        currentDeliveryDate, Calendar.MONTH, "EEEE, MMMM d"
                    ).toString()
                    newDate = resources.getString(
                        R.string.newDeliveryFormat,
                        currentMonth, currentDate,
                        deliveryYear
                    )
                }

                if (newTime.isEmpty()) {
                    // The default is the unchanged range, for example 08:00 AM - 12:00 PM.
                    newTime = "$deliveryDateFrom - $deliveryDateTo"
                }

                // Results go into the previous back-stack entry's SavedStateHandle under these
                // four keys for the screen below to read. With no previous entry nothing is
                // written.
                findNavController().previousBackStackEntry?.savedStateHandle?.let { currentDelivery ->
                    currentDelivery["isDestinationRescheduleDelivery"] = isRescheduleDestination
                    currentDelivery["newDate"] = newDate
                    currentDelivery["newTime"] = newTime
                    currentDelivery["timeDescription"] = timeDescription
                }
                // Calls the base class handler directly, bypassing the override in this class.
                super.onDismiss(requireDialog())
            }
        }
    }

    private fun openDeliveryDetails() {
        // Falls back to the original delivery's month, day and year from the arguments.
        if(newDate.isEmpty()){
            newDate = resources.getString(
                R.string.newDeliveryFormat,
                DeliveryHelper.INSTANCE.toMonthNumber(deliveryMonth),
                deliveryDay,
                deliveryYear
            )
        }
        val displayData = DeliveryDetailsViewData(
            newDate = newDate
        )
        navigateSafely(RescheduleDeliveryDirections.Companion(null).toDeliveryDetailsFragment(displayData))
    }

    private fun returnToHome() {
        navigateSafely(
            RescheduleDeliveryDirections.Companion(null).toHomeFragment(null, false, "false"))
    }

    /**
     * The it parameter is the uppercased window text, reading start, dash, stop; its parts 0 and 2
     * become the times in the success message.
     */
    private fun storeSelectedDelivery(
        delivery: Delivery,
        it: String,
        displayTime: String
    ) {
        newDate = delivery.deliveryDate

        newTime = it
        timeDescription = displayTime
        // Combines CalendarView's shown month name with the day from deliveryDate, so the message
        // assumes the chosen day lies in the month on screen.
        calendarMonthYear = resources.getString(
            R.string.calendarMonthYear,
            CalendarView.formatMonthName(), HtmlTextUtils.INSTANCE.splitByPattern(delivery.deliveryDate, "/")[1]
        )
        deliveryUpdatedMessage = resources.getString(
            R.string.deliveryUpdated,
            calendarMonthYear,
            DeliveryHelper.INSTANCE.stripLeadingZero(HtmlTextUtils.INSTANCE.splitByPattern(it, " ")[0].lowercase(Locale.US).replace(" ", "")),
            DeliveryHelper.INSTANCE.stripLeadingZero(HtmlTextUtils.INSTANCE.splitByPattern(it, " ")[2].lowercase(Locale.US).replace(" ", ""))
        )
    }

    /**
     * After a completed reschedule, any dismissal, including swiping the sheet away, runs
     * finishReschedule instead of the base handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (shouldClose) {
            finishReschedule()
        } else super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRescheduleDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // CalendarView keeps its shown month between uses, so it is returned to today when the
        // fragment is destroyed.
        CalendarView.resetToToday()
    }

    override fun onDestroyView() {
        // Covers a view destroyed before onViewCreated built the overlay.
        if (::loadingOverlay.isInitialized) loadingOverlay.dismiss()
        super.onDestroyView()
    }

    /**
     * Shows or hides the title, close button, summary card, time section, calendar, dividers and
     * update button together.
     */
    private fun setSectionVisibility(visibility: Int) {
        binding.dialogTitle.visibility = visibility
        binding.closeDialog.visibility = visibility
        binding.nextDeliveryItem.nextDeliveryHolder.visibility = visibility
        binding.deliveryTime.root.visibility = visibility
        binding.horizontalLine1.visibility = visibility
        binding.calendarView.root.visibility = visibility
        binding.horizontalLine2.visibility = visibility
        binding.updateDeliveryButton.visibility = visibility
    }

    /**
     * A Success with null data is ignored, and a Failure with no message is passed on with an
     * empty string.
     */
    private fun handleResult(result: Result<RescheduleDeliveryViewState?>) {
        when (result) {
            is Success -> result.data?.let { applyDeliveryState(it) }
            is Failure -> handleError(result.exception, result.message ?: "")
            is Loading -> showLoading(result)
        }
    }

    /**
     * The inline loading view and the modal overlay are switched together from the same isLoading
     * flag.
     */
    private fun showLoading(loading: Loading) = binding.loading.run {
        visibility = toggleVisibility(loading)
        if (loading.isLoading) {
            this@RescheduleDeliveryFragment.loadingOverlay.show()
        } else this@RescheduleDeliveryFragment.loadingOverlay.dismiss()
    }

    /**
     * Generic and offline failures use the inline error layout. Server errors refresh the token
     * and then reload. Anything else goes to errorHandler with a retry action.
     */
    private fun handleError(throwable: Throwable, message: String) {
        when (throwable) {
            is GenericErrorException, is NoInternetException -> showError(message)
            is ServerErrorException -> {
                // Refresh the token, then reload the schedule once that succeeds.
                rescheduleViewModel.refreshToken()
                // Because the observer fires only once, only the first success after the refresh
                // reloads the schedule.
                rescheduleViewModel.getResultLiveData().observeOnceOnSuccess(
                    viewLifecycleOwner,
                    resultObserver
                )
            }
            else -> errorHandler.showError(
                binding.snackBarAnchor,
                message,
                throwable,
                false, false, true, false
            ) {
                // Retry loading the schedule.
                updateDeliveryDate()
            }
        }
    }

    /**
     * The error layout is hidden and the button and calendar holder are shown before any branch
     * runs, including the one that closes the sheet.
     */
    private fun applyDeliveryState(viewState: RescheduleDeliveryViewState) {
        binding.errorLayout.root.visibility = View.GONE
        binding.updateDeliveryButton.visibility = View.VISIBLE
        binding.calendarHolder.visibility = View.VISIBLE

        shouldClose = viewState.rescheduled

        // In these modes a success ends the flow at once, since the booking went through
        // scheduleDelivery.
        if (viewState.rescheduled && (entryMode == "oneTimeDelivery" || hasNewTimeOptions)) {
            finishReschedule()
        } else if (viewState.deliveries != null) {
            deliveryTimeText = viewState.activeOneTimeDeliveryDate
            // Set before the header is rebuilt below, so getHeaderTextRes sees the new value.
            hasNewTimeOptions = !deliveryTimeText.isNullOrEmpty()

            binding.updateDeliveryButton.run {
                this.isEnabled = false
            }
            binding.deliveryTime.deliveryTimeList.visibility = View.GONE

            binding.nextDeliveryItem.deliveryType.text = resources.getString(getHeaderTextRes())

            setSectionVisibility(View.VISIBLE)

            // After a reschedule the returned delivery replaces the current one, so the summary
            // card, the time range and the next request all use the new date.
            if (viewState.rescheduled) {
                viewState.nextDelivery?.let { nextDelivery ->
                    selectedDeliveryDate = nextDelivery.deliveryDate
                    selectedDeliveryYear = nextDelivery.year
                }

                viewState.rescheduledDelivery?.let { rescheduledDelivery ->
                    currentDeliveryDate = rescheduledDelivery.deliveryDate
                    deliveryYear = rescheduledDelivery.year.toString()
                    deliveryDateFrom = rescheduledDelivery.deliveryDateFrom
                    deliveryDateTo = rescheduledDelivery.deliveryDateTo
                    isFutureDelivery = viewState.isFutureDelivery
                    refreshDeliveryViews()
                    // Clearing marked dates lets the redraw below mark only the new delivery.
                    CalendarView.clearMarkedDates()
                }
            }

            showCalendar(viewState.deliveries)
        } else {
            // A state without deliveries that did not close the sheet is shown as an edited-cart
            // message.
            showEditedCartMessage()
        }
    }

    private fun refreshDeliveryViews() {
        bindNextDelivery()
        showDeliveryUpdatedSnackBar()
    }

    private fun showDeliveryUpdatedSnackBar() {
        SnackbarHelper.INSTANCE.showCustom(
            binding.snackBarAnchor,
            deliveryUpdatedMessage,
            R.drawable.snackbar_success,
            R.color.whiteHighEmphasis
        )
        // The follow-up warning waits two seconds, after the success snackbar, and reads the
        // fields as they are at that point.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            // Warns when the reschedule moved the next delivery: either the current date differs
            // from the selected next delivery, or isDeliveryChanged finds it earlier. If the
            // context is gone by then, nothing is shown.
            if (currentDeliveryDate != selectedDeliveryDate || isDeliveryChanged()) {
                val dateSplit = HtmlTextUtils.INSTANCE.splitByPattern(selectedDeliveryDate, " ")
                context?.resources?.getString(
                    R.string.nextDeliveryUpdated,
                    dateSplit[1],
                    DeliveryHelper.INSTANCE.stripLeadingZero(dateSplit[2]),
                    DeliveryHelper.INSTANCE.stripLeadingZero(deliveryDateFrom.lowercase(Locale.US).replace(" ", "")),
                    DeliveryHelper.INSTANCE.stripLeadingZero(deliveryDateTo.lowercase(Locale.US).replace(" ", ""))
                )?.let {
                    SnackbarHelper.INSTANCE.showCustom(
                        binding.snackBarAnchor, it,
                        R.drawable.snackbar_warning, R.color.blackHighEmphasis
                    )
                }
            }
        }
    }

    /**
     * Compares the selected next delivery with the next delivery from the arguments. Both are
     * weekday, month, day strings with separate year fields.
     */
    private fun isDeliveryChanged(): Boolean {
        val selectedDelivery = HtmlTextUtils.INSTANCE.splitByPattern(selectedDeliveryDate, " ")
        val nextDelivery = HtmlTextUtils.INSTANCE.splitByPattern(nextDeliveryDate, " ")

        // Returns false when either split yields no parts.
        if (nextDelivery.isEmpty() || selectedDelivery.isEmpty()) {
            return false
        }

        // Part 2 must be numeric, otherwise toInt throws.
        val selectedDate = DeliveryHelper.INSTANCE.buildDate(
            selectedDelivery[2].toInt(),
            selectedDeliveryYear, selectedDelivery[1]
        )

        val nextDate =
            DeliveryHelper.INSTANCE.buildDate(nextDelivery[2].toInt(), nextDeliveryYear, nextDelivery[1])

        // True only if the selected date is strictly earlier, the two strings differ, and the
        // arguments did not mark the delivery as the same one.
        return selectedDate.before(nextDate) && nextDeliveryDate != selectedDeliveryDate && !isSameDelivery
    }

    private fun showError(errorMessage: String) {
        binding.errorLayout.run {
            errorHolder.visibility = View.VISIBLE
            // Retry reloads the current month.
            retryButton.setOnClickListener {
                updateDeliveryDate()
            }
            this.errorMessage.text = errorMessage
            errorTitle.visibility =
                if (errorMessage == "No internet connection. Please check your internet connection and try again.") View.GONE else View.VISIBLE
        }

        binding.run {
            dialogTitle.visibility = View.VISIBLE
            closeDialog.visibility = View.VISIBLE
            editedCartHolder.root.visibility = View.GONE
            updateDeliveryButton.visibility = View.GONE
            calendarHolder.visibility = View.GONE
        }
    }

    /**
     * Hides the calendar and update button and offers a button that goes to the cart.
     */
    private fun showEditedCartMessage() {
        binding.calendarHolder.visibility = View.GONE
        binding.updateDeliveryButton.visibility = View.GONE
        binding.dialogTitle.visibility = View.VISIBLE
        binding.closeDialog.visibility = View.VISIBLE
        binding.editedCartHolder.let {
            it.root.visibility = View.VISIBLE
            it.deliveryMessage.text = resources.getString(R.string.edited_cart_reschedule_message)
            it.viewDeliveryDetailsButton.text = resources.getString(R.string.cart_proceed_to_cart)
            it.viewDeliveryDetailsButton.setOnClickListener {
                // navigate to cart
                navigateSafely(RescheduleDeliveryDirections.Companion(null).toCartFragment(""))
            }
        }
    }

    /**
     * Takes one time from the window text by index, 0 for start and 2 for stop, and converts it
     * from 12-hour to 24-hour form, so 02:30PM becomes 14:30. It then formats that time with year,
     * month and day from the month/day/year deliveryDate.
     */
    private fun formatNewDelivery(deliveryDate: String, timeWindow: String, position: Int): String =
        SimpleDateFormat(
            "hh:mma",
            Locale.US
        ).let {
            SimpleDateFormat(
                "HH:mm",
                Locale.US
            ).format(it.parse(HtmlTextUtils.INSTANCE.splitByPattern(timeWindow, " ")[position])).run {
                resources.getString(
                    R.string.newDeliveryDate,
                    HtmlTextUtils.INSTANCE.splitByPattern(deliveryDate, "/")[2],
                    HtmlTextUtils.INSTANCE.splitByPattern(deliveryDate, "/")[0],
                    HtmlTextUtils.INSTANCE.splitByPattern(deliveryDate, "/")[1],
                    this
                )
            }
        }

    /**
     * Click handler bound when there is exactly one window. It confirms that fixed window with the
     * delivery captured when it was bound.
     */
    private class DeliveryUpdateClickListener(
        private val deliveryTime: String,
        private val fragment: RescheduleDeliveryFragment,
        private val delivery: Delivery
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) =
            fragment.confirmDeliveryTime(delivery, deliveryTime)
    }

    /**
     * Installed when there are several windows. Each check enables the update button and rebinds
     * its click to the newly checked window.
     */
    private class DeliveryTimeCheckedListener(
        private val deliveryTime: DeliveryTimeBinding,
        private val fragment: RescheduleDeliveryFragment,
        private val delivery: Delivery
    ) :
        RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            fragment.binding.updateDeliveryButton.run {
                isEnabled = true
            }
            val radioButton =
                deliveryTime.deliveryTimeList.findViewById<MaterialRadioButton>(
                    deliveryTime.deliveryTimeList.checkedRadioButtonId
                )
            // Uppercased as in the single-window case, so confirmDeliveryTime gets text of the
            // same shape.
            val deliveryTimeText = radioButton!!.text.toString().uppercase(Locale.US)
            fragment.binding.updateDeliveryButton.setOnClickListener {
                fragment.confirmDeliveryTime(
                    delivery,
                    deliveryTimeText
                )
            }
        }
    }
}

package com.lanrevo.us.waters.readyrefresh.features.home.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {

    private val viewModel: HomeViewModel by viewModels()

    // Delivery type passed on to the schedule screen
    private var deliveryType: String = ""
    private var isEditMode: Boolean = false

    private fun bindDeliveryActions(
        detailsButton: View,
        cancelButton: View,
        rescheduleButton: View,
        delivery: Delivery
    ) {
        detailsButton.setOnClickListener {
            handleClick { openDeliveryDetails(delivery) }
        }
        cancelButton.setOnClickListener {
            handleClick {
                // The request is cancelled only after the user confirms; the Cancel button just
                // closes the dialog.
                showConfirmationDialog(getCancelMessage(delivery)) {
                    cancelServiceRequest(delivery.rmsServiceRequestId)
                }
            }
        }
        rescheduleButton.setOnClickListener {
            // deliveryType and isEditMode are read when the button is tapped, so later changes to
            // these fields apply to buttons already bound.
            handleClick {
                navigateTo(
                    HomeFragmentDirections.actionHomeToSchedule(
                        delivery.arrivingFromDate,
                        delivery.arrivingToDate,
                        delivery.deliveryDate,
                        delivery.year,
                        deliveryType,
                        delivery,
                        isEditMode
                    )
                )
            }
        }
    }

    private fun bindTrackDelivery(button: View, delivery: Delivery) {
        button.setOnClickListener {
            handleClick { trackDelivery(delivery) }
        }
    }

    private fun bindCreateOneTimeDelivery(
        button: View,
        deliveryDate: String,
        arrivingFromDate: String,
        arrivingToDate: String,
        year: String
    ) {
        button.setOnClickListener {
            handleClick {
                // The one-time flow passes a fixed type and leaves the delivery and edit-mode
                // arguments at their navigation defaults.
                navigateTo(
                    HomeFragmentDirections.actionHomeToSchedule(
                        arrivingFromDate,
                        arrivingToDate,
                        deliveryDate,
                        year,
                        "oneTimeDelivery"
                    )
                )
            }
        }
    }

    private fun onDeliveriesError() {
        // Tied to the fragment's lifecycle, so the refresh is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            viewModel.refresh()
        }
    }

    private fun bindAccountAlert(view: View, alerts: AccountAlerts) {
        setAlertAction(view) { showAccountAlert(alerts) }
    }

    /**
     * With no action given, the view becomes clickable but does nothing.
     */
    private fun setAlertAction(view: View, action: () -> Unit = {}) {
        view.setOnClickListener { action() }
    }

    private fun renderPromotionAlert(state: HomeViewState) {
        if (state.displayPromotionCancellationAlert != null) {
            showConfirmationDialog(getString(R.string.promotion_cancellation_alert_description)) {
                // Cleared only on OK; if the dialog is closed any other way, the flag stays set
                // and a later call with this state shows the dialog again.
                state.displayPromotionCancellationAlert = null
            }
        }
    }

    private fun showConfirmationDialog(message: String, onConfirm: () -> Unit = {}) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .show()
    }

    private fun handleClick(action: () -> Unit) {
        action()
    }

    private fun getCancelMessage(delivery: Delivery): String =
        getString(R.string.cancel_service_request_confirmation, delivery.deliveryDate)

    private fun cancelServiceRequest(requestId: String) {
        viewModel.cancelServiceRequest(requestId)
    }

    private fun openDeliveryDetails(delivery: Delivery) {
        navigateTo(HomeFragmentDirections.actionHomeToDeliveryDetails(delivery))
    }

    private fun trackDelivery(delivery: Delivery) {
        viewModel.trackDelivery(delivery)
    }

    private fun showAccountAlert(alerts: AccountAlerts) {
        viewModel.onAlertClicked(alerts)
    }
}

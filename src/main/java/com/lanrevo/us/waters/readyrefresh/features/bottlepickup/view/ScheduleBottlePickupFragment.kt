/*
 * Bottom sheet driven by `viewStateLiveData`. `getNextDelivery` loads the state at start and on
 * retry, and each Success goes through `render`. `render` either moves on to delivery details when
 * a pickup is already scheduled, or shows the request form or a blocking message chosen from the
 * `deliveryState` string. The request-date button opens scheduling with `isBottlePickupScheduled`
 * set.
 */
package com.lanrevo.us.waters.readyrefresh.features.bottlepickup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.FragmentScheduleBottlePickupBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.viewmodel.ScheduleBottlePickupViewModel
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData

/**
 * Asks for empty bottles to be picked up with the next delivery, or with a new delivery on a date
 * the user picks. An overdue balance, a confirmed or a skipped next delivery block the request.
 */
class ScheduleBottlePickupFragment : BaseBottomSheetFragment() {

    private lateinit var binding: FragmentScheduleBottlePickupBinding
    private val viewModel: ScheduleBottlePickupViewModel by viewModels { viewModelFactory }
    private val directions = BottlePickupFragmentDirections.Companion(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduleBottlePickupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeDialog.setOnClickListener { dismiss() }
        // The outcome comes back through the observed state. A state with
        // `isBottlePickupScheduled` then sends the user to delivery details inside `render`.
        binding.scheduleBottlePickup.setOnClickListener { viewModel.scheduleBottlePickup() }
        binding.requestDate.setOnClickListener {
            navigateSafely(
                directions.toScheduleDeliveryFragment(
                    ScheduleDeliveryViewData(isBottlePickupScheduled = true)
                )
            )
        }
        // A Failure hides `viewHolder`, and only a later `render` makes it visible again.
        binding.errorLayout.retryButton.setOnClickListener { viewModel.getNextDelivery() }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> binding.loading.visibility = if (result.isLoading) View.VISIBLE else View.GONE
                is Success -> render(result.data)
                is Failure -> {
                    binding.viewHolder.visibility = View.GONE
                    binding.errorLayout.container.visibility = View.VISIBLE
                    binding.errorLayout.errorMessage.text = result.exception.message ?: ""
                }
            }
        }
        // Initial load.
        viewModel.getNextDelivery()
    }

    private fun render(state: ScheduleBottlePickupViewState) {
        binding.errorLayout.container.visibility = View.GONE
        // Once a pickup is scheduled, the sheet forwards to delivery details and leaves its own
        // views untouched.
        if (state.isBottlePickupScheduled) {
            navigateSafely(
                directions.toDeliveryDetailsFragment(
                    DeliveryDetailsViewData(state.delivery, isBottlePickupScheduled = true)
                )
            )
            return
        }
        // Each of the three listed states maps to a message that blocks the form. Any other value
        // leaves the form showing, while "confirmed" hides the form and shows its message.
        val blocked = when (state.deliveryState) {
            "overdue_balance" -> R.string.bottle_pickup_overdue_balance
            "confirmed" -> R.string.bottle_pickup_delivery_confirmed
            "skipped" -> R.string.bottle_pickup_delivery_skipped
            else -> null
        }
        binding.viewHolder.visibility = if (blocked == null) View.VISIBLE else View.GONE
        // Enabled whenever a delivery exists, regardless of whether a message blocks the form.
        binding.scheduleBottlePickup.isEnabled = state.delivery != null
        binding.uneditableLayout.root.visibility = if (blocked == null) View.GONE else View.VISIBLE
        // The text is set only when blocked. Otherwise the old text remains, but its layout is
        // hidden.
        blocked?.let { binding.uneditableLayout.deliveryMessage.text = getString(it) }
        // Reassigned on each render so the click uses the latest state. Overdue opens payments,
        // skipped unskips through the view model, and any other state opens details for
        // `state.delivery`.
        binding.uneditableLayout.viewDeliveryDetailsButton.setOnClickListener {
            when (state.deliveryState) {
                "overdue_balance" -> navigateSafely(directions.toPaymentsFragment())
                "skipped" -> viewModel.unskipDelivery()
                else -> navigateSafely(
                    directions.toDeliveryDetailsFragment(DeliveryDetailsViewData(state.delivery))
                )
            }
        }
    }
}

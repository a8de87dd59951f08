/*
 * Shows deliveries in a RecyclerView under two tabs. The `upcoming` flag records which tab is
 * selected and is passed to every `refreshDeliveries` call. It also sets the adapter's expanded
 * mode and the `backTo` value sent to the details screen. Results arrive through
 * `deliveriesLiveData` as Loading, Success or Failure, and each Success is drawn by
 * `showDeliveries`. The card callbacks `openDetails` and `changeState` are handed to the adapter
 * as function references, and both act through the view model.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.AllDeliveriesBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.viewmodel.AllDeliveriesViewModel
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery

/**
 * The list of upcoming (first tab) and past (second tab) deliveries. A card opens the delivery
 * details; its button skips, unskips or cancels the delivery.
 */
class AllDeliveriesFragment : BaseFragment() {

    private lateinit var binding: AllDeliveriesBinding
    private lateinit var adapter: DeliveryCardAdapter
    private val viewModel: AllDeliveriesViewModel by viewModels { viewModelFactory }
    /**
     * True while the first tab is selected. The tab listener, the retry button, `showDeliveries`
     * and `openDetails` all read it. It becomes false at start only when the arguments hold
     * `backToPastDeliveries == true`; missing arguments or a null `viewData` keep it true.
     */
    private var upcoming = true
    private val directions = AllDeliveriesFragmentDirections.Companion(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AllDeliveriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Coming back from past deliveries opens the second tab.
        arguments?.let { upcoming = AllDeliveriesFragmentArgs.fromBundle(it).viewData?.backToPastDeliveries != true }
        // `openDetails` and `changeState` are passed as callbacks, so their parameter lists must
        // match what `DeliveryCardAdapter` invokes.
        adapter = DeliveryCardAdapter(requireContext(), false, true, ::openDetails, ::changeState)
        binding.deliveriesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.deliveriesRecycler.adapter = adapter
        // The second `addTab` argument selects that tab, so exactly one of the two starts
        // selected. The listener is attached afterwards, so this initial selection does not call
        // it; the first load comes from the refresh at the end of this method.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.upcoming_deliveries), upcoming)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.past_deliveries), !upcoming)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the upcoming tab, and any other position means past deliveries.
                upcoming = tab.position == 0
                viewModel.refreshDeliveries(upcoming)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        binding.overdueButton.setOnClickListener {
            navigateToDestination(directions.actionToPaymentsFragment())
        }
        binding.noDeliveryLayout.startShoppingButton.setOnClickListener {
            navigateToDestination(directions.actionToBrowseFragment(null))
        }
        // Retry reloads the current tab. The error container is hidden again only when a Success
        // reaches `showDeliveries`.
        binding.errorLayout.retryButton.setOnClickListener { viewModel.refreshDeliveries(upcoming) }
        viewModel.deliveriesLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> binding.loading.visibility = if (result.isLoading) View.VISIBLE else View.GONE
                is Success -> showDeliveries(result.data)
                is Failure -> {
                    binding.errorLayout.container.visibility = View.VISIBLE
                    binding.errorLayout.errorMessage.text = result.exception.message ?: ""
                }
            }
        }
        // Initial load for whichever tab was preselected above.
        viewModel.refreshDeliveries(upcoming)
    }

    private fun showDeliveries(data: DeliveryListViewData) {
        binding.errorLayout.container.visibility = View.GONE
        // A token refresh publishes page -1 with no deliveries: the list is then reloaded.
        if (data.deliveries.currentPage < 0) {
            viewModel.refreshDeliveries(upcoming)
            return
        }
        // Past deliveries are shown expanded. The adapter's list is replaced whole and every row
        // is redrawn.
        adapter.setExpanded(!upcoming)
        adapter.deliveries.clear()
        adapter.deliveries.addAll(data.deliveries.deliveries)
        adapter.notifyDataSetChanged()
        binding.noDeliveryLayout.deliveryCardView.visibility =
            if (data.deliveries.deliveries.isEmpty()) View.VISIBLE else View.GONE
        // A null account or null balance counts as 0, so the overdue container stays hidden. A
        // balance of 12.5 shows it.
        binding.overdueNoDeliveriesContainer.visibility =
            if ((data.account?.overdueBalance ?: 0f) > 0f) View.VISIBLE else View.GONE
    }

    /**
     * The view model is told which delivery is being edited before navigation. Null `day` or
     * `month` become empty strings. `backTo` is empty on the upcoming tab and "pastDeliveries" on
     * the past tab.
     */
    private fun openDetails(delivery: Delivery, day: String?, month: String?) {
        viewModel.setEditingNonActiveDelivery(delivery)
        navigateToDestination(
            directions.actionToDeliveryDetailsFragment(
                DeliveryDetailsViewData(delivery, day ?: "", month ?: "", backTo = if (upcoming) "" else "pastDeliveries")
            )
        )
    }

    private fun changeState(delivery: Delivery, isSkipped: Boolean, isRecurring: Boolean) {
        // Joins the arrival window with a hyphen, for example "8" and "12" give "8-12".
        val orderTime = "${delivery.arrivingFromDate}-${delivery.arrivingToDate}"
        // Skipped is checked first, so a skipped recurring delivery is unskipped rather than
        // skipped again. Only non-recurring, non-skipped deliveries are cancelled, and that call
        // passes `rmsServiceRequestId` where the other two pass `orderType`.
        when {
            isSkipped -> viewModel.unSkipDelivery(delivery.year, delivery.month, delivery.day, delivery.orderType, orderTime)
            isRecurring -> viewModel.skipDelivery(delivery.year, delivery.month, delivery.day, delivery.orderType, orderTime)
            else -> viewModel.cancelDelivery(delivery.year, delivery.month, delivery.day, delivery.rmsServiceRequestId, orderTime)
        }
    }
}

package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.EmptyRecurringProductsBinding
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.util.ContactActions

/**
 * Shown when every recurring product was removed: a recurring delivery can't be left empty, so
 * the customer either skips deliveries (from the list of all deliveries) or calls customer service
 * to cancel the service.
 */
class EmptyRecurringProductsSheet : BaseBottomSheetFragment() {

    private lateinit var binding: EmptyRecurringProductsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EmptyRecurringProductsBinding.bind(inflater.inflate(R.layout.fragment_empty_recurring_items_warning, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeDialog.setOnClickListener { dismiss() }
        binding.skipOption.root.setOnClickListener {
            navigateSafely(ActionOnlyNavDirections(R.id.to_allDeliveriesFragment))
        }
        binding.cancelOption.root.setOnClickListener {
            ContactActions.INSTANCE.showCallConfirmation(getString(R.string.customer_service_number), requireContext(), {}, {})
        }
    }
}

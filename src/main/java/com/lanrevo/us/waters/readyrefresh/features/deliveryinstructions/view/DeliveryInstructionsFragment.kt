/*
 * Lets the user pick a first place, a second place and an action from three dropdowns, then saves
 * them. The view model loads the delivery instructions and reports back through one view-state
 * LiveData. Loading toggles the spinner. Success shows the form, fills the option lists and shows
 * a snackbar when it carries the updated flag. Failure swaps the form for an error panel with
 * retry. The cached instructions field feeds both the second list and the action lookup on save.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryInstructionsFragmentBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTO
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructions
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel.DeliveryInstructionsViewModel

/**
 * Picks where the driver leaves the delivery (two dropdowns, the second one depending on the
 * first) and what to do, then sends them to the server.
 */
class DeliveryInstructionsFragment : BaseFragment() {

    /** Injected; filled from the dropdowns and sent on save. */
    lateinit var instructionsDTO: DefaultDeliverySpecificInstructionsWsDTO

    private lateinit var binding: DeliveryInstructionsFragmentBinding
    private val viewModel: DeliveryInstructionsViewModel by viewModels { viewModelFactory }
    /**
     * Null until a Success arrives, and set back to null by a Success whose deliveryInstructions
     * is null; while null, the option lists keep whatever they last held.
     */
    private var instructions: DeliveryInstructions? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeliveryInstructionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current choices come in the arguments and are shown until the user changes them.
        arguments?.let { DeliveryInstructionsFragmentArgs.fromBundle(it).viewData }?.let {
            // Passing false as the filter flag puts the text in without filtering or opening the
            // suggestion list.
            binding.delivery1Dropdown.setText(it.delivery1, false)
            binding.delivery2Dropdown.setText(it.delivery2, false)
            binding.actionDropdown.setText(it.action, false)
        }
        // The old second place may not belong to the newly picked first place, so it is cleared
        // before the second list is rebuilt from the new first value.
        binding.delivery1Dropdown.setOnItemClickListener { _, _, _, _ ->
            binding.delivery2Dropdown.setText("", false)
            showDelivery2Options()
        }
        binding.saveButton.setOnClickListener {
            // The saved values are whatever text the dropdowns hold now, including the values
            // shown from the arguments if the user changed nothing.
            instructionsDTO.delivery1 = binding.delivery1Dropdown.text.toString()
            instructionsDTO.delivery2 = binding.delivery2Dropdown.text.toString()
            // The dropdown shows each action's text; the server takes the action's key.
            val action = binding.actionDropdown.text.toString()
            // For example, if an entry has key K and value "Leave at door" and the box shows
            // "Leave at door", K is sent; if no value matches, or instructions is null, the shown
            // text is sent as is. When several entries share a value, the first one wins.
            instructionsDTO.action = instructions?.actionCombinations?.entry?.firstOrNull { it.value == action }?.key ?: action
            // The same DTO object is reused, so each save overwrites its three fields.
            viewModel.updateDeliveryInstructions(instructionsDTO)
        }
        // The error panel stays visible until a later Success hides it.
        binding.errorLayout.retryButton.setOnClickListener { viewModel.loadDeliveryInstructions() }
        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed and added again with the next one.
        viewModel.getViewStateLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> binding.loading.visibility = if (result.isLoading) View.VISIBLE else View.GONE
                is Success -> {
                    binding.errorLayout.container.visibility = View.GONE
                    binding.instructionsLayout.visibility = View.VISIBLE
                    // Replaces the cache before the lists are built, because showDelivery2Options
                    // reads it.
                    instructions = result.data.deliveryInstructions
                    instructions?.let {
                        setOptions(binding.delivery1Dropdown, it.deliveryCombinationsKeys)
                        setOptions(binding.actionDropdown, it.actionCombinationsValues)
                        // Runs after the first list is set so the second list matches the first
                        // box's current text, such as the value shown from the arguments.
                        showDelivery2Options()
                    }
                    if (result.data.isDeliveryInstructionsUpdated) {
                        Snackbar.make(binding.saveSnackbarAnchor, R.string.delivery_instructions_saved, Snackbar.LENGTH_SHORT).show()
                    }
                }
                is Failure -> {
                    binding.instructionsLayout.visibility = View.GONE
                    binding.errorLayout.container.visibility = View.VISIBLE
                    // A failure with no message leaves the error text empty.
                    binding.errorLayout.errorMessage.text = result.exception.message ?: ""
                }
            }
        }
        // The load starts only after the observer is attached.
        viewModel.loadDeliveryInstructions()
    }

    /** The second place depends on the first: its options are the chosen combination's values. */
    private fun showDelivery2Options() {
        val first = binding.delivery1Dropdown.text.toString()
        // For example, if the combination keyed "Front" holds Porch and Door, a first value of
        // "Front" gives those two options; an empty or unmatched first value gives an empty list.
        val options = instructions?.deliveryCombinations?.firstOrNull { it.key == first }?.value?.toList() ?: emptyList()
        setOptions(binding.delivery2Dropdown, options)
    }

    private fun setOptions(dropdown: AutoCompleteTextView, options: List<String>) {
        // Each call sets a new adapter that replaces the old list, with each string shown as one
        // plain text row.
        dropdown.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options))
    }
}

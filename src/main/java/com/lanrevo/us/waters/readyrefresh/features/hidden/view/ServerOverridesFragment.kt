/*
 * Shows the endpoint choices for each server group and applies them. The view model loads the
 * stored overrides into EndpointOverrideAdapter, and the fragment keeps the latest selection in
 * selectedOverrides. Apply sends that selection to updateOverrides. One LiveData carries both
 * results: a Success with areOverridesUpdated goes to the initial login screen. Any other Success
 * is a load that refreshes the list and the selection. States other than Success are ignored.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanrevo.us.waters.readyrefresh.binding.ServerOverridesBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.ServerOverridesViewModel
import com.lanrevo.us.waters.readyrefresh.features.login.view.MainFlowDirections

/**
 * Lists the endpoints of each server group. Apply saves the picks (the API one becomes api_url),
 * logs out and returns to the start of the login flow.
 */
class ServerOverridesFragment : BaseFragment() {

    private lateinit var binding: ServerOverridesBinding
    private val viewModel: ServerOverridesViewModel by viewModels { viewModelFactory }
    /**
     * Starts empty, then holds the loaded map until the adapter reports a change.
     */
    private var selectedOverrides: Map<String, String> = mapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ServerOverridesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedCallback()
        // Apply stays disabled until the adapter reports a change, so an unchanged map is not
        // sent.
        binding.applyButton.isEnabled = false
        binding.applyButton.setOnClickListener {
            // Disabled on tap so the same selection cannot be sent again while the update runs.
            binding.applyButton.isEnabled = false
            viewModel.updateOverrides(selectedOverrides)
        }
        viewModel.overridesStateLiveData.observe(viewLifecycleOwner) {
            if (it !is Success) return@observe
            if (it.data.areOverridesUpdated) {
                // Passes null as the action's argument.
                navigateToDestination(MainFlowDirections.companion.actionToInitialLogin(null))
            } else {
                selectedOverrides = it.data.overrides
                // The callback stores a HashMap copy, so later changes to the adapter's map do not
                // alter the saved selection, and it enables Apply.
                binding.serverOverridesList.setAdapter(EndpointOverrideAdapter({ overrides ->
                    selectedOverrides = HashMap(overrides)
                    binding.applyButton.isEnabled = true
                }, it.data.overrides))
            }
        }
        viewModel.loadCurrentOverrides()
    }
}

/*
 * Hidden developer screen that shows the app version, two switches tied to stored flags, and two
 * rows that open the server overrides and timeout values screens. Stored values arrive through
 * errorStateLiveData in two steps: loadDetailedErrorState when the view is created, then
 * loadShouldDisableProtectedScreens on the first Success, guarded by protectedScreensLoaded. Every
 * Success rewrites both switches and then attaches listeners that save changes through the view
 * model.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.DeveloperSupportBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.DeveloperSupportViewModel

/**
 * Hidden developer settings: the detailed-error and protected-screens switches, the app version,
 * and the entries to the server overrides and timeout values screens.
 */
class DeveloperSupportFragment : BaseFragment() {

    private lateinit var binding: DeveloperSupportBinding
    private val viewModel: DeveloperSupportViewModel by viewModels { viewModelFactory }
    /**
     * Makes sure the second load is requested once per created view.
     */
    private var protectedScreensLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeveloperSupportBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedCallback()
        val context = requireContext()
        // Reads this package's version name from PackageManager and fills it into the
        // app_version_prod string.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        binding.appVersionAndBuildNumber.text = getString(R.string.app_version_prod, versionName)
        viewModel.errorStateLiveData.observe(viewLifecycleOwner) {
            if (it is Success) {
                // A listener from an earlier Success may still be attached, so both are cleared
                // before isChecked is set; otherwise showing the value just read would save it
                // again.
                binding.detailedErrorSwitch.setOnCheckedChangeListener(null)
                binding.disableProtectedScreens.setOnCheckedChangeListener(null)
                binding.detailedErrorSwitch.isChecked = it.data.isDetailedError
                binding.disableProtectedScreens.isChecked = it.data.shouldDisableProtectedScreens
                // Listeners are set after the stored values are shown, so showing them saves nothing.
                binding.detailedErrorSwitch.setOnCheckedChangeListener { _, checked -> viewModel.saveDetailedErrorState(checked) }
                binding.disableProtectedScreens.setOnCheckedChangeListener { _, checked -> viewModel.saveShouldDisableProtectedScreens(checked) }
                // The view model runs one load at a time, so the second flag is loaded after the first.
                if (!protectedScreensLoaded) {
                    // Set before the call so the Success that this load produces does not start it
                    // again.
                    protectedScreensLoaded = true
                    viewModel.loadShouldDisableProtectedScreens()
                }
            }
        }
        binding.serverOverridesItem.setOnClickListener {
            // Each row navigates to its own hidden screen.
            navigateToDestination(HiddenNavigation.companion.toServerOverridesFragment())
        }
        binding.timeoutValuesItem.setOnClickListener {
            navigateToDestination(HiddenNavigation.companion.toTimeoutValuesFragment())
        }
        // Reset just before the first load, so a recreated view also loads the second flag after
        // the first.
        protectedScreensLoaded = false
        viewModel.loadDetailedErrorState()
    }
}

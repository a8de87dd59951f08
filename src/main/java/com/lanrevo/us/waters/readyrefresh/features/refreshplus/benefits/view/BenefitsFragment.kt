/*
 * Shows a membership's benefits screen by observing the view model's stream of loading, success
 * and failure results. Loading toggles a spinner, and failure shows an error with a retry action.
 * Success lists the parsed plan features along with the plan name and start month. Tapping the
 * customer-support link asks the view model for subtopics, and a success state carrying a
 * non-empty subtopic map navigates to a subtopics dialog. The binding is inflated before the
 * observer is registered, so results reach an initialized binding.
 */
package com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.FragmentMembershipBenefitsBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.benefits.viewmodel.BenefitsViewModel
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsViewData
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.makeLinks
import com.lanrevo.us.waters.readyrefresh.ui.extensions.removeLinkDelimiters
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter

class BenefitsFragment : BaseFragment() {
    private lateinit var binding: FragmentMembershipBenefitsBinding
    private val viewModel: BenefitsViewModel by viewModels {
        getViewModelFactory()
    }
    private val viewStateObserver: Observer<Result<BenefitsViewState>> = Observer { result ->
        renderResult(result)
    }
    private var cache: HashMap<Any, Any>? = null

    /**
     * Called for every success state that has membership data; each call adds another divider
     * decoration and installs a fresh adapter.
     */
    private fun showBenefits(benefits: List<String>) = with(binding.benefitsList) {
        addItemDecoration(BenefitsDividerDecoration())
        adapter = BenefitsAdapter(benefits)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    // Strips the HTML list markup and keeps the non-blank list items.
    private fun parseBenefits(membershipData: MembershipData) =
        with(membershipData.planData.features) {
            // For "<ul><li>A</li><li>B</li></ul>", the replacements give "A</li>B</li>", the split
            // gives ["A", "B", ""], and the filter drops the trailing empty item. Kept items are
            // filtered on their trimmed form but are not trimmed themselves.
            replace("<ul>", "")
                .replace("</ul>", "")
                .replace("<li>", "")
                .split("</li>")
                .filter {
                    it.trim().isNotEmpty()
                }
        }

    private fun showError(throwable: Throwable, message: String) {
        // If the view has already been destroyed, getView is null and nothing is shown.
        getView()?.apply {
            // Retry requests the support subtopics again, not the membership data.
            val retryBlock: () -> Unit = { viewModel.loadSubtopics("Refresh+") }
            // Both branches pass the same arguments except the first flag, which is true only for
            // generic and no-internet errors.
            if ((throwable is GenericErrorException) || (throwable is NoInternetException)) {
                errorHandler.showError(this, message, throwable, true, false, true, false, retryBlock)
            } else {
                errorHandler.showError(this, message, throwable, false, false, true, false, retryBlock)
            }
        }
    }

    private fun renderResult(result: Result<BenefitsViewState>) {
        when (result) {
            is Loading -> binding.loading.visibility = toggleVisibility(result, false, false)
            is Success -> renderState(result.data)
            is Failure -> showError(result.exception, result.message.orEmpty())
        }
    }

    private fun showCustomerSupport(
        customerSupportData: LinkedHashMap<String, String>,
        isEmail: Boolean
    ) {

        val direction = BenefitsDirections.Companion.toCSSubtopicsDialogFragment(
            CSSubtopicsViewData(
                "Refresh+", "Refresh+", customerSupportData, isEmail
            )
        )
        navigateToDestination(direction)
    }

    private fun renderState(state: BenefitsViewState) {
        // Navigation happens only when the subtopic map is present and non-empty; isEmail is true
        // exactly when the state's email is empty.
        state.customerSupportSubtopics?.let { data ->
            if (data.isNotEmpty()) {
                showCustomerSupport(data, state.email.isEmpty())
            }
        }

        // With no membership data, the list and labels keep whatever they last showed.
        state.membershipData?.let { membershipData ->
            showBenefits(parseBenefits(membershipData))
            bindMembership(membershipData)
        }
    }

    private fun bindMembership(membership: MembershipData) {
        // Parses the start date with the "yyyy-MM-dd HH:mm:ss" pattern and renders it as the full
        // month name and year.
        val date = DateFormatter.formatDate(membership.startDate,
            "MMMM yyyy", "yyyy-MM-dd HH:mm:ss")
        binding.memberSince.text = getString(R.string.refresh_plus_member_since, date)
        binding.membershipName.text = membership.planData.planName
    }

    private fun setupCustomerSupportLink() {
        val listener = View.OnClickListener {
            viewModel.loadSubtopics("Refresh+")
        }
        binding.customerSupportInfo.apply {
            // The resource text is set first, then replaced by its delimiter-free copy, so that
            // makeLinks works on the plain text shown to the user.
            text = getString(R.string.refresh_plus_customer_service)
            text = this.text.toString().removeLinkDelimiters()
            makeLinks(
                *arrayOf(
                    Pair(getString(R.string.refresh_plus_customer_service_link), listener)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMembershipBenefitsBinding.inflate(inflater, container, false)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // later results do not touch a stale binding.
        viewModel.getBenefitsLiveData().observe(viewLifecycleOwner, viewStateObserver)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedCallback()
        setupCustomerSupportLink()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        cache?.clear()
    }
}

/*
 * Shows the entry screen before login: a horizontally swiping onboarding carousel with page tabs,
 * plus register and login buttons that navigate onward. When the view is created it shows any
 * error passed in through navigation arguments, observes the view model's loginResult and calls
 * shouldShowBiometricsLogin on it. A Success result carrying true navigates to the splash
 * destination. Back finishes and removes the task instead of popping the stack. The carousel's
 * RecyclerView and TabLayout are kept in step by two listeners, one for each direction.
 */
package com.lanrevo.us.waters.readyrefresh.features.initiallogin.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.binding.FragmentInitialLoginBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.EmailException
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.initiallogin.viewmodel.InitialLoginViewModel

class InitialLoginFragment : BaseFragment() {
    /**
     * Built by viewModelFactory on first access, not when the fragment is constructed.
     */
    private val viewModel: InitialLoginViewModel
        by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Set in onCreateView, so reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInitialLoginBinding
    private var adapter: OnBoardingAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInitialLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated; it needs only binding, which onCreateView has already
        // set.
        setClickListeners()
        super.onViewCreated(view, savedInstanceState)
        // No arguments, or a null processingViewData, means no error is shown.
        arguments?.let {
            val args = InitialLoginFragmentArgs.fromBundle(it)
            val data = args.processingViewData
            if (data != null) {
                showError(data.throwable, data.message)
            }
        }

        // Bound to viewLifecycleOwner, so the observer detaches when the view is destroyed and
        // attaches again when the view is recreated.
        viewModel.loginResult.observe(viewLifecycleOwner, resultObserver)

        viewModel.shouldShowBiometricsLogin()

        // Replaces the default back behaviour for as long as this view lives; the callback is
        // removed along with the view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finishAndRemoveTask()
        }

        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides any soft keyboard on this window unless it was shown with
        // SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        setupOnboarding()
    }

    private fun showError(
        throwable: Throwable,
        message: String
    ) {
        // With no view there is nothing to attach the error to, so it returns silently.
        val view = view ?: return

        // An EmailException whose message is null falls back to the message argument; any other
        // throwable ignores the argument and passes the literal "GENERIC_MESSAGE" unchanged.
        val errorMessage = when (throwable) {
            is EmailException -> throwable.message ?: message
            else -> "GENERIC_MESSAGE"
        }

        errorHandler.showError(view, errorMessage, throwable, false, false, false, true) {}
    }

    /**
     * Created once per fragment instance, so each recreated view observes with this same observer.
     */
    private val resultObserver = Observer { result: Result<Boolean> -> handleResult(result) }

    /**
     * Only a Success carrying true navigates. A Success carrying false, and every non-Success
     * result, are ignored.
     */
    private fun handleResult(result: Result<Boolean>) {
        if (result is Success) {
            val success = result.data
            if (success) {
                navigateNext()
            }
        }
    }

    /**
     * The returned NavController is not used by the caller.
     */
    private fun navigateNext(): NavController = navigateToDestination(
        InitialLoginFragmentDirections.Companion.toSplashFragment()
    )

    private fun setClickListeners() {
        binding.registerButton.setOnClickListener {
            AnalyticsTracker.trackRegistrationStart()
            navigateToDestination(InitialLoginFragmentDirections.Companion.toRegisterForOnlineAccessFragment(null))
        }
        binding.loginButton.setOnClickListener {
            // Clears the first-time-login flag before leaving for the login screen.
            viewModel.setIsFirstTimeLogin(false)
            navigateToDestination(InitialLoginFragmentDirections.Companion.toLoginFragment(null))
        }
    }

    private fun setupOnboarding() {
        val welcome = OnBoardingItemView(
            image = ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_color),
            title = getString(R.string.onboarding_welcome_title),
            description = getString(R.string.onboarding_welcome_description)
        )
        val delivery = OnBoardingItemView(
            image = ContextCompat.getDrawable(requireContext(), R.drawable.ic_app_delivery),
            title = getString(R.string.onboarding_delivery_title),
            description = getString(R.string.onboarding_delivery_description)
        )
        val browse = OnBoardingItemView(
            image = ContextCompat.getDrawable(requireContext(), R.drawable.ic_shopping_cart),
            title = getString(R.string.onboarding_browse_title),
            description = getString(R.string.onboarding_browse_description)
        )
        val invoices = OnBoardingItemView(
            image = ContextCompat.getDrawable(requireContext(), R.drawable.ic_pay_invoice),
            title = getString(R.string.onboarding_invoices_title),
            description = getString(R.string.onboarding_invoices_description)
        )

        // List order sets both page order and tab order; tab i scrolls to page i, so tab 3 shows
        // the invoices page.
        val onboardingList = listOf(welcome, delivery, browse, invoices)

        adapter = OnBoardingAdapter(onboardingList)
        val recycler = binding.onboardingRecycler

        // Horizontal and not reversed, so position 0 is the leftmost page.
        val manager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
        recycler.layoutManager = manager
        recycler.adapter = adapter

        setupTabs(recycler, onboardingList, manager)
    }

    private fun setupTabs(
        recycler: RecyclerView,
        onboardingList: List<OnBoardingItemView>,
        manager: LinearLayoutManager
    ) {
        // Snapping makes each swipe settle on exactly one full page, which lets the scroll
        // listener find a completely visible position once movement stops.
        PagerSnapHelper().attachToRecyclerView(recycler)
        val tabLayout = binding.tabLayout

        // Adds one bare tab per page, with no text or icon, so tab indices match adapter
        // positions.
        for (i in onboardingList.indices) {
            tabLayout.addTab(tabLayout.newTab())
        }

        attachScrollSync(recycler, tabLayout, manager)
        attachTabSync(recycler, tabLayout)
    }

    private fun attachScrollSync(
        recycler: RecyclerView,
        tabLayout: TabLayout,
        manager: LinearLayoutManager
    ) {
        // keep tab in sync with scroll
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Mid-swipe no page is completely visible: NO_POSITION (-1) makes getTabAt
                // return null, and the call is skipped, so a tapped tab's scroll is not turned
                // back. Selecting here also fires onTabSelected, which scrolls toward the same
                // page. Reselecting the current tab does nothing.
                tabLayout.getTabAt(manager.findFirstCompletelyVisibleItemPosition())?.select()
            }
        })
    }

    private fun attachTabSync(
        recycler: RecyclerView,
        tabLayout: TabLayout
    ) {
        // keep scroll in sync with tab
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab position is used directly as the adapter position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                recycler.smoothScrollToPosition(tab.position)
            }

            // Unselect and reselect need no scrolling, since only onTabSelected moves the list.
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }
}

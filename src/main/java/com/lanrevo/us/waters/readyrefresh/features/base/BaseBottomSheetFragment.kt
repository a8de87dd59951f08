package com.lanrevo.us.waters.readyrefresh.features.base

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import android.app.Dialog
import javax.inject.Inject

/**
 * Base [BottomSheetDialogFragment] class, the class used to simplify the basic needs of the
 * [Fragment] class inside the followed standard.
 * It inherit from [BottomSheetDialogFragment] and implements some extra functionality such as a
 * ViewModel factory, and failure handling.
 */
@Suppress("TooManyFunctions")
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), BackNavigation,
    HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var errorHandler: ErrorMessageHandler


    /**
     * Returns the metrics of the default display.
     */
    private fun getScreenMetrics(): DisplayMetrics {
        // requireActivity throws IllegalStateException when the fragment is not attached, so only
        // call this while attached.
        val metrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }


    /**
     * Replaces the dialog's default back handling, so back goes through onBackNavigate and
     * subclasses can change it.
     */
    private class BackAwareBottomSheetDialog(
        private val backNavigation: BackNavigation,
        context: Context, theme: Int
    ) : BottomSheetDialog(context, theme) {
        override fun onBackPressed() {
            backNavigation.onBackNavigate()
        }
    }

    /**
     * Adjust the bottom sheet behavior to ensure it's expanded to the whole screen, and it is also
     * hideable.
     */
    private fun applyBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        val dismissCallback = createBehaviorCallback(bottomSheetDialog)
        with(bottomSheetDialog.behavior) {
            // The callback is added before the state is set, so it also receives the change to
            // expanded below.
            addBottomSheetCallback(dismissCallback)
            isHideable = true
            // Expanding opens the sheet at full height instead of its peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Sizes the bottom sheet to the screen metrics.
     * @param bottomSheet ViewGroup that depicts the bottom sheet [FrameLayout].
     */
    private fun sizeToScreen(bottomSheet: ViewGroup?) {
        val dm = getScreenMetrics()
        val layoutParams = bottomSheet?.layoutParams

        // Safe calls make this a no-op when the sheet view or its params are null.
        layoutParams?.width = dm.widthPixels

        layoutParams?.height = dm.heightPixels

        // Assigning the params back makes the view request a new layout; changing them in place
        // does not.
        bottomSheet?.layoutParams = layoutParams
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Uses the runtime subclass name, so each sheet reports its own screen; an anonymous
        // subclass reports "null".
        AnalyticsTracker.trackScreenView(
            this::class.simpleName.toString()
        )
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme


    /**
     * Inside this method we are creating the [BottomSheetDialog] with the following behavior:
     *  - Uses the full screen as size.
     *  - Sets state to expanded so it doesn't depend on isFitToContents.
     *  - Forwards the back button to [onBackNavigate].
     * NOTE: Opted for onCreateDialog and not onViewCreated because of getting reference of bottomSheet.
     * @param savedInstanceState The saved Java bundle.
     * @return [Dialog]
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Done in the show listener because design_bottom_sheet may not exist until the dialog is
        // shown.
        val dialog = BackAwareBottomSheetDialog(this, requireContext(), theme)

        //Create the OnShow listener so that we can have access to the dialog of type BottomSheetDialog
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog

            //Compatible with other layouts, this gets a reference to the view in layout
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

            //Sets the Layout params to the full screen
            sizeToScreen(bottomSheet)
            //Sets behavior to expanded state
            applyBottomSheetBehavior(bottomSheetDialog)
        }
        return dialog
    }

    /**
     * Supplies the injected dispatcher so that fragments hosted by this sheet can be injected
     * through it.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Dismisses the dialog when navigating back.
     */
    override fun onBackNavigate() {
        dismiss()
    }

    /**
     * Creates the callback added to the bottom sheet behavior. Feel free
     * to override this method if needed in the child class.
     * @param bottomSheetDialog The [BottomSheetDialog].
     * @return [BottomSheetBehavior.BottomSheetCallback]
     */
    protected open fun createBehaviorCallback(bottomSheetDialog: BottomSheetDialog): BottomSheetBehavior.BottomSheetCallback {
        return BottomSheetDismissCallback(bottomSheetDialog)
    }

    /**
     * Safely navigate to next screen.
     * @param destination the destination to navigate to.
     * @return [NavController]
     */
    fun navigateSafely(destination: NavDirections): NavController = findNavController().also { nav ->
        val isSafe = nav.currentDestination?.
        getAction(destination.actionId) != null
        // Navigates only when the current destination owns the action, so a repeated tap after
        // leaving causes no exception; the controller is returned either way.
        if (isSafe) {
            nav.navigate(destination)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before later
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Helper method to toggle the visibility using the [isLoading] boolean.
     *
     * @param progress A object of type [Loading]
     * @param shouldBeInvisible boolean to check if view should be [View.INVISIBLE]
     * @param overrideState boolean to override this [progress] param
     * @return int to be used in togglevisibility of a view
     *
     */
    fun toggleVisibility(
        progress: Loading,
        shouldBeInvisible: Boolean = false,
        overrideState: Boolean = false
    ): Int {
        // overrideState flips which state shows the view: loading shows it unless overridden, idle
        // shows it only when overridden. Example: isLoading false, overrideState true gives
        // VISIBLE.
        return when (progress.isLoading) {
            true -> {
                when {
                    !overrideState -> View.VISIBLE
                    shouldBeInvisible -> View.INVISIBLE
                    else -> View.GONE
                }
            }
            false -> when {
                overrideState -> View.VISIBLE
                shouldBeInvisible -> View.INVISIBLE
                else -> View.GONE
            }
        }
    }
}

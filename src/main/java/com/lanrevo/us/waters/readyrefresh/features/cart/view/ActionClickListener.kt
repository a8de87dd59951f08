package com.lanrevo.us.waters.readyrefresh.features.cart.view

import android.view.View

/**
 * Asks for confirmation, then either proceeds through the view model or
 * navigates back, depending on [shouldProceed].
 */
private class ActionClickListener(
    private val fragment: CartDialogFragment,
    private val shouldProceed: Boolean,
    addProduct: Boolean,
    deleteProduct: Boolean,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // shouldProceed is passed to confirmAction too; the lambda either proceeds via the view
        // model or navigates back, never both.
        CartDialogFragment.confirmAction(fragment, shouldProceed) {
            if (shouldProceed) {
                CartDialogFragment.viewModel(fragment).proceed()
            } else {
                CartDialogFragment.navigateBack(fragment)
            }
        }
    }
}

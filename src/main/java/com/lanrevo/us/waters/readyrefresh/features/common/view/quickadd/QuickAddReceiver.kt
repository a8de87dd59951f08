/*
 * Shows add-to-cart feedback when a fragment resumes. The observer from createObserver checks
 * SavedStateHandle flags on every resume. It shows a success snackbar whose action opens the cart
 * for the product's code, which is empty if there is no product. If the frequency flag is true, a
 * second snackbar follows after a delay. Both flags are then removed, so each result is shown only
 * once. The request code it was built with is reported as its navigation id.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import com.lanrevo.us.waters.readyrefresh.GlobalDirections
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationSource
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuickAddReceiver(
  private val fragment: BaseFragment,
  private val requestCode: Int,
  private val product: Product?
) : BackNavigationSource {

  override fun provideNavId(): Int = requestCode

  override fun createObserver(savedStateHandle: SavedStateHandle) = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME && savedStateHandle.contains("DISPLAY_ADDED_TO_CART_SNACKBAR")) {
      val result = savedStateHandle.get<Boolean>("DISPLAY_ADDED_TO_CART_SNACKBAR")
      val hasMroFrequencyChanged = savedStateHandle.get<Boolean>("HAS_MRO_FREQUENCY_CHANGED")
      showAddedToCartSnackbar(result, hasMroFrequencyChanged)

      // Removing both keys after showing the snackbars stops a later resume from repeating them.
      savedStateHandle.remove<Boolean>("DISPLAY_ADDED_TO_CART_SNACKBAR")
      savedStateHandle.remove<Boolean>("HAS_MRO_FREQUENCY_CHANGED")
    }
  }

  private fun showAddedToCartSnackbar(result: Boolean?, hasMroFrequencyChanged: Boolean?) {
    result?.let {
      // true selects the plain cart message and false the MRO cart message, while a null result
      // shows no snackbar at all.
      val message = if (result) fragment.getString(R.string.added_to_cart) else fragment.getString(R.string.added_to_mro_cart)
      SnackbarHelper.INSTANCE.showSuccessWithAction(
        fragment.requireView(),
        message,
        fragment.getString(R.string.view_cart)
      ) {
        fragment.navigateToDestination(GlobalDirections.factory.actionGlobalCartFragment(product?.code.orEmpty()))
      }
      hasMroFrequencyChanged?.let { mroFrequencyChanged ->
        if (mroFrequencyChanged) {
          // After 2000 ms the view is looked up again, because the fragment may no longer have one
          // by then.
          GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            fragment.view?.let { view ->
              SnackbarHelper.INSTANCE.showSuccess(view, fragment.getString(R.string.frequency_updated))
            }
          }
        }
      }
    }
  }
}

/*
 * Loads the product category navigation, and the subcategories of a given category, from
 * ProductsRepository. Both are exposed through one LiveData of Result. Each load collects a
 * repository Flow and maps its Success, Failure and Loading values onto the view state.
 * categoriesJob holds the current collection, and cancelIfActive is called on it before a new
 * launch replaces it. refreshCategories guards category loads with inFlight.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.ProductsNavigationItem
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Subcategories
import com.lanrevo.us.waters.readyrefresh.features.products.view.ProductsNavigationViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProductsNavigationViewModel(private val productsRepository: ProductsRepository)
    : ViewModel() {
    /**
     * Categories and subcategories both write here. An observer tells them apart by which map of
     * ProductsNavigationViewState is set.
     */
    private val viewState = MutableLiveData<Result<ProductsNavigationViewState>>()
    /**
     * Once refreshCategories sets this, nothing in this class sets it back to false.
     */
    private var inFlight = false
    private var categoriesJob: Job? = null

    private fun getProductsCategories(useCache: Boolean) {
        categoriesJob.cancelIfActive()
        categoriesJob = viewModelScope.launch {
            // useCache is passed straight through to the repository.
            productsRepository.getProductsNavigation(useCache).collect { result ->
                when(result) {
                    is Success -> {
                        // Only entriesMap is carried into the view state; the rest of the result
                        // data is not kept.
                        viewState.value = Success(
                            ProductsNavigationViewState(itemsMap = result.data.entriesMap)
                        )
                    }
                    is Failure -> {
                        // Rebuilt from the exception and message so the value matches the
                        // LiveData's ProductsNavigationViewState type.
                        viewState.value = Failure(result.exception, result.message)
                    }
                    is Loading -> viewState.value = Loading(result.isLoading)
                }
            }
        }
    }

    /**
     * Exposed as read-only LiveData, so only this view model posts states.
     */
    fun getViewState(): LiveData<Result<ProductsNavigationViewState>> = viewState

    fun getSubcategories(categoryId: String) {
        // Shares categoriesJob with getProductsCategories. Starting a subcategory load therefore
        // replaces any category load as the tracked job, and the reverse is also true.
        categoriesJob.cancelIfActive()
        categoriesJob = viewModelScope.launch {
            productsRepository.getSubcategories(categoryId = categoryId).collect { result ->
                when(result) {
                    is Success -> {
                        viewState.value = Success(
                            ProductsNavigationViewState(subcategoriesMap = result.data.subcategoriesMap)
                        )
                    }
                    is Failure -> {
                        viewState.value = Failure(result.exception, result.message)
                    }
                    is Loading -> viewState.value = Loading(result.isLoading)
                }
            }
        }
    }

    fun refreshCategories(useCache: Boolean, force: Boolean) {
        // For example, refreshCategories(true, false) called twice loads only on the first call. A
        // later refreshCategories(false, true) loads again with useCache false.
        if (!inFlight || force) {
            inFlight = true
            getProductsCategories(useCache)
        }
    }
}

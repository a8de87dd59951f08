/*
 * Records two searches through SearchViewModel and reads the history back through its LiveData.
 * Then, separately, it queries ProductsRepository against the session's server with a name-desc
 * sort. The view model's work completes only as the main looper is idled, so every step is
 * followed by idle().
 */
package com.lanrevo.us.waters.readyrefresh.features.search.viewmodel

import android.os.Looper
import com.google.gson.Gson
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.features.search.repository.SearchRepository
import com.lanrevo.us.waters.readyrefresh.util.ProductHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 13: a search is remembered, and its results come sorted from the server. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    /**
     * Idles the main looper twenty times with short sleeps in between, so work that leaves the
     * main thread and posts back has time to arrive.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun aSearchIsRememberedNewestFirstAndItsResultsSorted() {
        val viewModel = SearchViewModel(SearchRepository(session.store, Gson()))
        viewModel.putHistoryItem("spring")
        idle()
        // Idling between the two puts lets the first write finish before the second, which makes
        // "sparkling" the newer entry.
        viewModel.putHistoryItem("sparkling")
        idle()
        viewModel.getHistory()
        idle()
        // A no-op observer is attached, and the looper is idled again so anything posted on
        // activation is delivered before value is read.
        viewModel.historyLiveData.observeForever { }
        idle()
        assertEquals(listOf("sparkling", "spring"), viewModel.historyLiveData.value)

        val repository = ProductsRepository(session.api(), session.requestHelper, ProductHelper(session.requestHelper))
        // Takes the first emission that isn't Loading, and "name-desc" sorts names descending,
        // which puts lime before lemon.
        val results = runBlocking { repository.searchProductsByQueryText("sparkling", "name-desc", "").first { it !is Loading } }
        assertEquals(listOf("SPK-LIME-12", "SPK-LEMON-12"), (results as Success<Products>).data.products.map { it.code })
    }
}

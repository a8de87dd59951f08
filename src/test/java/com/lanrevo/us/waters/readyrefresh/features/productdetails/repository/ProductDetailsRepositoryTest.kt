/*
 * Loads product details through ProductDetailsRepository on a StandInSession and checks the mapped
 * fields, and the failure for an unknown code.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: a product's details from the server, mapped for the details screen. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsRepositoryTest {
    private val session = StandInSession()
    private val repository = ProductDetailsRepository(session.api(), session.requestHelper)

    @After
    fun stop() = session.stop()

    /**
     * Skips Loading and returns the first Success or Failure; "Search Results" is passed as the
     * list name on every call.
     */
    private fun details(code: String) = runBlocking { repository.getProductDetails(code, "Search Results").first { it !is Loading } }

    @Test
    fun aProductsDetailsAreMapped() {
        val details = (details("SPK-LIME-12") as Success<ProductDetails>).data
        assertEquals("Sparkling Water Lime, 12 pack", details.name)
        assertEquals("12", details.caseSize)
        // The lime pack is served as out of stock, so isInStock maps to false.
        assertEquals(false, details.isInStock)
        assertTrue(details.images.isNotEmpty())
    }

    @Test
    fun anUnknownProductIsAFailure() {
        // An unknown code is reported as a Failure emission, not as a thrown exception.
        assertTrue(details("NO-SUCH-PRODUCT") is Failure)
    }
}

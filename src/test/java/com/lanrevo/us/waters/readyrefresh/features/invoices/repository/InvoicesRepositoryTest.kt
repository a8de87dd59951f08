/*
 * Lists the session account's invoices through InvoicesRepository and checks their order and the
 * first invoice's balance due. It then downloads that invoice's PDF by its link and looks for the
 * invoice id in the saved file. A link for an invoice id that is not in the list must end in
 * Failure.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.outcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.math.BigDecimal

/** Job 28: the invoice list, and an invoice's PDF saved to a file the screen opens. */
@RunWith(RobolectricTestRunner::class)
class InvoicesRepositoryTest {

    private val server = StandInSession()
    private val repository = InvoicesRepository(server.api(), server.requestHelper, RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.stop()

    @Test
    fun invoicesListAndAPdfIsSaved() {
        val invoices = (outcome(repository.getInvoices()) as Success).data.invoicesList
        assertEquals(listOf("INV-1001-03", "INV-1001-02", "INV-1001-01"), invoices.map { it.id })
        // compareTo is used because BigDecimal.equals also compares scale, so 64.37 and 64.370
        // would not be equal.
        assertEquals(0, BigDecimal("64.37").compareTo(invoices[0].balanceDue))
        val path = (outcome(repository.getInvoiceData(invoices[0].pdfLink)) as Success).data
        // Reading as ISO-8859-1 maps every byte to one char, so the raw PDF can be searched for
        // the id without decoding errors.
        assertTrue(File(path).readText(Charsets.ISO_8859_1).contains("INV-1001-03"))
        assertTrue(outcome(repository.getInvoiceData("/invoices/INV-0000/pdf")) is Failure)
    }
}

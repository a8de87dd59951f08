/*
 * Reads the bank method from the server through PaymentMethodRepository and opens the payment
 * method details destination for it, in a host with its details view model and the payment methods
 * view model. It then deletes the method through the confirmation dialog and checks both the
 * destination reached and the server's list. Every repository is built on the one StandInSession,
 * so the fragments and the test's own reads go to the same backend; the session is stopped after
 * each test.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.at
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.cart.repository.PaymentMethodDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.BankPaymentModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.viewmodel.PaymentMethodsViewModel
import com.lanrevo.us.waters.readyrefresh.features.screen
import com.lanrevo.us.waters.readyrefresh.features.settle
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 26: a payment method's details, in a host activity, and its deletion on the backend stand-in, after which the list shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class PaymentMethodDetailsFragmentTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own session.
     */
    private val session = StandInSession()
    /**
     * The same repository serves methods() and the PaymentMethodsViewModel.
     */
    private val payments = PaymentMethodRepository(session.api<PaymentApi>(), session.requestHelper)

    @After
    fun stop() = session.stop()

    /**
     * Collects the whole flow and keeps the first Success; first throws NoSuchElementException
     * when no emission succeeded.
     */
    private fun methods() = (runBlocking { payments.getPaymentMethods().toList() }.first { it is Success } as Success).data

    @Test
    fun theBankAccountsDetailsShowItAndDeleteIt() {
        val bank = methods().first { it is BankPaymentModel }
        // The bank model travels to the details destination inside NewPaymentMethodViewData under
        // the "viewData" key.
        val host = host(R.id.paymentMethodDetails,
            PaymentMethodDetailsViewModel(PaymentMethodDetailsRepository(session.api<PaymentApi>(), session.requestHelper),
                LoginRepository(session.api<LoginApi>(), session.store)),
            PaymentMethodsViewModel(AccountRepository(session.api(), session.requestHelper), payments,
                LoginRepository(session.api(), session.store), KeepMeLoggedInRepository(session.store),
                BiometricRepository(session.store, session.context), TimeoutValuesRepository(session.requestHelper), session.store),
            args = bundleOf("viewData" to NewPaymentMethodViewData(paymentMethod = bank)))
        val screen = host.screen
        assertEquals("Checking", screen.findViewById<TextView>(R.id.accountNickname)!!.text.toString())

        // The delete button only opens a confirmation, and the deletion runs after its positive
        // button is clicked; the cast fails if the latest dialog is not an AlertDialog.
        screen.findViewById<View>(R.id.deletePaymentButton)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(R.id.paymentMethodsFragment, host.at)
        // A fresh server read, not the screen, proves the deletion reached the backend: only
        // CC1001 remains.
        assertEquals(listOf("CC1001"), methods().map { it.id })
    }
}

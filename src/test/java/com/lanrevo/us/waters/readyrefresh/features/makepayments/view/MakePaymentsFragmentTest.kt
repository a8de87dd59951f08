/*
 * Robolectric tests for the make-payments flow, run against the API of a StandInSession that each
 * test instance creates and stops in stop(). The first test hosts the payments screen with its own
 * view model and the shared makePayments view model. It follows the payment button to the
 * make-payments screen, pays the amount due, and checks the confirmation text and the server's
 * payment history. The second test opens the make-payments screen directly through open(), which
 * builds the screen's view data from balance() and a weekday date. It then checks how a custom
 * amount is validated.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.getAccountBalance
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.at
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory3.MakePaymentsViewModel
import com.lanrevo.us.waters.readyrefresh.features.connect
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.MakePaymentViewData
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceMapper
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryModel
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryRepository
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepository
import com.lanrevo.us.waters.readyrefresh.features.payment.viewmodel.PaymentsViewModel
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository
import com.lanrevo.us.waters.readyrefresh.features.screen
import com.lanrevo.us.waters.readyrefresh.features.settle
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

/** Job 25, payments: the balance is shown, and the amount due is paid with the default card, the confirmation shows it and the server records it;
 * a custom amount above the balance is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MakePaymentsFragmentTest {

    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    /**
     * Fetches the balance of account "1001" with the session's authorization token, blocks until
     * the call returns, and maps the body through AccountBalanceMapper. The !! fails the test with
     * a NullPointerException if the response has no body.
     */
    private fun balance() = runBlocking {
        AccountBalanceMapper(session.api<AccountBalanceApi>().getAccountBalance(session.requestHelper.getAuthorizationToken(), "1001").body()!!).produce()
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The view model is built once per instance from repositories that share the session's API and
     * request helper. The first test hands it to host() next to the payments view model, and the
     * second hands it on through open().
     */
    private val makePayments = MakePaymentsViewModel(MakePaymentsRepository(session.api(), session.api(), session.requestHelper),
        AccountRepository(session.api(), session.requestHelper), LoginRepository(session.api(), session.store))


    /** Opens the screen with the account's balance and a weekday by the app's clock as the date (a weekend is refused). */
    private fun open(): NavHostFragment {
        // Starts at the current day of Robolectric's shadowed clock, in UTC, and steps forward a
        // day at a time until dayOfWeek.value is below 6. java.time numbers Monday 1 to Sunday 7,
        // so a Saturday (6) moves two days to Monday, a Sunday (7) moves one day, and a weekday is
        // kept.
        val day = generateSequence(LocalDate.ofInstant(Instant.ofEpochMilli(ShadowSystem.currentTimeMillis()), ZoneOffset.UTC)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }
        // The chosen day's UTC midnight becomes the payment date, and balance() supplies the
        // account balance model.
        val viewData = NewPaymentMethodViewData(accountBalanceModel = balance(),
            makePaymentViewData = MakePaymentViewData(Date.from(day.atStartOfDay().toInstant(ZoneOffset.UTC))))
        val host = host(R.id.makePaymentsFragment, makePayments, args = bundleOf("viewData" to viewData))
        connect()
        return host
    }

    @Test
    fun theBalanceIsShownAndTheAmountDueIsPaidWithTheDefaultCard() {
        val payments = PaymentsViewModel(PaymentRepository(session.api(), session.api(), session.requestHelper),
            InvoicesRepository(session.api(), session.requestHelper, context), LoginRepository(session.api(), session.store),
            PaymentHistoryRepository(session.api(), session.requestHelper))
        // Both view models go to the host: the payments one for the start screen, and makePayments
        // for the screen that the payment button leads to.
        val host = host(R.id.paymentsFragment, payments, makePayments)
        connect()
        // The expected text is built from the same string resource, so only the 84.37 figure is
        // checked, not the resource's format.
        assertEquals(context.getString(R.string.payment_current_balance_value, "84.37"),
            host.screen.findViewById<TextView>(R.id.currentBalanceTotalAmount)!!.text.toString())
        host.screen.findViewById<View>(R.id.paymentButton)!!.performClick()
        settle()
        assertEquals(R.id.makePaymentsFragment, host.at)
        // connect() runs again once the new destination is reached, before its views are looked
        // up, in the same order as after host().
        connect()
        // Picking the amount due and confirming leads to a confirmation showing 20.00, while the
        // balance shown was 84.37, so the amount due and the balance are different figures.
        host.screen.findViewById<View>(R.id.amountDue)!!.performClick()
        host.screen.findViewById<View>(R.id.confirmPayment)!!.performClick()
        settle()
        assertEquals(R.id.paymentConfirmationFragment, host.at)
        assertEquals(context.getString(R.string.payment_amount_amount, "20.00"),
            host.screen.findViewById<TextView>(R.id.yourPaymentValue)!!.text.toString())
        // Passing true forces a fresh read, so the payment just made is expected in it. Exactly
        // one Success emission is expected, and its first payment must carry "$20.00".
        val history = runBlocking { PaymentHistoryRepository(session.api(), session.requestHelper).getPaymentHistory(true).toList() }
        assertEquals("$20.00", history.filterIsInstance<Success<PaymentHistoryModel>>().single().data.payments.first().amount)
    }

    @Test
    fun aCustomAmountAboveTheBalanceIsRefusedAndOneWithinItAccepted() {
        val screen = open().screen
        val input = screen.findViewById<EditText>(R.id.customAmountInputEditText)!!
        val holder = screen.findViewById<TextInputLayout>(R.id.customAmountHolder)!!
        screen.findViewById<View>(R.id.customAmount)!!.performClick()
        // 100 is above the 84.37 balance. The error is checked only after the IME done action,
        // which follows setText.
        input.setText("100")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(context.getString(R.string.payment_custom_amount_balance_exceed), holder.error)
        assertFalse(screen.findViewById<View>(R.id.confirmPayment)!!.isEnabled)
        // 30 is within the balance, so after the done action the holder's error is expected to be
        // cleared and confirm enabled again.
        input.setText("30")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(holder.error.isNullOrEmpty())
        assertTrue(screen.findViewById<View>(R.id.confirmPayment)!!.isEnabled)
    }
}

/*
 * Robolectric tests of the payment methods list and the forms that add to it. openList() hosts the
 * list with three view models, for the list, the add forms and a method's details, and calls
 * connect(). show() adds a form fragment to the host's child fragment manager with the view data
 * the list would pass. The add tests fill a form, submit, and count the list adapter's items,
 * which go from two to three. The details test lays out the list, opens its first card, changes
 * the expiry year and reads the card back from the server.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository
import com.lanrevo.us.waters.readyrefresh.features.connect
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory.NewPaymentMethodViewModel
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.viewmodel.PaymentMethodsViewModel
import com.lanrevo.us.waters.readyrefresh.features.screen
import com.lanrevo.us.waters.readyrefresh.features.settle
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.at
import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.cart.repository.PaymentMethodDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.CreditCardPaymentModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 26: the payment methods list, a card or a bank account added to it through its form and the Paymetric stand-in, and a card's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class PaymentMethodFormsTest {

    private val session = StandInSession()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = session.stop()


    /** Opens the payment methods list, with the view models of the list, the forms and the details. */
    private fun openList() = host(R.id.paymentMethodsFragment,
        PaymentMethodsViewModel(AccountRepository(session.api(), session.requestHelper),
            PaymentMethodRepository(session.api(), session.requestHelper), LoginRepository(session.api(), session.store),
            KeepMeLoggedInRepository(session.store), BiometricRepository(session.store, context),
            TimeoutValuesRepository(session.requestHelper), session.store),
        NewPaymentMethodViewModel(NewPaymentMethodRepository(session.api(), session.api(), session.api(), session.requestHelper)),
        PaymentMethodDetailsViewModel(PaymentMethodDetailsRepository(session.api(), session.requestHelper), LoginRepository(session.api(), session.store))
    ).also { connect() }

    /**
     * Counts the adapter's items, not the laid-out rows, so it works without measuring the list.
     */
    private fun NavHostFragment.listed() = screen.findViewById<RecyclerView>(R.id.paymentMethodList)!!.adapter!!.itemCount

    /** Shows a form as the new-payment-method sheet holds it, with the view data that the list hands on. */
    private fun NavHostFragment.show(form: Fragment): View {
        // The arguments are set before the transaction adds the fragment, as Android requires, so
        // they are in place when the form is created.
        form.arguments = bundleOf("viewData" to NewPaymentMethodViewData(rmsAccountId = "1001", hasPaymentMethods = true))
        // commitNow runs the transaction synchronously, so the form has a view when requireView()
        // returns it. The form goes into the host's own view by its id.
        childFragmentManager.beginTransaction().add(requireView().id, form).commitNow()
        connect()
        return form.requireView()
    }

    /**
     * Sets text on any TextView under this view by id; the !! fails the test if the id is not
     * found there.
     */
    private fun View.type(id: Int, text: String) = findViewById<TextView>(id)!!.setText(text)

    @Test
    fun aCardAddedFromTheListJoinsIt() {
        val host = openList()
        // The account starts with two methods, so a successful add makes three.
        assertEquals(2, host.listed())

        val form = host.show(CCPaymentMethodFragment())
        form.type(R.id.nameOnCard, "Pat Doe")
        form.type(R.id.cardTypeDropdown, "VISA")
        form.type(R.id.cardNumber, "4111 1111 1111 1111")
        // The month is taken from the dropdown's adapter at index 11, its twelfth entry, so the
        // text matches an item exactly rather than a typed guess.
        form.findViewById<AutoCompleteTextView>(R.id.expirationMonthDropdown)!!.run { setText(adapter.getItem(11).toString()) }
        form.type(R.id.expirationYearDropdown, "2035")
        form.type(R.id.cvv, "123")
        form.type(R.id.cardNickname, "Travel card")
        form.findViewById<View>(R.id.addPaymentButton)!!.performClick()
        settle()
        connect()

        assertEquals(3, host.listed())
    }

    @Test
    fun aBankAccountNeedsNineRoutingDigitsAndTwelveToSeventeenAccountDigits() {
        val host = openList()
        val form = host.show(BAPaymentMethodFragment())
        val routing = form.findViewById<EditText>(R.id.routingNumber)!!
        val submit = form.findViewById<View>(R.id.addPaymentButton)!!
        // Ten digits: the error is checked straight after setText with no submit, so validation
        // runs as the text changes.
        routing.setText("0710000130")
        assertEquals("Enter valid number", routing.error?.toString())
        // Nine digits clear the error, and routing.error is then null rather than empty.
        routing.setText("071000013")
        assertNull(routing.error)
        // Eleven account digits, one short of twelve, keep submit disabled even with a nickname
        // entered. Twelve digits then enable it.
        form.type(R.id.accountNumber, "12345678901")
        form.type(R.id.accountNickname, "Savings")
        assertFalse(submit.isEnabled)
        form.type(R.id.accountNumber, "123456789012")
        assertTrue(submit.isEnabled)
        submit.performClick()
        settle()
        connect()

        assertEquals(3, host.listed())
    }

    @Test
    fun aCardsDetailsOpenFromTheListAndTakeANewExpiry() {
        val host = openList()
        val list = host.screen.findViewById<RecyclerView>(R.id.paymentMethodList)!!
        // RecyclerView creates view holders only when it is measured and laid out, so the list
        // gets an exact 1080×1920 size first. Without it, findViewHolderForAdapterPosition returns
        // null and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The first row is expected to be the card with id "CC1001", which the end of the test
        // reads back.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardContainer)!!.performClick()
        settle()
        assertEquals(R.id.paymentMethodDetails, host.at)
        // Only the year changes, so the month read back stays 08, giving "08/2034".
        host.screen.findViewById<AutoCompleteTextView>(R.id.expirationYearDropdown)!!.setText("2034")
        host.screen.type(R.id.cvv, "123")
        host.screen.findViewById<View>(R.id.updateDetailsButton)!!.performClick()
        settle()

        assertEquals(R.id.paymentMethodsFragment, host.at)
        // A fresh repository reads from the server rather than from the screen. It expects exactly
        // one Success emission and exactly one method with id "CC1001". The cast fails if that
        // method is not a card.
        val card = runBlocking { PaymentMethodRepository(session.api(), session.requestHelper).getPaymentMethods().toList() }
            .filterIsInstance<Success<List<PaymentMethod>>>().single().data.single { it.id == "CC1001" } as CreditCardPaymentModel
        assertEquals("08/2034", "${card.expiryMonth}/${card.expiryYear}")
    }
}

package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory.NewPaymentMethodViewModel
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.viewmodel.PaymentMethodsViewModel
import com.lanrevo.us.waters.readyrefresh.features.screen
import com.lanrevo.us.waters.readyrefresh.features.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 26: the payment methods list, and a card added to it through the card form and the Paymetric stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class CCPaymentMethodFragmentTest {

    private val session = StandInSession()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = session.stop()

    /** The screens load once the connectivity broadcast says the device is online. */
    private fun connect() {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
    }

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id)!!.setText(text)

    @Test
    fun aCardAddedFromTheListJoinsIt() {
        val host = host(R.id.paymentMethodsFragment,
            PaymentMethodsViewModel(AccountRepository(session.api(), session.requestHelper),
                PaymentMethodRepository(session.api(), session.requestHelper), LoginRepository(session.api(), session.store),
                KeepMeLoggedInRepository(session.store), BiometricRepository(session.store, context),
                TimeoutValuesRepository(session.requestHelper), session.store),
            NewPaymentMethodViewModel(NewPaymentMethodRepository(session.api(), session.api(), session.api(), session.requestHelper)))
        connect()
        val list = { host.screen.findViewById<RecyclerView>(R.id.paymentMethodList)!!.adapter!!.itemCount }
        assertEquals(2, list())

        // the card form as the sheet holds it, with the view data that the list hands on
        val card = CCPaymentMethodFragment().apply { arguments = bundleOf("viewData" to NewPaymentMethodViewData(rmsAccountId = "1001", hasPaymentMethods = true)) }
        host.childFragmentManager.beginTransaction().add(host.requireView().id, card).commitNow()
        connect()
        val form = card.requireView()
        form.type(R.id.nameOnCard, "Pat Doe")
        form.type(R.id.cardTypeDropdown, "VISA")
        form.type(R.id.cardNumber, "4111 1111 1111 1111")
        form.type(R.id.expirationMonthDropdown, "12")
        form.type(R.id.expirationYearDropdown, "2035")
        form.type(R.id.cvv, "123")
        form.type(R.id.cardNickname, "Travel card")
        form.findViewById<View>(R.id.addPaymentButton)!!.performClick()
        settle()
        connect()

        assertEquals(3, list())
    }
}

/*
 * Shows payment methods as cards in a RecyclerView, reading rows from a list that callers fill.
 * For each row, onBindViewHolder sets the text fields, then runs bindAutoPayChip and then
 * bindCardDetails. That order matters because hideCardDetails reads the chip visibility that
 * bindAutoPayChip has just set. A tap on a card hands its method to cardCallback, and binding an
 * auto-pay row sends its label to autoPayCallback.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.PaymentMethodCardItemBinding
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.BankPaymentModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.CreditCardPaymentModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentStatuses
import com.lanrevo.us.waters.readyrefresh.ui.extensions.toTitleCase

class PaymentMethodAdapter(
    private val autoPayCallback: (String) -> Unit,
    val cardCallback: (PaymentMethod) -> Unit) : RecyclerView.Adapter<PaymentMethodViewHolder>() {

    /**
     * Callers change this list directly; the adapter never calls notify itself, so callers must do
     * it after a change.
     */
    val paymentMethods = mutableListOf<PaymentMethod>()
    /**
     * Holds the label of the auto-pay row bound most recently; each auto-pay bind overwrites it.
     */
    private var selectedAutoPayText = ""

    class PaymentMethodClickListener(private val method: PaymentMethod,
                                     private val adapter: PaymentMethodAdapter,
                                     position: Int,
                                     holder: PaymentMethodViewHolder) : View.OnClickListener {
        /**
         * Sends on the method captured when the row was bound, not the one currently at that
         * position.
         */
        override fun onClick(view: View) {
            adapter.cardCallback(method)
        }
    }

    private fun bindCardDetails(method: PaymentMethod,
                                binding: PaymentMethodCardItemBinding) {
        val context = binding.root.context

        if (method is CreditCardPaymentModel) {
            // A recycled bank row had these hidden and its icon set, so a card row restores them.
            binding.cardExpires.visibility = View.VISIBLE
            binding.cardStatus.visibility = View.VISIBLE
            binding.image.background = null
            binding.cardExpires.text = method.expiryDate
            applyStatusText(binding.cardStatus, method.status, context)
        }

        // Bank rows get the bank icon and lose the expiry and status fields, which only cards
        // have.
        if (method is BankPaymentModel) {
            binding.image.background =
                context.getDrawable(R.drawable.ic_payment_method_bank)
            hideCardDetails(binding)
        }
    }

    private fun applyStatusText(
        statusTextLabel: MaterialTextView, status: String, context: Context) {
        statusTextLabel.text = status
        // "Expired" and "expiring soon" show in colorSecondaryDark and any other status in
        // colorPrimary; the match is plain string equality against PaymentStatuses.
        statusTextLabel.setTextColor(
            context.getColor(
                if (status == PaymentStatuses.expired() || status == PaymentStatuses.expiringSoon())
                    R.color.colorSecondaryDark
                else
                    R.color.colorPrimary
            )
        )
    }

    private fun bindAutoPayChip(method: PaymentMethod,
                                paymentMethodStatus: Chip,
                                context: Context) {
        // The chip shows if the method is the default, uses auto pay, or both; otherwise it is
        // GONE.
        paymentMethodStatus.visibility =
            if (method.defaultMethod || method.autoPay)
                View.VISIBLE
            else
                View.GONE

        if (method.defaultMethod) {
            paymentMethodStatus.text = context.getText(R.string.payment_method_default_text)
            paymentMethodStatus.chipBackgroundColor =
                ColorStateList.valueOf(context.getColor(R.color.grayBackground))
        }

        // When a method is both default and auto-pay, this branch runs second, so the auto-pay
        // text and successLight background win.
        if (method.autoPay) {
            paymentMethodStatus.text = context.getText(R.string.select_auto_pay_text)
            paymentMethodStatus.chipBackgroundColor =
                ColorStateList.valueOf(context.getColor(R.color.successLight))

            // An empty nickname falls back to the method name: nickname "" with name "Visa" and
            // account "1234" gives "Visa 1234".
            val methodNickname = method.methodNickname.ifEmpty { method.methodName }
            selectedAutoPayText = "$methodNickname ${method.accountNumber}"
            // This runs during binding, so the callback fires again each time an auto-pay row is
            // rebound, for example while scrolling.
            autoPayCallback(selectedAutoPayText)
        }
    }

    // Bank accounts have no expiry or status; adjust the holder name margin accordingly
    private fun hideCardDetails(binding: PaymentMethodCardItemBinding) {
        binding.cardExpires.visibility = View.GONE
        binding.cardStatus.visibility = View.GONE

        val context = binding.root.context
        val standardHorizontalMargin =
            context.resources.getDimensionPixelSize(R.dimen.spacing_16dp)

        // The cast assumes the holder name sits directly in a ConstraintLayout; any other parent
        // throws ClassCastException.
        val titleParams = binding.paymentMethodHolderName.layoutParams as ConstraintLayout.LayoutParams
        // goneEndMargin only takes effect when the view that the name's end is constrained to is
        // GONE. It is 0 beside a visible chip and 16dp otherwise.
        titleParams.goneEndMargin =
            if (binding.paymentMethodStatus.visibility == View.VISIBLE)
                0
            else
                standardHorizontalMargin
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // The binding is rebuilt from the recycled item view on each bind instead of being stored
        // in the holder.
        val binding = PaymentMethodCardItemBinding.bind(holder.itemView)

        val method = paymentMethods[position]
        val context = holder.itemView.context

        binding.apply {
            paymentMethodTitle.text = method.methodNickname
            // Example: name "Visa" and account "1234" give "Visa 1234".
            paymentMethodAccountNumber.text = "${method.methodName} ${method.accountNumber}"
            paymentMethodHolderName.text = method.holderName.toTitleCase()

            val paymentMethodStatus = binding.paymentMethodStatus

            bindAutoPayChip(method, paymentMethodStatus, context)
            bindCardDetails(method, binding)

            // A new listener on each bind replaces the one left by the row's previous method.
            cardContainer.setOnClickListener(
                PaymentMethodClickListener(method, this@PaymentMethodAdapter, position, holder)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = PaymentMethodCardItemBinding.inflate(inflater, parent, false)
        return PaymentMethodViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }
}

/*
 * Shows a fixed list of AccountAlert entries in a RecyclerView, one inflated alert item per entry.
 * On bind, the "View/See Details" phrases are removed from the alert text, and the part of
 * alertDetails after the first </h4> is shown as an optional description. An icon is chosen from
 * alertType. Only PAYMENT rows get a click listener, which calls the onActionClick callback passed
 * in by the owner. Each bind first hides the description and arrow and clears the listener, so a
 * recycled row keeps none of that from its earlier alert.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.AlertItemBinding
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlert
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils

/**
 * Adapter for the list of account alerts.
 */
class AlertAdapter(private val alerts: List<AccountAlert>,
                   private val onActionClick: () -> Unit) : RecyclerView.Adapter<AlertAdapter.AlertViewHolder>() {

    /**
     * The holder keeps only the root view; onBindViewHolder rebuilds the binding from it with
     * AlertItemBinding.bind.
     */
    class AlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = alerts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        // attachToParent is false because RecyclerView adds the returned row to the parent itself.
        val binding = AlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlertViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val alert = alerts[position]

        with(AlertItemBinding.bind(holder.itemView)) {
            // Longer phrases go first, since removing "View Details" before "View Details Here"
            // would leave " Here" behind; for example "Pay now. View Details Here" becomes "Pay
            // now. ".
            val processedText = alert.alert
                    .replace("View Details Here", "")
                    .replace("View Details", "")
                    .replace("See Details Here", "")
                    .replace("See Details", "")

            this.alert.text = HtmlTextUtils.INSTANCE.fromHtml(processedText)

            // Hidden by default on every bind, and shown again only when alertDetails is non-null
            // and contains an </h4>.
            this.alertDescription.visibility = View.GONE
            alert.alertDetails?.run {
                // For example "<h4>Title</h4>Body" splits into ["<h4>Title", "Body"], so only
                // "Body" is shown as the description.
                val alertDescription = split("</h4>")

                // Details without an </h4> show no description. Index 1 is the text after the first
                // one, up to any second one.
                alertDescription.getOrNull(1)?.apply {
                    this@with.alertDescription.visibility = View.VISIBLE
                    // The top margin on the divider is set only on the branch that shows a
                    // description.
                    horizontalLine.applyTopSpacing()
                    this@with.alertDescription.text = HtmlTextUtils.INSTANCE.fromHtml(this)
                }
            }

            bindAlertIcon(alert, this)
        }
    }

    /**
     * The listener and arrow are cleared first so only PAYMENT rows end up clickable with an
     * arrow; alertType values other than the four listed leave the icon background as it was.
     */
    private fun AlertItemBinding.bindAlertIcon(alert: AccountAlert, binding: AlertItemBinding) {
        val context = binding.alert.context

        binding.root.setOnClickListener(null)
        binding.arrowIcon.visibility = View.GONE
        when (alert.alertType) {
            "PAYMENT" -> {
                binding.root.setOnClickListener {
                    onActionClick.invoke()
                }
                binding.alertIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_payments_blue)
                binding.arrowIcon.visibility = View.VISIBLE
            }
            "PCS" -> binding.alertIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_access_alarm)
            "WEATHER" -> binding.alertIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_flash_on)
            "PROMOTION" -> binding.alertIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_announcement)
        }
    }

    /**
     * The cast needs the view to sit directly in a ConstraintLayout, or it throws
     * ClassCastException. Assigning layoutParams back and calling requestLayout make the new
     * margin take effect.
     */
    private fun View.applyTopSpacing() {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = context.resources.getDimension(R.dimen.spacing_8dp).toInt()

        layoutParams = params
        requestLayout()
    }
}

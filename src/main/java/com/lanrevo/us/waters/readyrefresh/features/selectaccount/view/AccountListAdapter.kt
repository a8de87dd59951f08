/*
 * Shows a selectable list of accounts, followed by one customer service footer, in a RecyclerView.
 * setAccounts builds the item list in three parts: first the accounts with a next delivery,
 * ordered by that value and then by display name; then the accounts without one, ordered by name;
 * then a String marker for the footer. getItemViewType maps Account to 0 and String to 1.
 * onCreateViewHolder and onBindViewHolder use that value to inflate and fill the card or the
 * footer. selectedAccountId is shared state: a tap replaces it, redraws every row and passes the
 * id to callback.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.AccountCardItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.AccountCustomerServiceItemBinding
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.ui.extensions.makeLinks
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper
import com.lanrevo.us.waters.readyrefresh.util.ContactActions
import java.text.SimpleDateFormat
import java.util.Locale

class AccountListAdapter(
    private val context: Context,
    private val callback: (String) -> Unit,
    private var selectedAccountId: String?
) : RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>() {
    /**
     * Holds Account objects plus the String footer marker; an element of any other type makes
     * getItemViewType throw.
     */
    private var items: List<Any> = emptyList()

    /**
     * Keeps only the root view, so each onBindViewHolder call re-creates the matching binding from
     * itemView with bind.
     */
    inner class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    AccountCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AccountViewHolder(binding.root)
            }
            1 -> {
                val binding =
                    AccountCustomerServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AccountViewHolder(binding.root)
            }
            else -> {
                // getItemViewType returns only 0 or 1, so any other view type is rejected here.
                throw IllegalArgumentException()
            }
        }
    }

    fun setAccounts(accountList: List<Account>) {
        val nextDeliveryAccounts = ArrayList<Account>()
        val noNextDeliveryAccounts = ArrayList<Account>()
        val list = mutableListOf<Any>()

        accountList.forEach { account ->
            if (account.nextDelivery.isNullOrBlank())
                noNextDeliveryAccounts.add(account)
            else
                nextDeliveryAccounts.add(account)
        }

        // nextDelivery is compared as plain text, which matches time order only while every value
        // has the same fixed-width layout that formatNextDelivery parses; equal values fall back
        // to display name.
        nextDeliveryAccounts.sortWith(FallbackComparator(NextDeliveryComparator()))

        if (noNextDeliveryAccounts.size > 1)
            noNextDeliveryAccounts.sortWith(AccountNameComparator())

        list.addAll(nextDeliveryAccounts)
        list.addAll(noNextDeliveryAccounts)
        // Trailing entry renders the customer service footer
        list.add("")
        items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Account -> 0
            is String -> 1
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val item = items[position]
        if (item is Account) {
            val binding = AccountCardItemBinding.bind(holder.itemView)
            binding.title.text = AccountUiHelper.INSTANCE.getDisplayName(item)
            AccountUiHelper.INSTANCE.bindAddress(
                binding.addressLine1,
                binding.addressLine2,
                binding.addressLine3,
                item.deliveryAddress,
                context
            )
            binding.nextDelivery.visibility = View.VISIBLE
            binding.nextDelivery.text = formatNextDelivery(item.nextDelivery)
            // Throws if the account id is null, and substring(1) throws on an empty id; an id of n
            // characters is shown as its last n-1 characters.
            val accountId = checkNotNull(item.accountId)
            val accountIdSplit = accountId.substring(1)
            if (item.isMasterAccount) {
                binding.image.setBackgroundResource(R.drawable.ic_master_account)
                binding.account.text = AccountUiHelper.INSTANCE.formatAccountId(accountIdSplit, context)
            } else {
                binding.image.setBackgroundResource(R.drawable.ic_person)
                binding.account.text = context.resources.getString(R.string.account_id_format_no_master, accountIdSplit)
            }
            // index equals position only when this row's id matches selectedAccountId, so the
            // check below is just that match.
            val index = if (accountId == selectedAccountId) position else -1
            if (position == index) {
                binding.card.setBackgroundResource(R.drawable.card_account_background_selected)
                binding.horizontalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.grayInactive))
                binding.checkImage.visibility = View.VISIBLE
            } else {
                binding.card.setBackgroundResource(R.drawable.card_account_background_unselected)
                binding.horizontalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.grayNeutral))
                binding.checkImage.visibility = View.GONE
            }
            // Stores the new selection before notifyDataSetChanged so the rebind of every row
            // moves the selected style off the previously chosen card, then reports the id.
            holder.itemView.setOnClickListener {
                selectedAccountId = accountId
                notifyDataSetChanged()
                callback.invoke(accountId)
            }
        } else if (item is String) {
            val binding = AccountCustomerServiceItemBinding.bind(holder.itemView)
            val phoneNumber = context.getString(R.string.customer_service_number)
            // Turns the customer service number inside serviceText into a link that opens a call
            // confirmation, passing two handlers that do nothing.
            binding.serviceText.makeLinks(
                *arrayOf(Pair(phoneNumber, View.OnClickListener {
                    ContactActions.INSTANCE.showCallConfirmation(phoneNumber, context, {}, {})
                }))
            )
        }
    }

    /**
     * Null or blank input gives the no-upcoming-deliveries text. Other input must start with the
     * yyyy-MM-dd'T'HH:mm:ss pattern, or parse throws ParseException. It is then shown as a short
     * weekday, full month name and unpadded day.
     */
    private fun formatNextDelivery(nextDelivery: String?): String {
        return if (nextDelivery.isNullOrBlank()) {
            context.resources.getString(R.string.no_upcoming_deliveries)
        } else {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val outputFormat = SimpleDateFormat("EEE MMMM d", Locale.US)
            val formattedDate = inputFormat.parse(nextDelivery)?.let { outputFormat.format(it) }
            context.resources.getString(R.string.next_delivery, formattedDate)
        }
    }
}

/*
 * Drives a referral screen from a view model's Result stream. onViewCreated observes the view
 * state, registers a connectivity receiver on the host activity and wires the static links. A
 * connected broadcast asks the view model to load the invitation link, and a disconnected one goes
 * through the same error path as a failed load. Success shows either the link actions or, when the
 * account has no email, a message linking to account details. Failures show an error layout or the
 * shared error handler, both retrying through the view model, and the receiver registered here is
 * removed in onDestroyView.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.FragmentReferAFriendBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel.ReferAFriendViewModel
import com.lanrevo.us.waters.readyrefresh.ui.extensions.makeLinks
import com.lanrevo.us.waters.readyrefresh.util.ContactActions

/**
 * Lets the user copy, send or share a referral invitation link.
 */

class ReferAFriendFragment : BaseFragment() {
  private lateinit var binding: FragmentReferAFriendBinding
  /**
   * Scoped to this fragment, so the view state and any load in progress survive view recreation
   * while the fragment lives.
   */
  private val viewModel: ReferAFriendViewModel by viewModels { viewModelFactory }
  /**
   * Assigned only in registerConnectivityReceiver, so calling unregisterConnectivityReceiver
   * before registering throws UninitializedPropertyAccessException.
   */
  private lateinit var connectivityReceiver: ConnectivityReceiver

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentReferAFriendBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    registerBackPressedCallback()

    // Observing with viewLifecycleOwner stops updates after onDestroyView, when binding would
    // point at a discarded view.
    viewModel.getViewState().observe(viewLifecycleOwner) { handleViewState(it) }
    registerConnectivityReceiver()
    setupClickListeners()
    binding.termsAndConditions.paint.isUnderlineText = true
  }

  private fun setupClickListeners() {
    binding.poweredByFriendBuy.setOnClickListener {
      ContactActions.INSTANCE.openUrl(FRIENDBUY_URL, context)
    }
    binding.termsAndConditions.setOnClickListener {
      showTermsAndConditions(getString(R.string.friendbuy_terms_and_conditions))
    }
  }

  /**
   * A Failure with a null message reaches handleError as an empty string.
   */
  private fun handleViewState(result: Result<ReferAFriendViewState>) {
    when (result) {
      is Success -> showContent(result.data)
      is Failure -> handleError(result.exception, result.message.orEmpty())
      is Loading -> binding.loading.visibility = toggleVisibility(result, false, false)
    }
  }

  /**
   * Runs on every Success, so the click listeners are replaced each time and always capture the
   * latest email and link.
   */
  private fun showContent(viewState: ReferAFriendViewState) {
    binding.viewHolder.visibility = View.VISIBLE
    binding.errorLayout.errorHolder.visibility = View.GONE

    updateVisibility(viewState.accountEmail.isNotEmpty())

    if (viewState.accountEmail.isNotEmpty()) {
      binding.invitationLinkField.editText?.setText(viewState.invitationLink)
      binding.invitationLinkField.setEndIconOnClickListener {
        copyToClipboard(viewState.invitationLink)
      }

      binding.sendInvitationButton.setOnClickListener {
        sendInvitation(viewState.accountEmail, viewState.invitationLink)
      }
      binding.shareLinkButton.setOnClickListener {
        shareInvitation(viewState.invitationLink)
      }
    } else {
      // Only reached when the account email is empty, so the invitation actions would have nothing
      // to send from.
      binding.noEmailMessage.makeLinks(
        Pair(getString(R.string.select_account_details_text), View.OnClickListener {
          navigateToDestination(ReferFriendDirections.actionToAccountDetails())
        })
      )
    }
  }

  /**
   * For example, showActions false hides the link field and both buttons and shows the no-email
   * message and the horizontal line; true does the reverse.
   */
  private fun updateVisibility(showActions: Boolean) {
    binding.invitationLinkField.visibility = if (showActions) View.VISIBLE else View.GONE
    binding.sendInvitationButton.visibility = if (showActions) View.VISIBLE else View.GONE
    binding.shareLinkButton.visibility = if (showActions) View.VISIBLE else View.GONE
    binding.noEmailMessage.visibility = if (showActions) View.GONE else View.VISIBLE
    binding.horizontalLine.visibility = if (showActions) View.GONE else View.VISIBLE
  }

  private fun sendInvitation(accountEmail: String, invitationLink: String) {
    navigateToDestination(
      ReferFriendDirections.actionToSendInvitation(
        accountEmail,
        invitationLink
      )
    )
  }

  private fun shareInvitation(invitationLink: String) {
    val shareText = getString(R.string.native_send_invitation_default_message, invitationLink)

    val share = Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      putExtra(Intent.EXTRA_TEXT, shareText)
    }

    startActivity(Intent.createChooser(share, ""))
  }

  /**
   * Only NoInternetException replaces the whole content with the error layout; any other error
   * goes to errorHandler with a retry callback that reloads the link.
   */
  private fun handleError(error: Throwable, errorMessage: String) {
    if (error is NoInternetException) {
      showErrorLayout(errorMessage)
    } else {
      errorHandler.showError(
        binding.root,
        errorMessage,
        error,
        false, false, true, false
      ) { viewModel.getCustomersInvitationLink() }
    }
  }

  private fun showErrorLayout(errorMessage: String) {
    with(binding.errorLayout) {
      errorHolder.visibility = View.VISIBLE
      retryButton.setOnClickListener { viewModel.getCustomersInvitationLink() }
      // The this prefix selects the layout's errorMessage view, since the bare name refers to the
      // String parameter.
      this.errorMessage.text = errorMessage
      // The title is hidden only when the text exactly matches NO_INTERNET_MESSAGE, which the
      // receiver supplies whenever the exception has no message.
      errorTitle.visibility =
        if (errorMessage == NO_INTERNET_MESSAGE) View.GONE else View.VISIBLE
    }
    binding.viewHolder.visibility = View.GONE
  }

  private fun copyToClipboard(invitationLink: String) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // The label comes from resources while the clip text is the link itself, so pasting yields
    // only the URL.
    val clip = ClipData.newPlainText(getString(R.string.clipboard_text_label), invitationLink)

    clipboard.setPrimaryClip(clip)
    Toast.makeText(
      requireContext(),
      R.string.copied_to_clipboard,
      Toast.LENGTH_SHORT
    ).show()
  }

  private fun showTermsAndConditions(terms: String) {
    navigateToDestination(ReferFriendDirections.actionToTermsAndConditions(terms))
  }

  override fun onDestroyView() {
    // Unregistering here pairs with the registration in onViewCreated, so a recreated view does
    // not leave the earlier receiver attached to the activity.
    unregisterConnectivityReceiver()
    super.onDestroyView()
  }

  fun registerConnectivityReceiver() {
    // This callback and the retry buttons are the only places this class calls getCustomersInvitationLink,
    // so nothing loads until a connectivity change is received.
    connectivityReceiver = ConnectivityReceiver { isConnected: Boolean ->
      if (isConnected)
        viewModel.getCustomersInvitationLink()
      else {
        val error = NoInternetException()
        handleError(error, error.message ?: NO_INTERNET_MESSAGE)
      }
    }

    // Only connectivity broadcasts are matched, so the callback fires solely on network state
    // changes.
    val filter = IntentFilter()
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    // Registered on the activity rather than the fragment, so it stays active until
    // unregisterConnectivityReceiver is called.
    requireActivity().registerReceiver(connectivityReceiver, filter)
  }

  fun unregisterConnectivityReceiver() {
    requireActivity().unregisterReceiver(connectivityReceiver)
  }

  private companion object {
    private const val FRIENDBUY_URL = "https://www.friendbuy.com/"
    private const val NO_INTERNET_MESSAGE =
      "No internet connection. Please check your internet connection and try again."
  }

}

/*
 * Fills a bottom sheet from its arguments with the sender address, the referral link and a default
 * message. When the button is tapped, it passes the parsed recipients, the message and the
 * reminder checkbox to SendInvitationViewModel. The view model's state drives the sheet: Loading
 * shows or hides the spinner, Success closes it and Failure goes to errorHandler.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.SendInvitationBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel.SendInvitationViewModel

/**
 * Sends the referral link by e-mail: the recipients (separated by commas or spaces), a message
 * that starts as the default one, and whether the sender gets a copy.
 */
class SendInvitationDialogFragment : BaseBottomSheetFragment() {

    private lateinit var binding: SendInvitationBinding
    private val viewModel: SendInvitationViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SendInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a missing Bundle becomes an empty string, so the fields are filled
        // with blanks rather than left untouched.
        val accountEmail = arguments?.getString("accountEmail").orEmpty()
        val invitationLink = arguments?.getString("invitationLink").orEmpty()
        binding.emailFromField.editText?.setText(accountEmail)
        binding.yourLinkField.editText?.setText(invitationLink)
        // The link fills the format argument of the default message string, so the message field
        // starts out already containing the link.
        binding.messageField.editText?.setText(getString(R.string.native_send_invitation_default_message, invitationLink))
        binding.closeDialog.setOnClickListener { dismiss() }
        binding.sendInvitationButton.setOnClickListener { send() }
        // Observing through viewLifecycleOwner means no result reaches the binding after the
        // sheet's view has been destroyed.
        viewModel.getState().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> binding.loading.visibility = if (result.isLoading) View.VISIBLE else View.GONE
                is Success -> dismiss()
                is Failure -> errorHandler.showError(requireView(), result.message, result.exception, false, false, false, true, {})
            }
        }
    }

    private fun send() {
        val recipients = binding.emailToField.editText?.text.toString()
            .split(',', ' ', ';').map { it.trim() }.filter { it.isNotEmpty() }
        viewModel.sendInvitationLink(
            recipients,
            binding.messageField.editText?.text.toString(),
            binding.invitationReminderCheckBox.isChecked
        )
    }
}

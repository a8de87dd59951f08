/*
 * Edits the billing address of an existing card or bank payment method passed in through
 * navigation arguments. onViewCreated normalizes the original address, makes a separate copy for
 * editing and shows the CVV fields for cards before handing over to the base fragment; initViews
 * then fills the form from the copy. The save button runs onRetry, which writes the form back into
 * the copy and sends it to viewModel.updatePaymentMethod, while populateAddress moves on to the
 * payment method details with the updated data. originalAddress stays unchanged so
 * hasNothingToSave can compare the form against it.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersBankWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersCCWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.PaymentFormData

class EditExistingBillingAddressFragment : EditBillingAddressBaseFragment() {
    private var originalAddress: PaymentFormData? = null
    private var sourceTag: String = ""
    private var editableAddress: PaymentFormData? = null
    private var viewData: NewPaymentMethodViewData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            viewData = EditExistingBillingAddressFragmentArgs.fromBundle(bundle).viewData
            // Null text fields become "" in place, on the same object viewData holds, so untouched
            // form fields compare equal in hasNothingToSave.
            originalAddress = normalizeAddress(viewData?.paymentMethodDto)
            sourceTag = EditExistingBillingAddressFragmentArgs.fromBundle(bundle).paymentMethodsNumber
        }
        // copy() gives a separate object, so copyFormToAddress never changes originalAddress. Any
        // other PaymentFormData type, or no argument at all, leaves this null, so initViews fills
        // nothing and onRetry sends nothing.
        editableAddress = if (originalAddress is NestleWatersCCWsDTO) {
            (originalAddress as NestleWatersCCWsDTO).copy()
        } else if (originalAddress is NestleWatersBankWsDTO) {
            (originalAddress as NestleWatersBankWsDTO).copy()
        } else {
            null
        }

        if (editableAddress is NestleWatersCCWsDTO) {
            showCvvFields()
        }

        binding.closeDialog.setOnClickListener { dismiss() }
        binding.backButton.visibility = View.GONE

        // Called after the fields above are set, so editableAddress and viewData are already in
        // place when the base class's onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Changes the object in place and returns the same reference; a null address passes through
     * untouched.
     */
    private fun normalizeAddress(address: PaymentFormData?): PaymentFormData? {
        if (address != null) {
            address.name = address.name ?: ""
            address.middleName = address.middleName ?: ""
            address.lastName = address.lastName ?: ""
            address.street1 = address.street1 ?: ""
            address.street2 = address.street2 ?: ""
            address.state = address.state ?: ""
            address.city = address.city ?: ""
            address.postalCode = address.postalCode ?: ""
        }
        return address
    }

    override fun initViews() {
        if (editableAddress != null) {
            binding.firstNameEditText.setText(editableAddress!!.name)
            binding.middleInitialEditText.setText(editableAddress!!.middleName)
            binding.lastNameEditText.setText(editableAddress!!.lastName)
            binding.addressLine1EditText.setText(editableAddress!!.street1)
            binding.addressLine2EditText.setText(editableAddress!!.street2)
            binding.stateEditText.setText(editableAddress!!.state)
            binding.cityEditText.setText(editableAddress!!.city)
            binding.zipCodeEditText.setText(editableAddress!!.postalCode)
            // The save listener is set only when there is an address to edit.
            binding.useAddressButton.setOnClickListener(SaveClickListener(editableAddress!!, this))
        }
    }

    override fun populateAddress(viewState: PaymentMethodState) {
        val navController = findNavController()
        // data is the same object as viewData, so the paymentMethod assigned on the next line is
        // also part of what gets passed to the navigation.
        val data = viewData
        viewState.paymentMethod?.let { viewData?.paymentMethod = it }
        navController.navigate(
            EditBillingAddressFragmentDirections.Companion.toPaymentMethodDetailsFragment(
                data,
                sourceTag,
                false, false, viewState.isSelected,
                viewData?.autoPay ?: false
            )
        )
    }

    override fun onRetry() {
        // The form is copied again on each call, so a retry after a failure sends what the form
        // shows now.
        copyFormToAddress()
        if (editableAddress != null) {
            viewModel.updatePaymentMethod(editableAddress!!)
        }
    }

    // True when there is nothing to save: no original address, a card without CVV, or all fields unchanged.
    override fun hasNothingToSave(): Boolean {
        // && binds tighter than ||, so the field comparisons form one group, and a card whose CVV
        // is empty counts as nothing to save even if every field changed. The !! uses are reached
        // only when the first check found originalAddress non-null.
        return (originalAddress == null || (originalAddress is NestleWatersCCWsDTO && cvv.isEmpty()) ||
                firstName == originalAddress!!.name && middleInitial == originalAddress!!.middleName &&
                lastName == originalAddress!!.lastName &&
                addressLine1 == originalAddress!!.street1 && addressLine2 == originalAddress!!.street2 &&
                state == originalAddress!!.state &&
                city == originalAddress!!.city &&
                zipCode == originalAddress!!.postalCode)
    }

    private fun copyFormToAddress() {
        editableAddress?.apply {
            name = firstName
            middleName = middleInitial
            // The receiver also has lastName, state and city, so without the qualifier these lines
            // would assign each field to itself.
            lastName = this@EditExistingBillingAddressFragment.lastName
            street1 = addressLine1
            street2 = addressLine2
            state = this@EditExistingBillingAddressFragment.state
            city = this@EditExistingBillingAddressFragment.city
            postalCode = zipCode
            // Only cards carry a CVV; a bank address keeps just the fields set above.
            if (this is NestleWatersCCWsDTO) {
                cvsNumber = cvv
            }
        }
    }

    private fun showCvvFields() {
        binding.cvvText.visibility = View.VISIBLE
        binding.cvvLayout.visibility = View.VISIBLE
        binding.cvvLine.visibility = View.VISIBLE
    }

    private class SaveClickListener(
        paymentFormData: PaymentFormData,
        private val fragment: EditExistingBillingAddressFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.onRetry()
        }
    }
}

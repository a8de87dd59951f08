/*
 * Click handler for the customer-service link in the empty-list message: it asks ContactActions to
 * show a call confirmation for the stored phone number, using the text view's context.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.util.ContactActions;

final class CustomerServiceClickListener implements View.OnClickListener {
    final MaterialTextView textView;
    final String phoneNumber;

    CustomerServiceClickListener(MaterialTextView textView, String phoneNumber) {
        super();
        this.textView = textView;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(View it) {
        ContactActions.showCallConfirmation(ContactActions.INSTANCE, phoneNumber, textView.getContext(), null,
                null, 12, null);
    }
}

/*
 * Finds the views of a profile form whose root is a NestedScrollView. The form holds seven contact
 * fields, each an included layout wrapped in its own ContactFieldBinding, plus the contactInfo and
 * contactInfoMessage text views. bind walks the IDs in a fixed order and binds each nested field
 * as soon as its view is found, so a nested bind runs before the later IDs are checked. A missing
 * top-level view ends in one NullPointerException naming it. There is no inflate and no getRoot,
 * so the caller keeps the inflated view.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ProfileFormBinding {
    public final ContactFieldBinding companyName;

    public final MaterialTextView contactInfoMessage;

    public final ContactFieldBinding deliveryEmail;

    public final ContactFieldBinding deliveryPhoneNumber;

    public final ContactFieldBinding firstName;

    public final ContactFieldBinding lastName;

    public final ContactFieldBinding middleInitial;

    public final ContactFieldBinding mobilePhoneNumber;

    /**
     * The root and contactInfo arguments are not kept; only contactInfoMessage and the seven field
     * bindings become fields.
     */
    private ProfileFormBinding(NestedScrollView rootView, ContactFieldBinding companyNameBinding, MaterialTextView contactInfoView, MaterialTextView contactInfoMessageView, ContactFieldBinding deliveryEmailBinding, ContactFieldBinding deliveryPhoneNumberBinding, ContactFieldBinding firstNameBinding, ContactFieldBinding lastNameBinding, ContactFieldBinding middleInitialBinding, ContactFieldBinding mobilePhoneNumberBinding) {
        this.companyName = companyNameBinding;
        this.contactInfoMessage = contactInfoMessageView;
        this.deliveryEmail = deliveryEmailBinding;
        this.deliveryPhoneNumber = deliveryPhoneNumberBinding;
        this.firstName = firstNameBinding;
        this.lastName = lastNameBinding;
        this.middleInitial = middleInitialBinding;
        this.mobilePhoneNumber = mobilePhoneNumberBinding;
    }

    public static ProfileFormBinding bind(View rootView) {
        // i is set again just before every lookup and tracks nine IDs in this order: companyName,
        // contactInfo, contactInfoMessage, deliveryEmail, deliveryPhoneNumber, firstName,
        // lastName, middleInitial, mobilePhoneNumber.
        int i = R.id.companyName;
        View companyNameView = rootView.findViewById(R.id.companyName);
        if (companyNameView != null) {
            // This nested bind runs at once, before contactInfo is even looked up, so any
            // exception it raises comes ahead of the checks on the later views.
            ContactFieldBinding companyNameBinding = ContactFieldBinding.bind(companyNameView);
            i = R.id.contactInfo;
            // contactInfo must exist for binding to succeed, even though the binding does not keep
            // it.
            MaterialTextView contactInfoView = (MaterialTextView) rootView.findViewById(R.id.contactInfo);
            if (contactInfoView != null) {
                i = R.id.contactInfoMessage;
                MaterialTextView contactInfoMessageView = (MaterialTextView) rootView.findViewById(R.id.contactInfoMessage);
                if (contactInfoMessageView != null) {
                    i = R.id.deliveryEmail;
                    View deliveryEmailView = rootView.findViewById(R.id.deliveryEmail);
                    if (deliveryEmailView != null) {
                        ContactFieldBinding deliveryEmailBinding = ContactFieldBinding.bind(deliveryEmailView);
                        i = R.id.deliveryPhoneNumber;
                        View deliveryPhoneNumberView = rootView.findViewById(R.id.deliveryPhoneNumber);
                        if (deliveryPhoneNumberView != null) {
                            ContactFieldBinding deliveryPhoneNumberBinding = ContactFieldBinding.bind(deliveryPhoneNumberView);
                            i = R.id.firstName;
                            View firstNameView = rootView.findViewById(R.id.firstName);
                            if (firstNameView != null) {
                                ContactFieldBinding firstNameBinding = ContactFieldBinding.bind(firstNameView);
                                i = R.id.lastName;
                                View lastNameView = rootView.findViewById(R.id.lastName);
                                if (lastNameView != null) {
                                    ContactFieldBinding lastNameBinding = ContactFieldBinding.bind(lastNameView);
                                    i = R.id.middleInitial;
                                    View middleInitialView = rootView.findViewById(R.id.middleInitial);
                                    if (middleInitialView != null) {
                                        ContactFieldBinding middleInitialBinding = ContactFieldBinding.bind(middleInitialView);
                                        i = R.id.mobilePhoneNumber;
                                        View mobilePhoneNumberView = rootView.findViewById(R.id.mobilePhoneNumber);
                                        if (mobilePhoneNumberView != null) {
                                            // The mobile phone field is bound inline in the
                                            // constructor call, and the root must be a
                                            // NestedScrollView or the cast throws
                                            // ClassCastException.
                                            return new ProfileFormBinding((NestedScrollView) rootView, companyNameBinding, contactInfoView, contactInfoMessageView, deliveryEmailBinding, deliveryPhoneNumberBinding, firstNameBinding, lastNameBinding, middleInitialBinding, ContactFieldBinding.bind(mobilePhoneNumberView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout with every view except middleInitial reaches here with i equal to
        // R.id.middleInitial, after five ContactFieldBinding objects (company name, delivery
        // email, delivery phone, first name, last name) were already built and are now discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

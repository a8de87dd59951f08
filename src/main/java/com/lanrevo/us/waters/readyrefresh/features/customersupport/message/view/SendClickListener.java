/*
 * Click handler for the Send button. It hides the keyboard from the clicked view, then builds a
 * DTO from the fragment's current subject and message text and passes it to the view model's
 * sendMessage. It reaches those private fragment methods through the fragment's static access$
 * forwarders.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.binding.FragmentCustomerSupportMessageBinding;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

final class SendClickListener implements View.OnClickListener {
  final CustomerSupportMessageFragment fragment;

  SendClickListener(FragmentCustomerSupportMessageBinding binding, CustomerSupportMessageFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ExtensionsKt.hideKeyboard(view);
    CustomerSupportMessageFragment.access$getViewModel(this.fragment).sendMessage(CustomerSupportMessageFragment.access$buildContactUsDto(this.fragment));
  }
}

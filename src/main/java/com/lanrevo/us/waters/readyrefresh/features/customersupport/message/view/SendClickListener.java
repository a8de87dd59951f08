package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.binding.FragmentCustomerSupportMessageBinding;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

/**
 * A separate class, so it reaches the fragment's private members through the static access$
 * methods.
 */
final class SendClickListener implements View.OnClickListener {
  final CustomerSupportMessageFragment this$0;

  SendClickListener(FragmentCustomerSupportMessageBinding binding, CustomerSupportMessageFragment this$0) {
    super();
    this.this$0 = this$0;
  }

  @Override
  public final void onClick(View it) {
    // The keyboard is hidden first, and the message is built from the field's text at click time.
    ExtensionsKt.hideKeyboard(it);
    CustomerSupportMessageFragment.access$getViewModel(this.this$0).sendMessage(CustomerSupportMessageFragment.access$buildContactUsDto(this.this$0));
  }
}

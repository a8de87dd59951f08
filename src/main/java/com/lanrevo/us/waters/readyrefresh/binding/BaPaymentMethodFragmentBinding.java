/*
 * Wraps the views of the ba_payment_method_fragment layout in typed fields so callers reach them
 * without repeated lookups. A caller either calls inflate, which creates the view tree and hands
 * its root to bind, or calls bind on a root that is already inflated. bind looks up each required
 * view by id in a fixed order and wraps included sub-layouts in their own binding classes. It then
 * builds the object through the private constructor, and the first missing view ends the search
 * with a NullPointerException naming its id. The fields are final, so a binding describes one
 * inflated view tree for its whole life.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class BaPaymentMethodFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under the id addPaymentButton; the layout has no id named submitButton
   * behind it.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AccountFormBinding bankAccountItemsLayout;

  /**
   * Wraps the included layout found under the id billingAddress.
   */
  @NonNull
  public final DeliveryAddressBinding deliveryAddress;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView paymentLayout;

  @NonNull
  public final DefaultMethodBinding paymentMethodPreference;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private BaPaymentMethodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPaymentButton, @NonNull AccountFormBinding bankAccountItemsLayout,
      @NonNull DeliveryAddressBinding billingAddress, @NonNull ErrorStateBinding errorLayout,
      @NonNull MaterialTextView horizontalLine, @NonNull ProgressBar loading,
      @NonNull NestedScrollView paymentLayout,
      @NonNull DefaultMethodBinding paymentMethodPreference) {
    this.rootView = rootView;
    this.submitButton = addPaymentButton;
    this.bankAccountItemsLayout = bankAccountItemsLayout;
    this.deliveryAddress = billingAddress;
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.paymentLayout = paymentLayout;
    this.paymentMethodPreference = paymentMethodPreference;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than the parent, so bind receives the right view, while the parent still supplies layout
    // parameters. Passing attachToParent true requires a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.ba_payment_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaPaymentMethodFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so when a check breaks out of this block the
    // error below reports the first missing view in the order listed here.
    missingId: {
      id = R.id.addPaymentButton;
      MaterialButton addPaymentButton = rootView.findViewById(id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.bankAccountItemsLayout;
      View bankAccountItemsLayout = rootView.findViewById(id);
      if (bankAccountItemsLayout == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class only after the null check
      // above.
      AccountFormBinding bindingBankAccountItemsLayout = AccountFormBinding.bind(bankAccountItemsLayout);

      id = R.id.billingAddress;
      View billingAddress = rootView.findViewById(id);
      if (billingAddress == null) {
        break missingId;
      }
      DeliveryAddressBinding bindingBillingAddress = DeliveryAddressBinding.bind(billingAddress);

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding bindingErrorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      NestedScrollView paymentLayout = rootView.findViewById(id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodPreference;
      View paymentMethodPreference = rootView.findViewById(id);
      if (paymentMethodPreference == null) {
        break missingId;
      }
      DefaultMethodBinding bindingPaymentMethodPreference = DefaultMethodBinding.bind(paymentMethodPreference);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BaPaymentMethodFragmentBinding((ConstraintLayout) rootView, addPaymentButton,
          bindingBankAccountItemsLayout, bindingBillingAddress, bindingErrorLayout, horizontalLine,
          loading, paymentLayout, bindingPaymentMethodPreference);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // "com.lanrevo.us.waters.readyrefresh:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Edits a billing address that arrives in a NewPaymentMethodViewData from the fragment's arguments
 * and passes the edited result on by navigating to the new-payment screen. onViewCreated reads the
 * view data, keeps a null-free copy of its address and wires the close and back buttons to
 * dismiss. initViews fills the form from that copy. buildViewData merges the form's current values
 * with the copy's non-editable fields and parts of the incoming data into a fresh
 * NewPaymentMethodViewData, which populateAddress navigates with. hasNothingToSave compares the
 * form against the original, uncopied address, and dismissing navigates up.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.lanrevo.us.waters.readyrefresh.binding.BillingAddressBinding;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BaViewData;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.CcViewData;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.MakePaymentViewData;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Edits the billing address of a new payment method.
 */
public final class EditNewBillingAddressFragment extends EditBillingAddressBaseFragment {

  /**
   * Incoming data from the arguments; while it is null, buildViewData falls back to false, "" and
   * null for everything it would have read from it.
   */
  private NewPaymentMethodViewData viewData;
  /**
   * Null-free copy of the incoming address; supplies the five fields the form cannot edit: company
   * name, formatted address, id, phone and type.
   */
  private BillingAddress billingAddress;
  private HashMap cachedViews;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    Bundle arguments = getArguments();
    // Without arguments, viewData keeps what it already held, which is null on a newly created
    // fragment.
    if (arguments != null) {
      NewPaymentMethodViewData viewData = EditNewBillingAddressFragmentArgs.Companion.createFromBundle(arguments).getViewData();
      this.viewData = viewData;
    }
    // Even when viewData is null this assigns an address of empty strings, so billingAddress is
    // non-null from here on. It is set before super.onViewCreated because initViews and buildViewData throw
    // while it is null.
    this.billingAddress = copyBillingAddress(viewData != null ? viewData.getBillingAddress() : null);
    BillingAddressBinding binding = getBinding();
    // Both buttons only dismiss; navigation then happens in onDismiss.
    binding.closeDialog.setOnClickListener((v) -> dismiss());
    binding.backButton.setOnClickListener((v) -> dismiss());
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Each field is taken from the source, or set to "" when the source or that field is null. For
   * example, a source with only lastName set yields a copy whose other twelve strings are all
   * empty.
   */
  private BillingAddress copyBillingAddress(BillingAddress billingAddress) {
    String firstName = billingAddress != null ? billingAddress.getFirstName() : null;
    if (firstName == null) {
      firstName = "";
    }
    String middleName = billingAddress != null ? billingAddress.getMiddleName() : null;
    if (middleName == null) {
      middleName = "";
    }
    String lastName = billingAddress != null ? billingAddress.getLastName() : null;
    if (lastName == null) {
      lastName = "";
    }
    String line1 = billingAddress != null ? billingAddress.getLine1() : null;
    if (line1 == null) {
      line1 = "";
    }
    String line2 = billingAddress != null ? billingAddress.getLine2() : null;
    if (line2 == null) {
      line2 = "";
    }
    String state = billingAddress != null ? billingAddress.getState() : null;
    if (state == null) {
      state = "";
    }
    String town = billingAddress != null ? billingAddress.getTown() : null;
    if (town == null) {
      town = "";
    }
    String postalCode = billingAddress != null ? billingAddress.getPostalCode() : null;
    if (postalCode == null) {
      postalCode = "";
    }
    String companyName = billingAddress != null ? billingAddress.getCompanyName() : null;
    if (companyName == null) {
      companyName = "";
    }
    String formattedAddress = billingAddress != null ? billingAddress.getFormattedAddress() : null;
    if (formattedAddress == null) {
      formattedAddress = "";
    }
    String id = billingAddress != null ? billingAddress.getId() : null;
    if (id == null) {
      id = "";
    }
    String phone = billingAddress != null ? billingAddress.getPhone() : null;
    if (phone == null) {
      phone = "";
    }
    String type = billingAddress != null ? billingAddress.getType() : null;
    if (type == null) {
      type = "";
    }

    // Arguments go in the constructor's order, which differs from the order read above:
    // companyName comes first and middleName last.
    return new BillingAddress(companyName, firstName, formattedAddress, id, lastName, line1, line2,
        phone, postalCode, state, town, type, middleName);
  }

  @Override
  protected void populateAddress(PaymentMethodState viewState) {
    // Only the selected flag of viewState is used; the address sent onward comes from the form
    // through buildViewData.
    Intrinsics.checkNotNullParameter(viewState, "viewState");
    EditBillingAddressDirections.Companion companion = EditBillingAddressDirections.Companion;
    NewPaymentMethodViewData viewData = buildViewData();
    boolean selected = viewState.isSelected();
    // Mask 4 marks the third argument as defaulted, so the false passed there is replaced by that
    // parameter's default value.
    navigateSafely(EditBillingAddressDirections.Companion.toNewPaymentFragment$default(companion, viewData, selected, false, 4, null));
  }

  private NewPaymentMethodViewData buildViewData() {
    // Each flag read from viewData falls back to false when viewData is null.
    boolean isMROCustomer = viewData != null ? viewData.isMROCustomer() : false;
    boolean isAYSCustomer = viewData != null ? viewData.isAYSCustomer() : false;
    boolean isMakePayment = viewData != null ? viewData.isMakePayment() : false;
    boolean autoPay = viewData != null ? viewData.getAutoPay() : false;
    boolean hasPaymentMethods = viewData != null ? viewData.getHasPaymentMethods() : false;
    String rmsAccountId = viewData != null ? viewData.getRmsAccountId() : null;
    if (rmsAccountId == null) {
      rmsAccountId = "";
    }

    AccountBalanceModel accountBalanceModel = viewData != null ?
        viewData.getAccountBalanceModel() : null;
    // The eight editable fields come from the form's current contents through the base class
    // getters, not from the stored copy.
    String firstName = getFirstName();
    String middleName = getMiddleInitial();
    String lastName = getLastName();
    String line1 = getAddressLine1();
    String line2 = getAddressLine2();
    String state = getState();
    String town = getCity();
    String postalCode = getZipCode();


    BillingAddress billingAddress = this.billingAddress;
    // Cannot be reached once onViewCreated has run, since it always assigns billingAddress before
    // the base class sets up the view.
    if (billingAddress == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingAddress");
      throw null;
    }

    // These fields are not on the form, so they pass through from the copy unchanged and are
    // already null-free.
    String companyName = billingAddress.getCompanyName();
    String formattedAddress = billingAddress.getFormattedAddress();
    String id = billingAddress.getId();
    String phone = billingAddress.getPhone();
    String type = billingAddress.getType();


    BillingAddress formBillingAddress = new BillingAddress(companyName, firstName, formattedAddress, id, lastName, line1, line2, phone, postalCode, state, town, type, middleName);

    CcViewData ccData = viewData != null ? viewData.getCcData() : null;
    BaViewData baData = viewData != null ? viewData.getBaData() : null;
    boolean isOTD = viewData != null ? viewData.isOTD() : false;

    // Except for isOTD, every argument after baData is a fixed value (null, false or a new
    // MakePaymentViewData), whatever viewData held.
    NewPaymentMethodViewData newPaymentMethodViewData = new NewPaymentMethodViewData(isMROCustomer, isAYSCustomer, isMakePayment, autoPay, hasPaymentMethods, rmsAccountId, accountBalanceModel,
        formBillingAddress, ccData, baData, null, null, false, new MakePaymentViewData(), isOTD, false, false, null);


    return newPaymentMethodViewData;
  }

  @Override
  protected void initViews() {
    BillingAddressBinding binding = getBinding();
    BillingAddress billingAddress = this.billingAddress;
    if (billingAddress == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingAddress");
      throw null;
    }
    // Only the eight editable fields are filled. Because the copy has no nulls, a field the
    // incoming address lacked shows as empty text.
    binding.firstNameEditText
        .setText(billingAddress.getFirstName());

    binding.middleInitialEditText
        .setText(billingAddress.getMiddleName());

    binding.lastNameEditText
        .setText(billingAddress.getLastName());

    binding.addressLine1EditText
        .setText(billingAddress.getLine1());

    binding.addressLine2EditText
        .setText(billingAddress.getLine2());

    binding.stateEditText
        .setText(billingAddress.getState());

    binding.cityEditText
        .setText(billingAddress.getTown());

    binding.zipCodeEditText
        .setText(billingAddress.getPostalCode());

  }

  @Override
  protected boolean hasNothingToSave() {
    // Stays true when there is no viewData or it carries no address, even if the user has typed
    // into the form.
    boolean result = true;
    NewPaymentMethodViewData newPaymentMethodViewData = viewData;
    if (newPaymentMethodViewData != null) {
      BillingAddress billingAddress = newPaymentMethodViewData.getBillingAddress();
      // false as soon as any field differs from the original address
      if (billingAddress != null && (!Intrinsics.areEqual(getFirstName(), billingAddress.getFirstName())
          || !Intrinsics.areEqual(getMiddleInitial(), billingAddress.getMiddleName())
          || !Intrinsics.areEqual(getLastName(), billingAddress.getLastName())
          || !Intrinsics.areEqual(getAddressLine1(), billingAddress.getLine1())
          || !Intrinsics.areEqual(getAddressLine2(), billingAddress.getLine2())
          || !Intrinsics.areEqual(getState(), billingAddress.getState())
          || !Intrinsics.areEqual(getCity(), billingAddress.getTown())
          || !Intrinsics.areEqual(getZipCode(), billingAddress.getPostalCode()))) {
        result = false;
      }
    }

    return result;
  }

  @Override
  protected void onRetry() {
    // Calls populateAddress again with a new PaymentMethodState, so the view data is rebuilt from
    // whatever the form holds at retry time.
    populateAddress(new PaymentMethodState(null, true));
  }

  @Override
  public void clearViewCache()
  {
    HashMap map = this.cachedViews;
    if(map != null)
    {
      map.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cache is cleared after the base class has torn down its view.
    this.clearViewCache();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    // Every dismissal, whether from either button or otherwise, pops back through the navigation
    // controller instead of returning a result directly.
    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
  }
}

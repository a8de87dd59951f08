/*
 * Collects the navigation actions of the main flow behind one static companion, so callers pick a
 * destination by method and get back a NavDirections. Destinations without arguments use
 * ActionOnlyNavDirections with a fixed action id. Destinations with arguments are wrapped in
 * private value classes that pair an R.id action with a Bundle built in getArguments. For
 * view-data arguments, the Bundle entry is chosen at run time by testing whether the class is
 * Parcelable, then Serializable. The masked static helpers apply defaults before calling the
 * matching instance factory.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.GlobalDirections;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayViewData;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class MainFlowDirections {
  public static final Companion companion = new Companion(null);
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    // Uses the default value for every argument whose bit is set in mask.
    public static NavDirections actionToHomeFragment(Companion companion, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object marker) {
      if ((mask & 0x1) != 0)
        homeViewData = null; 
      if ((mask & 0x2) != 0)
        showWelcomeSheet = false; 
      if ((mask & 0x4) != 0)
        arrivingFromDate = "false"; 
      return companion.actionToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
    }
    
    /**
     * Mask bit 1 replaces processingViewData with null. The result targets R.id.to_initialLogin
     * through ToInitialLogin.
     */
    public static NavDirections actionToInitialLogin(Companion companion, ProcessingViewData processingViewData, int mask, Object marker) {
      if ((mask & 0x1) != 0)
        processingViewData = null; 
      return companion.actionToInitialLogin(processingViewData);
    }
    
    /**
     * Same masking as actionToInitialLogin, but it ends in the instance actionToProcessing, which
     * hands off to GlobalDirections.
     */
    public static NavDirections actionToProcessing(Companion companion, ProcessingViewData processingViewData, int mask, Object marker) {
      if ((mask & 0x1) != 0)
        processingViewData = null; 
      return companion.actionToProcessing(processingViewData);
    }
    
    /**
     * Each factory below only wraps its arguments without validating them, so a null view data
     * travels unchanged into the Bundle.
     */
    public final NavDirections actionToAccountDetailsFragment(AccountDetailsViewData viewData) {
      return new MainFlowDirections.ToAccountDetailsFragment(viewData);
    }
    
    /**
     * A route without arguments needs no custom class: ActionOnlyNavDirections supplies the action
     * id and an empty argument Bundle.
     */
    public final NavDirections actionToAccountFragment() {
      return new ActionOnlyNavDirections(R.id.to_accountFragment);
    }
    
    public final NavDirections actionToAutoPayEnrollmentFragment(AutoPayViewData viewData) {
      return new MainFlowDirections.ToAutoPayEnrollmentFragment(viewData);
    }
    
    public final NavDirections actionToCustomerSupportFragment(CustomerSupportViewData viewData) {
      return new MainFlowDirections.ToCustomerSupportFragment(viewData);
    }
    
    public final NavDirections actionToDeveloperSupportFragment() {
      return new ActionOnlyNavDirections(R.id.to_developerSupportFragment);
    }
    
    /**
     * This call applies no defaults, unlike the masked static form, so a null arrivingFromDate
     * stays null instead of becoming "false".
     */
    public final NavDirections actionToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
      return new MainFlowDirections.ToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
    }
    
    /**
     * Writes the same "screenType" and "userName" keys that
     * IneligibleAccountsFragmentArgs.fromBundle reads. Because that reader throws on a stored
     * null, both strings must be non-null.
     */
    public final NavDirections actionToIneligibleAccountsFragment(String screenType, String userName) {
      return new MainFlowDirections.ToIneligibleAccountsFragment(screenType, userName);
    }
    
    /**
     * Targets R.id.to_initialLogin inside this graph, whereas actionToProcessing reaches the
     * initial login through GlobalDirections.
     */
    public final NavDirections actionToInitialLogin(ProcessingViewData processingViewData) {
      return new MainFlowDirections.ToInitialLogin(processingViewData);
    }
    
    public final NavDirections actionToPaymentMethodsFragment(PaymentMethodsViewData viewData) {
      return new MainFlowDirections.ToPaymentMethodsFragment(viewData);
    }
    
    public final NavDirections actionToPaymentsFragment() {
      return new ActionOnlyNavDirections(R.id.to_paymentsFragment);
    }
    
    /**
     * The action id and argument keys come from GlobalDirections, not from this class.
     */
    public final NavDirections actionToProcessing(ProcessingViewData processingViewData) {
      return GlobalDirections.factory.actionGlobalInitialLoginFragment(processingViewData);
    }
    
    public final NavDirections actionToSelectAccountFragment(SelectAccountViewData selectAccountViewData) {
      return new MainFlowDirections.ToSelectAccountFragment(selectAccountViewData);
    }
  }
  
  /**
   * Carries one optional AccountDetailsViewData for R.id.to_accountDetailsFragment.
   * ToAutoPayEnrollmentFragment, ToCustomerSupportFragment, ToInitialLogin,
   * ToPaymentMethodsFragment and ToSelectAccountFragment follow the same shape, each with its own
   * type, key and action id.
   */
  private static final class ToAccountDetailsFragment implements NavDirections {
    private final AccountDetailsViewData viewData;
    
    public ToAccountDetailsFragment() {
      // Mask 1 selects the default, null, for the only argument.
      this(null, 1, null);
    }
    
    public ToAccountDetailsFragment(AccountDetailsViewData viewData) {
      this.viewData = viewData;
    }
    
    public ToAccountDetailsFragment(AccountDetailsViewData viewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 0x1) != 0 ? null : viewData);
    }
    
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The test is on the class, not the value. Parcelable wins when both interfaces apply, and a
      // class that is neither leaves the "viewData" key out entirely.
      if (Parcelable.class.isAssignableFrom(AccountDetailsViewData.class)) {
        bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(AccountDetailsViewData.class)) {
        bundle.putSerializable("viewData", this.viewData);
      } 
      return bundle;
    }
    
    @Override
    public int getActionId() {
      return R.id.to_accountDetailsFragment;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToAccountDetailsFragment) {
          ToAccountDetailsFragment directions = (ToAccountDetailsFragment) other;
          // Intrinsics.areEqual is null-safe, so two directions that both hold null view data are
          // equal.
          if (!Intrinsics.areEqual(this.viewData, directions.viewData))
            return false; 
        } else {
          return false;
        } 
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      AccountDetailsViewData accountDetailsViewData = this.viewData;
      int i = 0;
      if (accountDetailsViewData != null)
        i = accountDetailsViewData.hashCode(); 
      // Returns 0 for null, so all argument-less instances share one hash, which matches their
      // equality.
      return i;
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToAccountDetailsFragment(viewData=");
      stringBuilder.append(this.viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
  
  /**
   * Same shape as ToAccountDetailsFragment, carrying AutoPayViewData under the key "viewData" for
   * action R.id.to_autoPayEnrollmentFragment.
   */
  private static final class ToAutoPayEnrollmentFragment implements NavDirections {
    private final AutoPayViewData viewData;
    
    public ToAutoPayEnrollmentFragment() {
      this(null, 1, null);
    }
    
    public ToAutoPayEnrollmentFragment(AutoPayViewData viewData) {
      this.viewData = viewData;
    }
    
    public ToAutoPayEnrollmentFragment(AutoPayViewData viewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 0x1) != 0 ? null : viewData);
    }
    
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // If AutoPayViewData is neither Parcelable nor Serializable, the bundle stays empty.
      if (Parcelable.class.isAssignableFrom(AutoPayViewData.class)) {
        bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(AutoPayViewData.class)) {
        bundle.putSerializable("viewData", this.viewData);
      } 
      return bundle;
    }
    
    @Override
    public int getActionId() {
      return R.id.to_autoPayEnrollmentFragment;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToAutoPayEnrollmentFragment) {
          ToAutoPayEnrollmentFragment directions = (ToAutoPayEnrollmentFragment) other;
          if (!Intrinsics.areEqual(this.viewData, directions.viewData))
            return false; 
        } else {
          return false;
        } 
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      AutoPayViewData autoPayViewData = this.viewData;
      int i = 0;
      if (autoPayViewData != null)
        i = autoPayViewData.hashCode(); 
      // The hash is the view data's hash, or 0 when it is null.
      return i;
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToAutoPayEnrollmentFragment(viewData=");
      stringBuilder.append(this.viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
  
  /**
   * Same shape as ToAccountDetailsFragment, carrying CustomerSupportViewData under the key
   * "viewData" for action R.id.to_customerSupportFragment.
   */
  private static final class ToCustomerSupportFragment implements NavDirections {
    private final CustomerSupportViewData viewData;
    
    public ToCustomerSupportFragment() {
      this(null, 1, null);
    }
    
    public ToCustomerSupportFragment(CustomerSupportViewData viewData) {
      this.viewData = viewData;
    }
    
    public ToCustomerSupportFragment(CustomerSupportViewData viewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 0x1) != 0 ? null : viewData);
    }
    
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Parcelable is checked first, then Serializable; a class that is neither writes no entry.
      if (Parcelable.class.isAssignableFrom(CustomerSupportViewData.class)) {
        bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(CustomerSupportViewData.class)) {
        bundle.putSerializable("viewData", this.viewData);
      } 
      return bundle;
    }
    
    @Override
    public int getActionId() {
      return R.id.to_customerSupportFragment;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToCustomerSupportFragment) {
          ToCustomerSupportFragment directions = (ToCustomerSupportFragment) other;
          if (!Intrinsics.areEqual(this.viewData, directions.viewData))
            return false; 
        } else {
          return false;
        } 
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      CustomerSupportViewData customerSupportViewData = this.viewData;
      int i = 0;
      if (customerSupportViewData != null)
        i = customerSupportViewData.hashCode(); 
      // The hash is the view data's hash, or 0 when it is null.
      return i;
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToCustomerSupportFragment(viewData=");
      stringBuilder.append(this.viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
  
  /**
   * The only direction here with three arguments of mixed kinds: a view data object, a boolean and
   * a string, each under its own key for R.id.to_homeFragment.
   */
  private static final class ToHomeFragment implements NavDirections {
    private final String arrivingFromDate;
    
    private final HomeViewData homeViewData;
    
    private final boolean showWelcomeSheet;
    
    public ToHomeFragment() {
      // Mask 7 sets all three bits, which gives null, false and the string "false".
      this(null, false, null, 7, null);
    }
    
    public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
      this.homeViewData = homeViewData;
      this.showWelcomeSheet = showWelcomeSheet;
      this.arrivingFromDate = arrivingFromDate;
    }
    
    // Uses the default value for every argument whose bit is set in mask.
    public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 keeps homeViewData and resets showWelcomeSheet to false and
      // arrivingFromDate to "false".
      this((mask & 0x1) != 0 ? null : homeViewData, (mask & 0x2) != 0 ? false : showWelcomeSheet, (mask & 0x4) != 0 ? "false" : arrivingFromDate);
    }
    
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // homeViewData is left out when HomeViewData is neither Parcelable nor Serializable. The
      // boolean and the string are always written, and the string is written even when it is null.
      if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
        bundle.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
      } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
        bundle.putSerializable("homeViewData", this.homeViewData);
      } 
      bundle.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
      bundle.putString("arrivingFromDate", this.arrivingFromDate);
      return bundle;
    }
    
    @Override
    public int getActionId() {
      return R.id.to_homeFragment;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToHomeFragment) {
          ToHomeFragment directions = (ToHomeFragment) other;
          // All three fields must match. The boolean is compared directly, and the two objects are
          // compared null-safely.
          if (!Intrinsics.areEqual(this.homeViewData, directions.homeViewData) || this.showWelcomeSheet != directions.showWelcomeSheet || !Intrinsics.areEqual(this.arrivingFromDate, directions.arrivingFromDate))
            return false; 
        } else {
          return false;
        } 
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      HomeViewData homeViewData = this.homeViewData;
      int i = 0;
      if (homeViewData != null) {
        i = homeViewData.hashCode();
      } else {
        i = 0;
      } 
      int k = this.showWelcomeSheet ? 1 : 0;
      String arrivingFromDate = this.arrivingFromDate;
      int j = arrivingFromDate != null ? arrivingFromDate.hashCode() : 0;
      // Folds the fields in declaration order of the constructor. Example: null homeViewData,
      // showWelcomeSheet true and null arrivingFromDate give (0 * 31 + 1) * 31 + 0 = 31.
      return ((i * 31 + k) * 31 + j);
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToHomeFragment(homeViewData=");
      stringBuilder.append(this.homeViewData);
      stringBuilder.append(", showWelcomeSheet=");
      stringBuilder.append(this.showWelcomeSheet);
      stringBuilder.append(", arrivingFromDate=");
      stringBuilder.append(this.arrivingFromDate);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
  
  /**
   * The sending side of IneligibleAccountsFragmentArgs, with the same keys and the same defaults,
   * "unsupported" and "".
   */
  private static final class ToIneligibleAccountsFragment implements NavDirections {
    private final String screenType;
    
    private final String userName;
    
    public ToIneligibleAccountsFragment() {
      // Mask 3 sets both bits, giving "unsupported" and "".
      this(null, null, 3, null);
    }
    
    public ToIneligibleAccountsFragment(String screenType, String userName) {
      this.screenType = screenType;
      this.userName = userName;
    }
    
    public ToIneligibleAccountsFragment(String screenType, String userName, int mask, DefaultConstructorMarker marker) {
      this((mask & 0x1) != 0 ? "unsupported" : screenType, (mask & 0x2) != 0 ? "" : userName);
    }
    
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Both strings are written unconditionally, and a stored null makes
      // IneligibleAccountsFragmentArgs.fromBundle throw.
      bundle.putString("screenType", this.screenType);
      bundle.putString("userName", this.userName);
      return bundle;
    }
    
    @Override
    public int getActionId() {
      return R.id.to_ineligibleAccountsFragment;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToIneligibleAccountsFragment) {
          ToIneligibleAccountsFragment directions = (ToIneligibleAccountsFragment) other;
          if (!Intrinsics.areEqual(this.screenType, directions.screenType) || !Intrinsics.areEqual(this.userName, directions.userName))
            return false; 
        } else {
          return false;
        } 
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      String str = this.screenType;
      int i = 0;
      int j = 0;
      if (str != null) {
        j = str.hashCode();
      } else {
        j = 0;
      } 
      str = this.userName;
      if (str != null)
        i = str.hashCode(); 
      // Here j holds the screenType hash and i the userName hash, so the result follows the 31 *
      // h(screenType) + h(userName) order of IneligibleAccountsFragmentArgs.
      return (j * 31 + i);
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToIneligibleAccountsFragment(screenType=");
      stringBuilder.append(this.screenType);
      stringBuilder.append(", userName=");
      stringBuilder.append(this.userName);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
  
  /**
   * Carries an optional ProcessingViewData under the key "processingViewData", not "viewData", for
   * action R.id.to_initialLogin.
   */
  private static final class ToInitialLogin implements NavDirections {
    private final ProcessingViewData processingViewData;
    
    public ToInitialLogin() {
      this(null, 1, null);
    }
    
    public ToInitialLogin(ProcessingViewData processingViewData) {
      this.processingViewData = processingViewData;
    }
    
    public ToInitialLogin(ProcessingViewData processingViewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 0x1) != 0 ? null : processingViewData);
    }
    
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Parcelable is tried before Serializable, and neither match means no entry is written.
      if (Parcelable.class.isAssignableFrom(ProcessingViewData.class)) {
        bundle.putParcelable("processingViewData", (Parcelable) (Object) this.processingViewData);
      } else if (Serializable.class.isAssignableFrom(ProcessingViewData.class)) {
        bundle.putSerializable("processingViewData", this.processingViewData);
      } 
      return bundle;
    }
    
    @Override
    public int getActionId() {
      return R.id.to_initialLogin;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToInitialLogin) {
          ToInitialLogin directions = (ToInitialLogin) other;
          // Compares the single field null-safely through Intrinsics.areEqual.
          if (!Intrinsics.areEqual(this.processingViewData, directions.processingViewData))
            return false; 
        } else {
          return false;
        } 
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      ProcessingViewData processingViewData = this.processingViewData;
      int i = 0;
      if (processingViewData != null)
        i = processingViewData.hashCode(); 
      return i;
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToInitialLogin(processingViewData=");
      stringBuilder.append(this.processingViewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
  
  /**
   * Same shape as ToAccountDetailsFragment, carrying PaymentMethodsViewData under the key
   * "viewData" for action R.id.to_paymentMethodsFragment.
   */
  private static final class ToPaymentMethodsFragment implements NavDirections {
    private final PaymentMethodsViewData viewData;
    
    public ToPaymentMethodsFragment() {
      this(null, 1, null);
    }
    
    public ToPaymentMethodsFragment(PaymentMethodsViewData viewData) {
      this.viewData = viewData;
    }
    
    public ToPaymentMethodsFragment(PaymentMethodsViewData viewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 0x1) != 0 ? null : viewData);
    }
    
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // If PaymentMethodsViewData is neither Parcelable nor Serializable, the returned bundle is
      // empty.
      if (Parcelable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
        bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
        bundle.putSerializable("viewData", this.viewData);
      } 
      return bundle;
    }
    
    @Override
    public int getActionId() {
      return R.id.to_paymentMethodsFragment;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToPaymentMethodsFragment) {
          ToPaymentMethodsFragment directions = (ToPaymentMethodsFragment) other;
          if (!Intrinsics.areEqual(this.viewData, directions.viewData))
            return false; 
        } else {
          return false;
        } 
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      PaymentMethodsViewData paymentMethodsViewData = this.viewData;
      int i = 0;
      if (paymentMethodsViewData != null)
        i = paymentMethodsViewData.hashCode(); 
      // The hash is the view data's hash, or 0 when it is null.
      return i;
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToPaymentMethodsFragment(viewData=");
      stringBuilder.append(this.viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
  
  /**
   * Carries an optional SelectAccountViewData under the key "selectAccountViewData" for action
   * R.id.to_selectAccountFragment.
   */
  private static final class ToSelectAccountFragment implements NavDirections {
    private final SelectAccountViewData selectAccountViewData;
    
    public ToSelectAccountFragment() {
      // Mask 1 selects the default, null, for the only argument.
      this(null, 1, null);
    }
    
    public ToSelectAccountFragment(SelectAccountViewData selectAccountViewData) {
      this.selectAccountViewData = selectAccountViewData;
    }
    
    public ToSelectAccountFragment(SelectAccountViewData selectAccountViewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 0x1) != 0 ? null : selectAccountViewData);
    }
    
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The key here matches the field name rather than "viewData". As with the others, Parcelable
      // is preferred, and a class that is neither writes nothing.
      if (Parcelable.class.isAssignableFrom(SelectAccountViewData.class)) {
        bundle.putParcelable("selectAccountViewData", (Parcelable) (Object) this.selectAccountViewData);
      } else if (Serializable.class.isAssignableFrom(SelectAccountViewData.class)) {
        bundle.putSerializable("selectAccountViewData", this.selectAccountViewData);
      } 
      return bundle;
    }
    
    @Override
    public int getActionId() {
      return R.id.to_selectAccountFragment;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToSelectAccountFragment) {
          ToSelectAccountFragment directions = (ToSelectAccountFragment) other;
          if (!Intrinsics.areEqual(this.selectAccountViewData, directions.selectAccountViewData))
            return false; 
        } else {
          return false;
        } 
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      SelectAccountViewData selectAccountViewData = this.selectAccountViewData;
      int i = 0;
      if (selectAccountViewData != null)
        i = selectAccountViewData.hashCode(); 
      // Returns the view data's hash, or 0 when it is null, which matches the null-safe equals
      // above.
      return i;
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToSelectAccountFragment(selectAccountViewData=");
      stringBuilder.append(this.selectAccountViewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
}

/*
 * Describes the three navigation actions that leave the make payments screen, each as a private
 * NavDirections class pairing an action id from R.id with a Bundle of its arguments. Callers reach
 * them through the Actions instance in companion, whose methods construct the matching class. The
 * static Default helpers set any argument whose bit is set in mask to false or null before
 * delegating. Each directions class compares, hashes and prints by its argument values, so two
 * actions built with equal arguments are equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentConfirmation;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation actions available from the make payments screen.
 */
public final class MakePaymentsFragmentDirections {

  public static final Actions companion = new Actions(null);

  /**
   * Goes to the new payment method screen with two flags and optional view data; getArguments
   * always writes both flags, even when they are false.
   */
  private static final class ToNewPaymentMethodFragment implements NavDirections {

    private final boolean methodAdded;

    private final boolean billingAddressChanged;

    private final NewPaymentMethodViewData viewData;

    @Override
    public String toString() {
      return "ToNewPaymentMethodFragment(methodAdded=" + this.methodAdded
          + ", billingAddressChanged=" + this.billingAddressChanged + ", viewData="
          + this.viewData + ")";
    }

    @Override
    public int hashCode() {
      boolean flag = this.methodAdded;
      int viewDataHash;
      int result = flag ? 1 : 0;
      result *= 31;
      flag = this.billingAddressChanged;
      // The hash folds the fields in declaration order: for methodAdded true,
      // billingAddressChanged true and viewData null it is (1 * 31 + 1) * 31 + 0 = 992.
      result = (result + (flag ? 1 : 0)) * 31;
      NewPaymentMethodViewData data = this.viewData;
      if (data != null) {
        viewDataHash = data.hashCode();
      } else {
        viewDataHash = 0;
      }

      return result + viewDataHash;
    }

    /**
     * Equality requires the same class and all three fields equal, with viewData compared
     * null-safely, which keeps it consistent with hashCode.
     */
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToNewPaymentMethodFragment) {
          ToNewPaymentMethodFragment directions = (ToNewPaymentMethodFragment) other;
          if (this.methodAdded == directions.methodAdded
              && this.billingAddressChanged == directions.billingAddressChanged && Intrinsics
              .areEqual(this.viewData, directions.viewData)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    /**
     * Mask 7 sets all three bits, so every argument takes its default: false, false and null.
     */
    public ToNewPaymentMethodFragment() {
      this(false, false, null, 7, null);
    }

    public ToNewPaymentMethodFragment(boolean methodAdded, boolean billingAddressChanged,
        NewPaymentMethodViewData viewData) {
      this.methodAdded = methodAdded;
      this.billingAddressChanged = billingAddressChanged;
      this.viewData = viewData;
    }

    /**
     * Bits 1, 2 and 4 of mask stand for methodAdded, billingAddressChanged and viewData; for
     * example, mask 5 keeps only billingAddressChanged as passed.
     */
    public ToNewPaymentMethodFragment(boolean methodAdded, boolean billingAddressChanged,
        NewPaymentMethodViewData viewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : methodAdded,
          (mask & 2) != 0 ? false : billingAddressChanged,
          (mask & 4) != 0 ? null : viewData);
    }

    @Override
    public int getActionId() {
      return R.id.to_NewPaymentMethodFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("methodAdded", this.methodAdded);
      bundle.putBoolean("billingAddressChanged", this.billingAddressChanged);
      // Parcelable is tried before Serializable. A null viewData is still written under its key,
      // but if the type implements neither interface, no viewData entry is written at all.
      if (Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
        bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
        bundle.putSerializable("viewData", (Serializable) this.viewData);
      }

      return bundle;
    }
  }

  /**
   * Opens the general terms and conditions dialog with a single privacyContent flag, false by
   * default.
   */
  private static final class ToGeneralTermsAndConditionsDialogFragment implements NavDirections {

    private final boolean privacyContent;

    @Override
    public String toString() {
      return "ToGeneralTermsAndConditionsDialogFragment(privacyContent=" + this.privacyContent
          + ")";
    }

    @Override
    public int hashCode() {
      // With one boolean field the hash is simply 1 for true and 0 for false.
      return this.privacyContent ? 1 : 0;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToGeneralTermsAndConditionsDialogFragment) {
          ToGeneralTermsAndConditionsDialogFragment directions = (ToGeneralTermsAndConditionsDialogFragment) other;
          if (this.privacyContent == directions.privacyContent) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    public ToGeneralTermsAndConditionsDialogFragment() {
      this(false, 1, null);
    }

    public ToGeneralTermsAndConditionsDialogFragment(boolean privacyContent) {
      this.privacyContent = privacyContent;
    }

    public ToGeneralTermsAndConditionsDialogFragment(boolean privacyContent, int mask,
        DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : privacyContent);
    }

    @Override
    public int getActionId() {
      return R.id.to_generalTermsAndConditionsDialogFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("privacyContent", this.privacyContent);
      return bundle;
    }
  }

  /**
   * Goes to the payment confirmation screen, carrying an optional PaymentConfirmation under the
   * paymentConfirmation key, which PaymentConfirmationFragmentArgs.fromBundle reads back.
   */
  private static final class ToPaymentConfirmationFragment implements NavDirections {

    private final PaymentConfirmation paymentConfirmation;

    public ToPaymentConfirmationFragment() {
      this(null, 1, null);
    }

    public ToPaymentConfirmationFragment(PaymentConfirmation paymentConfirmation) {
      this.paymentConfirmation = paymentConfirmation;
    }

    public ToPaymentConfirmationFragment(PaymentConfirmation paymentConfirmation, int mask,
        DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : paymentConfirmation);
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // As with viewData above, Parcelable wins over Serializable, and a type implementing neither
      // leaves the bundle empty.
      if (Parcelable.class.isAssignableFrom(PaymentConfirmation.class)) {
        bundle.putParcelable("paymentConfirmation", (Parcelable) this.paymentConfirmation);
      } else if (Serializable.class.isAssignableFrom(PaymentConfirmation.class)) {
        bundle.putSerializable("paymentConfirmation",
            (Serializable) (Object) this.paymentConfirmation);
      }

      return bundle;
    }

    @Override
    public String toString() {
      return "ToPaymentConfirmationFragment(paymentConfirmation=" + this.paymentConfirmation
          + ")";
    }

    @Override
    public int hashCode() {
      PaymentConfirmation confirmation = this.paymentConfirmation;
      return confirmation != null ? confirmation.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToPaymentConfirmationFragment) {
          ToPaymentConfirmationFragment directions = (ToPaymentConfirmationFragment) other;
          if (Intrinsics
              .areEqual(this.paymentConfirmation, directions.paymentConfirmation)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int getActionId() {
      return R.id.to_paymentConfirmationFragment;
    }
  }

  /**
   * Entry point for building directions. The class holds no state, and each call returns a new
   * directions object.
   */
  public static final class Actions {

    private Actions() {
    }

    public Actions(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Example: mask 6 keeps methodAdded as passed and resets billingAddressChanged to false and
     * viewData to null before delegating; the last parameter is ignored.
     */
    public static NavDirections toNewPaymentMethodFragmentDefault(
        MakePaymentsFragmentDirections.Actions actions, boolean methodAdded,
        boolean billingAddressChanged, NewPaymentMethodViewData viewData, int mask,
        Object unused) {
      if ((mask & 1) != 0) {
        methodAdded = false;
      }

      if ((mask & 2) != 0) {
        billingAddressChanged = false;
      }

      if ((mask & 4) != 0) {
        viewData = null;
      }

      return actions.toNewPaymentMethodFragment(methodAdded, billingAddressChanged, viewData);
    }

    /**
     * Only bit 1 of mask matters here; when it is set, privacyContent becomes false whatever was
     * passed.
     */
    public static NavDirections toGeneralTermsAndConditionsDialogFragmentDefault(
        MakePaymentsFragmentDirections.Actions actions, boolean privacyContent, int mask,
        Object unused) {
      if ((mask & 1) != 0) {
        privacyContent = false;
      }

      return actions.toGeneralTermsAndConditionsDialogFragment(privacyContent);
    }

    public final NavDirections toNewPaymentMethodFragment(boolean methodAdded,
        boolean billingAddressChanged, NewPaymentMethodViewData viewData) {
      return new ToNewPaymentMethodFragment(methodAdded,
          billingAddressChanged,
          viewData);
    }

    public final NavDirections toGeneralTermsAndConditionsDialogFragment(boolean privacyContent) {
      return new ToGeneralTermsAndConditionsDialogFragment(privacyContent);
    }

    /**
     * Unlike the other two actions this one has no defaulting helper, so the caller always passes
     * the confirmation, which may be null.
     */
    public final NavDirections toPaymentConfirmationFragment(
        PaymentConfirmation paymentConfirmation) {
      return new ToPaymentConfirmationFragment(paymentConfirmation);
    }
  }
}

/*
 * Wraps the optional NewPaymentMethodViewData navigation argument of the credit card payment
 * screen. fromBundle reads the "viewData" key, the same key NewPaymentMethodFragment writes, and
 * yields null data when the key is absent. Equality, hashing and toString depend only on viewData,
 * so two args whose data are equal, or both null, compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CCPaymentMethodFragmentArgs {
  public static final Companion Companion = new Companion(null);

  private final NewPaymentMethodViewData viewData;

  public CCPaymentMethodFragmentArgs() {
    this(null, 1, null);
  }

  public static final CCPaymentMethodFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final NewPaymentMethodViewData getViewData() {
    return viewData;
  }

  public CCPaymentMethodFragmentArgs(NewPaymentMethodViewData viewData) {
    this.viewData = viewData;
  }

  /**
   * Bit 0 of mask marks viewData as defaulted. The no-arg constructor passes mask 1, so (1 & 1) !=
   * 0 and the field becomes null.
   */
  public CCPaymentMethodFragmentArgs(NewPaymentMethodViewData viewData, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : viewData);
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CCPaymentMethodFragmentArgs) {
        CCPaymentMethodFragmentArgs that = (CCPaymentMethodFragmentArgs)other;
        if (Intrinsics.areEqual(this.viewData, that.viewData)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    return this.viewData != null ? this.viewData.hashCode() : 0;
  }

  public String toString() {
    return "CCPaymentMethodFragmentArgs(viewData=" + this.viewData + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final CCPaymentMethodFragmentArgs fromBundle(Bundle bundle) {
      NewPaymentMethodViewData viewData;
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Lets the bundle find app classes when it unmarshals the stored value.
      bundle.setClassLoader(CCPaymentMethodFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("viewData")) {
        // The test inspects the declared type, not the stored value, so it gives the same result
        // on every call.
        if (!Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class) && !Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
          throw new UnsupportedOperationException(NewPaymentMethodViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // A value of another type under this key throws ClassCastException. A key stored with null
        // yields null, as happens when the parent had no viewData.
        viewData = (NewPaymentMethodViewData) bundle.get("viewData");
      } else {
        viewData = null;
      }

      return new CCPaymentMethodFragmentArgs(viewData);
    }
  }
}

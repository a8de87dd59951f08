/*
 * Holds the two arguments of the make payments screen, a methodAdded flag and an optional
 * NewPaymentMethodViewData, and rebuilds them from a Bundle through the Companion's fromBundle.
 * Missing keys fall back to false and null, which are also the defaults chosen by the no-argument
 * and masked constructors. equals, hashCode and toString are based on the values of both fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Arguments of the make payments screen, read from a {@link Bundle}.
 */
public final class MakePaymentsFragmentArgs {

  public static final Companion companion = new Companion(null);

  private final boolean methodAdded;

  private final NewPaymentMethodViewData viewData;

  public MakePaymentsFragmentArgs() {
    this(false, null, 3, null);
  }

  public MakePaymentsFragmentArgs(boolean methodAdded,
      NewPaymentMethodViewData viewData) {
    this.methodAdded = methodAdded;
    this.viewData = viewData;
  }

  /**
   * Bit 1 of mask replaces methodAdded with false and bit 2 replaces viewData with null; mask 3,
   * as passed by the no-argument constructor, resets both.
   */
  public MakePaymentsFragmentArgs(boolean methodAdded, NewPaymentMethodViewData viewData, int mask,
      DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : methodAdded, (mask & 2) != 0 ? null : viewData);
  }

  public static MakePaymentsFragmentArgs fromBundle(Bundle bundle) {
    return companion.fromBundle(bundle);
  }

  public final NewPaymentMethodViewData getViewData() {
    return this.viewData;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MakePaymentsFragmentArgs) {
        MakePaymentsFragmentArgs args = (MakePaymentsFragmentArgs) other;
        if (this.methodAdded == args.methodAdded && Intrinsics
            .areEqual(this.viewData, args.viewData)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    boolean added = this.methodAdded;
    int viewDataHash;
    // Example: methodAdded true and viewData null give 1 * 31 + 0 = 31, while false with null
    // gives 0.
    int result = added ? 1 : 0;
    result *= 31;
    NewPaymentMethodViewData data = this.viewData;
    if (data != null) {
      viewDataHash = data.hashCode();
    } else {
      viewDataHash = 0;
    }

    return result + viewDataHash;
  }

  @Override
  public String toString() {
    return "MakePaymentsFragmentArgs(methodAdded=" + this.methodAdded + ", viewData=" + this.viewData
        + ")";
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final MakePaymentsFragmentArgs fromBundle(Bundle bundle) {
      NewPaymentMethodViewData viewData = null;
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting the class loader lets the bundle find the app's NewPaymentMethodViewData class
      // when it unpacks the stored value.
      bundle.setClassLoader(MakePaymentsFragmentArgs.class.getClassLoader());
      boolean methodAdded;
      if (bundle.containsKey("methodAdded")) {
        methodAdded = bundle.getBoolean("methodAdded");
      } else {
        methodAdded = false;
      }

      if (bundle.containsKey("viewData")) {
        // The test is on the declared class, so it gives the same result on every call. It runs
        // only when the key is present, and if it fails the method throws
        // UnsupportedOperationException instead of returning.
        if (!Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class) && !Serializable.class
            .isAssignableFrom(NewPaymentMethodViewData.class)) {
          StringBuilder message = new StringBuilder();
          message.append(NewPaymentMethodViewData.class.getName());
          message.append(
              " must implement Parcelable or Serializable or must be an Enum.");
          throw new UnsupportedOperationException(message
              .toString());
        }

        // A key that is present but maps to null also yields null here.
        viewData = (NewPaymentMethodViewData) bundle.get("viewData");
      }

      return new MakePaymentsFragmentArgs(methodAdded, viewData);
    }
  }
}

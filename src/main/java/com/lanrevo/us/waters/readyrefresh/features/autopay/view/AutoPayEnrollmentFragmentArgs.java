/*
 * Typed holder for the navigation arguments of the auto-pay enrollment screen, carrying one
 * optional AutoPayViewData. fromBundle, reachable statically or through Companion, reads the
 * "viewData" entry back out of a Bundle. Equality, hash and toString depend only on that value, so
 * two holders with equal or both-null data compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AutoPayEnrollmentFragmentArgs {
  public static final AutoPayEnrollmentFragmentArgs.Companion Companion = new AutoPayEnrollmentFragmentArgs.Companion(null);

  private final AutoPayViewData viewData;

  public AutoPayEnrollmentFragmentArgs() {
    // The no-argument form leaves viewData null, the same result as reading a Bundle that has no
    // "viewData" key.
    this(null);
  }

  public AutoPayEnrollmentFragmentArgs(AutoPayViewData viewData) {
    this.viewData = viewData;
  }

  // Default-argument constructor: bit 0 of mask means viewData was omitted.
  public AutoPayEnrollmentFragmentArgs(AutoPayViewData viewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? null : viewData);
  }

  public static final AutoPayEnrollmentFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final AutoPayViewData getViewData() {
    return viewData;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AutoPayEnrollmentFragmentArgs) {
        AutoPayEnrollmentFragmentArgs autoPayEnrollmentFragmentArgs = (AutoPayEnrollmentFragmentArgs) other;
        if (Intrinsics.areEqual(viewData, autoPayEnrollmentFragmentArgs.viewData)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    AutoPayViewData autoPayViewData = viewData;
    // A null viewData hashes to 0, which keeps hashCode consistent with equals, where two nulls
    // are equal.
    return (autoPayViewData != null) ? autoPayViewData.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "AutoPayEnrollmentFragmentArgs(viewData=" + viewData + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final AutoPayEnrollmentFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting the class loader before reading lets the Bundle rebuild AutoPayViewData objects
      // defined in the app's own classes.
      bundle.setClassLoader(AutoPayEnrollmentFragmentArgs.class.getClassLoader());
      AutoPayViewData autoPayViewData;
      if (bundle.containsKey("viewData")) {
        // The check is on the declared class, not the stored value: if AutoPayViewData were
        // neither Parcelable nor Serializable, any Bundle holding the key would throw
        // UnsupportedOperationException, even when the stored value is null.
        if (!Parcelable.class.isAssignableFrom(AutoPayViewData.class) && !Serializable.class.isAssignableFrom(AutoPayViewData.class)) {
          throw new UnsupportedOperationException(AutoPayViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        autoPayViewData = (AutoPayViewData) bundle.get("viewData");
      } else {
        autoPayViewData = null;
      }
      return new AutoPayEnrollmentFragmentArgs(autoPayViewData);
    }
  }
}

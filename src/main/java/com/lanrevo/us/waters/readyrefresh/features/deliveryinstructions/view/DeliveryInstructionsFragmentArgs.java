/*
 * Holds the optional viewData argument of the delivery instructions screen and rebuilds it from a
 * navigation Bundle. fromBundle forwards to the single Companion instance, which reads the
 * "viewData" key. Equality, hash and text form depend only on viewData, so two args objects with
 * equal view data are interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DeliveryInstructionsFragmentArgs {
  private final DeliveryInstructionsViewData viewData;

  public DeliveryInstructionsFragmentArgs() {
    this(null);
  }

  public DeliveryInstructionsFragmentArgs(DeliveryInstructionsViewData viewData) {
    this.viewData = viewData;
  }

  /**
   * Bit 0 of mask forces viewData to its default null; for example, mask 1 ignores the passed
   * value and mask 0 keeps it. The marker is not read.
   */
  public DeliveryInstructionsFragmentArgs(DeliveryInstructionsViewData viewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(((mask & 1) != 0) ? null : viewData);
  }


  @Nullable
  public DeliveryInstructionsViewData getViewData() {
    return viewData;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static DeliveryInstructionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return DeliveryInstructionsFragmentArgs.Companion.fromBundle16(bundle);
  }

  @Override
  public int hashCode() {
    DeliveryInstructionsViewData data = this.viewData;
    // A null viewData hashes to 0, matching equals, which treats two null values as equal.
    return data != null ? data.hashCode() : 0;
  }

  @Override
  public boolean equals( @Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DeliveryInstructionsFragmentArgs)) {
      return false;
    } else {
      DeliveryInstructionsFragmentArgs that = (DeliveryInstructionsFragmentArgs)other;
      return Intrinsics.areEqual(this.viewData, that.viewData);
    }
  }

  @Override
  public String toString() {
    return "DeliveryInstructionsFragmentArgs(viewData=" + this.viewData + ")";
  }


  public static final DeliveryInstructionsFragmentArgs.Companion Companion = new DeliveryInstructionsFragmentArgs.Companion((DefaultConstructorMarker)null);

  public static final class Companion {
    @NonNull
    public final DeliveryInstructionsFragmentArgs fromBundle16(@NonNull Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Points the bundle at this class's class loader so that a stored
      // DeliveryInstructionsViewData can be recreated when the bundle is read.
      bundle.setClassLoader(DeliveryInstructionsFragmentArgs.class.getClassLoader());
      DeliveryInstructionsViewData viewData;
      // A missing key yields args with null view data rather than an error. The type check below
      // runs only when the key is present, and throws if the view data class is neither Parcelable
      // nor Serializable.
      if (bundle.containsKey("viewData")) {
        if (!Parcelable.class.isAssignableFrom(DeliveryInstructionsViewData.class) && !Serializable.class.isAssignableFrom(DeliveryInstructionsViewData.class)) {
          throw new UnsupportedOperationException(DeliveryInstructionsViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // The stored value is cast without a type test, so a value of another type under this key
        // throws ClassCastException.
        viewData = (DeliveryInstructionsViewData)bundle.get("viewData");
      } else {
        viewData = null;
      }

      return new DeliveryInstructionsFragmentArgs(viewData);
    }


    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

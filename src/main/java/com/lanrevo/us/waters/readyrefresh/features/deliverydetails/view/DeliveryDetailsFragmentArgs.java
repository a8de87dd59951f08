/*
 * Holds the one optional DeliveryDetailsViewData argument of the delivery details screen and
 * rebuilds it from a Bundle. The static fromBundle forwards to Companion.fromBundle, which reads
 * the key "deliveryDetailsViewData" and yields null when the key is absent. equals, hashCode and
 * toString look only at that one value, so two instances are equal when their view data is equal
 * or both are null.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DeliveryDetailsFragmentArgs {

    private final DeliveryDetailsViewData deliveryDetailsViewData;
    public static final Companion companion = new Companion(null);

    public DeliveryDetailsFragmentArgs(DeliveryDetailsViewData deliveryDetailsViewData) {
        this.deliveryDetailsViewData = deliveryDetailsViewData;
    }

    public static final DeliveryDetailsFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public DeliveryDetailsFragmentArgs() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of mask discards the passed value and uses null. The no-argument constructor passes
     * mask 1, so it always yields an instance with null view data.
     */
    public DeliveryDetailsFragmentArgs(DeliveryDetailsViewData deliveryDetailsViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : deliveryDetailsViewData);
    }


    public final DeliveryDetailsViewData getDeliveryDetailsViewData() {
        return this.deliveryDetailsViewData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeliveryDetailsFragmentArgs) {
                DeliveryDetailsFragmentArgs deliveryDetailsFragmentArgs = (DeliveryDetailsFragmentArgs) obj;
                if (Intrinsics.areEqual(this.deliveryDetailsViewData, deliveryDetailsFragmentArgs.deliveryDetailsViewData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which matches equals treating two nulls as equal.
        DeliveryDetailsViewData deliveryDetailsViewData = this.deliveryDetailsViewData;
        if (deliveryDetailsViewData != null) {
            return deliveryDetailsViewData.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "DeliveryDetailsFragmentArgs(deliveryDetailsViewData=" + this.deliveryDetailsViewData + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DeliveryDetailsFragmentArgs fromBundle(Bundle bundle) {
            DeliveryDetailsViewData deliveryDetailsViewData;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The bundle needs the app's class loader to unmarshal the app-defined
            // DeliveryDetailsViewData type when the value is read.
            bundle.setClassLoader(DeliveryDetailsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("deliveryDetailsViewData")) {
                // The test is on the declared class, not on the stored value, so the same branch
                // is taken on every call. If the type is neither Parcelable nor Serializable, the
                // call throws instead of returning.
                if (Parcelable.class.isAssignableFrom(DeliveryDetailsViewData.class) || Serializable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
                    deliveryDetailsViewData = (DeliveryDetailsViewData) bundle.get("deliveryDetailsViewData");
                } else {
                    throw new UnsupportedOperationException(DeliveryDetailsViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // A missing key is not an error here; the result simply carries null.
                deliveryDetailsViewData = null;
            }
            return new DeliveryDetailsFragmentArgs(deliveryDetailsViewData);
        }
    }
}

/*
 * Holds the coupon sheet's two navigation arguments, a next delivery and a cart id, and rebuilds
 * them from a Bundle. fromBundle gives null for a missing delivery and "" for a missing cart id,
 * and it throws if cartId is present but null. The result object compares and hashes by both
 * values.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ApplyCouponDialogFragmentArgs {
    /**
     * A single companion instance that backs the static fromBundle.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private final String cartId;
    private final Delivery nextDelivery;

    public ApplyCouponDialogFragmentArgs() {
        // Mask 3 sets both bits, giving a null delivery and an empty cart id.
        this((Delivery) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public static final ApplyCouponDialogFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getCartId() {
        return this.cartId;
    }

    public final Delivery getNextDelivery() {
        return this.nextDelivery;
    }

    public ApplyCouponDialogFragmentArgs(Delivery nextDelivery2, String cartId2) {
        this.nextDelivery = nextDelivery2;
        this.cartId = cartId2;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public ApplyCouponDialogFragmentArgs(Delivery delivery, String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 keeps the given delivery and replaces the string with "", while mask
        // 1 keeps the string and nulls the delivery.
        this((mask & 1) != 0 ? null : delivery, (mask & 2) != 0 ? "" : str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApplyCouponDialogFragmentArgs) {
                ApplyCouponDialogFragmentArgs applyCouponDialogFragmentArgs = (ApplyCouponDialogFragmentArgs) other;
                if (Intrinsics.areEqual(this.nextDelivery, applyCouponDialogFragmentArgs.nextDelivery) && Intrinsics.areEqual(this.cartId, applyCouponDialogFragmentArgs.cartId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Delivery delivery = this.nextDelivery;
        int i2 = 0;
        // The hash is 31 times the delivery's hash plus the cart id's hash, and a null part counts
        // as 0.
        int hashCode = (delivery != null ? delivery.hashCode() : 0) * 31;
        String str = this.cartId;
        if (str != null) {
            i2 = str.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "ApplyCouponDialogFragmentArgs(nextDelivery=" + this.nextDelivery + ", cartId=" + this.cartId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final ApplyCouponDialogFragmentArgs fromBundle(Bundle bundle) {
            String str;
            Delivery delivery = null;
            // The class loader is set first so that a Delivery stored in the bundle can be read
            // back by this class's loader.
            bundle.setClassLoader(ApplyCouponDialogFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("nextDelivery")) {
                // Reads the delivery only when Delivery is Parcelable or Serializable, and
                // otherwise throws instead of casting.
                if (Parcelable.class.isAssignableFrom(Delivery.class) || Serializable.class.isAssignableFrom(Delivery.class)) {
                    delivery = (Delivery) bundle.get("nextDelivery");
                } else {
                    throw new UnsupportedOperationException(Delivery.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (bundle.containsKey("cartId")) {
                str = bundle.getString("cartId");
                // A key that is present but holds null is rejected, while an absent key falls back
                // to "".
                if (str == null) {
                    throw new IllegalArgumentException("Argument \"cartId\" is marked as non-null but was passed a null value.");
                }
            } else {
                str = "";
            }
            return new ApplyCouponDialogFragmentArgs(delivery, str);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

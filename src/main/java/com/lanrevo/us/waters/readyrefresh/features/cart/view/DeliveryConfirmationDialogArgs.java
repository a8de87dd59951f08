/*
 * Reads the arguments handed to the delivery-confirmation dialog back out of a navigation Bundle
 * and holds them as one optional PlaceOrderViewData. fromBundle passes the bundle to the shared
 * factory's parseBundle, which returns an immutable holder. equals, hashCode and toString depend
 * only on that value.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PlaceOrderViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DeliveryConfirmationDialogArgs {
    public static final Factory factory = new Factory(null);
    private final PlaceOrderViewData viewData;

    public DeliveryConfirmationDialogArgs() {
        // Mask 1 applies the default, so this holder has null view data.
        this(null, 1, null);
    }

    public DeliveryConfirmationDialogArgs(PlaceOrderViewData placeOrderViewData) {
        this.viewData = placeOrderViewData;
    }

    public DeliveryConfirmationDialogArgs(PlaceOrderViewData placeOrderViewData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : placeOrderViewData);
    }

    /**
     * Static entry point that delegates to the shared factory; the bundle must not be null.
     */
    public static final DeliveryConfirmationDialogArgs fromBundle(Bundle bundle) {
        return factory.parseBundle(bundle);
    }

    public final PlaceOrderViewData getViewData() {
        return this.viewData;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DeliveryConfirmationDialogArgs) || !Intrinsics.areEqual(this.viewData, ((DeliveryConfirmationDialogArgs) other).viewData)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PlaceOrderViewData placeOrderViewData = this.viewData;
        if (placeOrderViewData != null) {
            return placeOrderViewData.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "DeliveryConfirmationDialogFragmentArgs(viewData=" + this.viewData + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final DeliveryConfirmationDialogArgs parseBundle(Bundle bundle) {
            PlaceOrderViewData placeOrderViewData;
            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // The class loader is set before reading so the bundle can rebuild app classes such as
            // PlaceOrderViewData.
            bundle.setClassLoader(DeliveryConfirmationDialogArgs.class.getClassLoader());
            // A missing "viewData" key is not an error; the result then holds null.
            if (bundle.containsKey("viewData")) {
                // This type check runs only when the key is present, and throws
                // UnsupportedOperationException if PlaceOrderViewData is neither Parcelable nor
                // Serializable.
                if (!Parcelable.class.isAssignableFrom(PlaceOrderViewData.class) && !Serializable.class.isAssignableFrom(PlaceOrderViewData.class)) {
                    throw new UnsupportedOperationException(PlaceOrderViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // Bundle.get returns the stored object, which is cast back; a value of another
                // type under this key would fail the cast with ClassCastException.
                placeOrderViewData = (PlaceOrderViewData) bundle.get("viewData");
            } else {
                placeOrderViewData = null;
            }
            return new DeliveryConfirmationDialogArgs(placeOrderViewData);
        }
    }
}

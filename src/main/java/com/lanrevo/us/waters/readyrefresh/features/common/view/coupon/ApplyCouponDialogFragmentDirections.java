/*
 * Builds the two navigation actions the coupon sheet can take, one to the cart with a product code
 * and one to delivery details with a view data object. Each action carries its destination id and
 * packs its value into a Bundle under a fixed key. The ActionsFactory singleton is the entry
 * point, and the masked constructors and toCartDefault$default fill in defaults when their bit 0
 * is set.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ApplyCouponDialogFragmentDirections {
    /**
     * The single factory instance that callers use to create actions.
     */
    public static final ActionsFactory actionsFactory = new ActionsFactory((DefaultConstructorMarker) null);

    /**
     * Navigates to the cart, passing the product code under "productCode".
     */
    private static final class ToCartFragmentAction implements NavDirections {
        private final String productCode;

        public ToCartFragmentAction(String productCode2) {
            this.productCode = productCode2;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The string is put as given, so a null product code is stored as null.
            result.putString("productCode", this.productCode);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.to_cartFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToCartFragmentAction) {
                    if (Intrinsics.areEqual(this.productCode, ((ToCartFragmentAction) other).productCode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.productCode;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToCartFragment(productCode=" + this.productCode + ")";
        }

        public ToCartFragmentAction() {
            // Mask 1 produces an action with an empty product code.
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        // Bit 0 of the mask selects the empty default product code
        public ToCartFragmentAction(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "" : str);
        }
    }

    public static final class ActionsFactory {
        private ActionsFactory() {
        }

        // Bit 0 of the mask selects the empty default product code
        public static NavDirections toCartDefault$default(ActionsFactory actionsFactory, String str, int mask, Object obj) {
            // For example, the coupon sheet passes null with mask 1, so the cart opens with
            // productCode "".
            if ((mask & 1) != 0) {
                str = "";
            }
            return actionsFactory.toCart(str);
        }

        public final NavDirections toCart(String productCode) {
            return new ToCartFragmentAction(productCode);
        }

        /**
         * Wraps the view data in an action whose bundle carries it under
         * "deliveryDetailsViewData".
         */
        public final NavDirections toDeliveryDetails(DeliveryDetailsViewData deliveryDetailsViewData) {
            return new ToDeliveryDetailsFragmentAction(deliveryDetailsViewData);
        }

        public ActionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final class ToDeliveryDetailsFragmentAction implements NavDirections {
        private final DeliveryDetailsViewData deliveryDetailsViewData;

        public ToDeliveryDetailsFragmentAction(DeliveryDetailsViewData deliveryDetailsViewData2) {
            this.deliveryDetailsViewData = deliveryDetailsViewData2;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Parcelable is checked before Serializable. If DeliveryDetailsViewData is neither,
            // the bundle is returned empty.
            if (Parcelable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
                result.putParcelable("deliveryDetailsViewData", (Parcelable) this.deliveryDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
                result.putSerializable("deliveryDetailsViewData", (Serializable) this.deliveryDetailsViewData);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.to_DeliveryDetailsFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToDeliveryDetailsFragmentAction) {
                    if (Intrinsics.areEqual(this.deliveryDetailsViewData, ((ToDeliveryDetailsFragmentAction) other).deliveryDetailsViewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null view data hashes to 0, which matches how equals treats two null values as
            // equal.
            DeliveryDetailsViewData deliveryDetailsViewData2 = this.deliveryDetailsViewData;
            if (deliveryDetailsViewData2 != null) {
                return deliveryDetailsViewData2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToDeliveryDetailsFragment(deliveryDetailsViewData=" + this.deliveryDetailsViewData + ")";
        }

        public ToDeliveryDetailsFragmentAction() {
            // Mask 1 produces an action with null view data.
            this((DeliveryDetailsViewData) null, 1, (DefaultConstructorMarker) null);
        }

        // Bit 0 of the mask selects a null default view data
        public ToDeliveryDetailsFragmentAction(DeliveryDetailsViewData deliveryDetailsViewData2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : deliveryDetailsViewData2);
        }
    }
}

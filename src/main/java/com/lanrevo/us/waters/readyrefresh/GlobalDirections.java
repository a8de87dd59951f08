/*
 * Builds NavDirections objects for global navigation actions. A shared ActionFactory, reachable
 * under two static names, returns one of two kinds of direction. The first kind is a private
 * action class that pairs a fixed R.id action with one argument written into a Bundle. The second,
 * used for product details, is a direction built by DeliveryDetailsFragmentDirections. Each
 * private action class bases equals, hashCode and toString on its single argument, so two
 * directions with the same argument compare equal.
 */
package com.lanrevo.us.waters.readyrefresh;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view.DeliveryDetailsFragmentDirections;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class GlobalDirections {

    public static final ActionFactory factory = new ActionFactory(null);
    // The name RecurringProductsDirections reaches the factory by
    public static final ActionFactory Companion = factory;

    public static final class ActionFactory {

        private ActionFactory() {

        }

        /**
         * The marker argument is ignored and may be null, as factory passes it; the call only
         * delegates to the private constructor.
         */
        public ActionFactory(DefaultConstructorMarker part) {
            this();
        }

        /**
         * The code goes into the Bundle unchanged, so a null productCode is stored as null under
         * the productCode key.
         */
        public final NavDirections actionGlobalCartFragment(String productCode) {
            return new ActionGlobalCartFragment(productCode);
        }

        // The global to_productDetailsFragment action, for a product known only by its code
        public final NavDirections toProductDetails(String productCode) {
            // The other three string arguments are empty and the boolean is false, so only
            // productCode is supplied.
            return DeliveryDetailsFragmentDirections.companion.toProductDetailsFragment(new ProductDetailsViewData(productCode, "", "", false, ""));
        }

        public final NavDirections actionGlobalInitialLoginFragment(ProcessingViewData processingViewData) {
            return new ActionGlobalInitialLoginFragment(processingViewData);
        }
    }

    private final static class ActionGlobalCartFragment implements NavDirections {

        private final String productCode;

        public ActionGlobalCartFragment(String productCode) {
            this.productCode = productCode;
        }

        /**
         * Passes mask 1, so productCode defaults to the empty string rather than null.
         */
        public ActionGlobalCartFragment() {
            this(null, 1, null);
        }

        /**
         * Only bit 0 of defaultsMask matters, and the marker is unused. Mask 1 or 3 gives 3 & 1 =
         * 1, so productCode becomes "". Mask 0 or 2 keeps the given productCode.
         */
        public ActionGlobalCartFragment(String productCode, int defaultsMask, DefaultConstructorMarker partMarker) {
            this(((defaultsMask & 1) != 0) ? "" : productCode);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("productCode", productCode);
            return bundle;
        }

        @Override
        public int getActionId() {
            // NavController looks this id up in the navigation graph to pick the destination.
            return R.id.action_global_CartFragment;
        }

        @Override
        public boolean equals(Object object) {
            // Equality looks only at productCode, compared with Intrinsics.areEqual. hashCode must stay keyed on
            // the same field, with 0 for null.
            if (this != object) {
                if (!(object instanceof ActionGlobalCartFragment) || !Intrinsics
                        .areEqual(productCode, ((ActionGlobalCartFragment) object).productCode))
                    return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String value = productCode;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionGlobalCartFragment(productCode=" + productCode + ")";
        }
    }

    private final static class ActionGlobalInitialLoginFragment implements NavDirections {

        private final ProcessingViewData processingViewData;

        public ActionGlobalInitialLoginFragment(ProcessingViewData processingViewData) {
            this.processingViewData = processingViewData;
        }

        public ActionGlobalInitialLoginFragment() {
            // Unlike the cart action, the default here is null, so the no-argument form carries no
            // processingViewData.
            this(null, 1, null);
        }

        public ActionGlobalInitialLoginFragment(ProcessingViewData processingViewData, int defaultsMask,
                DefaultConstructorMarker partMarker) {
            this((defaultsMask & 1) != 0 ? null : processingViewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is tested first, so a type that implements both interfaces goes in as a
            // Parcelable. If it implements neither, the Bundle comes back without this key.
            if (Parcelable.class.isAssignableFrom(ProcessingViewData.class)) {
                // The cast goes through Object so it compiles whatever ProcessingViewData's
                // declared type is; this branch runs only when the class is Parcelable.
                bundle.putParcelable("processingViewData", (Parcelable) (Object) processingViewData);
            } else if (Serializable.class.isAssignableFrom(ProcessingViewData.class)) {
                bundle.putSerializable("processingViewData", processingViewData);
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_initialLoginFragment;
        }

        @Override
        public boolean equals(Object object) {
            // This uses the same identity shortcut and null-tolerant single-field comparison as
            // the cart action, and hashCode returns 0 for null to match.
            if (this != object) {
                if (!(object instanceof ActionGlobalInitialLoginFragment) || !Intrinsics
                        .areEqual(processingViewData, ((ActionGlobalInitialLoginFragment) object).processingViewData)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProcessingViewData value = processingViewData;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionGlobalInitialLoginFragment(processingViewData=" + processingViewData
                    + ")";
        }
    }
}

/*
 * Builds the two navigation actions that leave the payment method details screen. One uses
 * R.id.to_paymentMethodsFragment and carries optional PaymentMethodsViewData. The other uses
 * R.id.to_editExistingBillingAddressFragment and carries optional NewPaymentMethodViewData plus a
 * paymentMethodsNumber string. Each action pairs a resource action id with a Bundle of its
 * arguments, which getArguments builds on demand. Both action classes are private, so callers get
 * them only through the static Companion methods, which return them typed as NavDirections.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;

import java.io.Serializable;

public final class PaymentMethodDetailsFragmentDirections {
    public static final Companion Companion = new Companion();

    /**
     * Immutable action whose equality and hashing depend only on viewData.
     */
    private static final class ToPaymentMethodsFragmentAction implements NavDirections {
        @Nullable
        private final PaymentMethodsViewData viewData;

        public ToPaymentMethodsFragmentAction(@Nullable PaymentMethodsViewData viewData) {
            this.viewData = viewData;
        }

        public ToPaymentMethodsFragmentAction() {
            this(null);
        }

        /**
         * Fixed resource id that the navigation library resolves to the target destination.
         */
        @NonNull
        @Override
        public int getActionId() {
            return R.id.to_paymentMethodsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call; the Parcelable check runs first, so a class
            // implementing both interfaces is stored with putParcelable, and a class implementing
            // neither leaves out the "viewData" key entirely.
            Bundle __outBundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
                // Casting through Object lets this compile whatever the declared type is; a null
                // viewData is stored under the key as null.
                __outBundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
                __outBundle.putSerializable("viewData", (Serializable) this.viewData);
            }
            return __outBundle;
        }

        /**
         * Two actions are equal when their viewData values are equal or both null.
         */
        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToPaymentMethodsFragmentAction that = (ToPaymentMethodsFragmentAction) object;
            if (viewData != null ? !viewData.equals(that.viewData) : that.viewData != null) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (viewData != null ? viewData.hashCode() : 0);
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ToPaymentMethodsFragment("
                    + "viewData=" + viewData
                    + ")";
        }
    }

    /**
     * Immutable action carrying view data and the paymentMethodsNumber string to the billing
     * address editing destination.
     */
    private static final class ToEditExistingBillingAddressFragmentAction implements NavDirections {
        @Nullable
        private final NewPaymentMethodViewData viewData;
        @NonNull
        private final String paymentMethodsNumber;

        public ToEditExistingBillingAddressFragmentAction(@Nullable NewPaymentMethodViewData viewData,
                                                                 @NonNull String paymentMethodsNumber) {
            this.viewData = viewData;
            this.paymentMethodsNumber = paymentMethodsNumber;
        }

        public ToEditExistingBillingAddressFragmentAction() {
            // Uses the same defaults as PaymentMethodDetailsFragmentArgs: no view data and "0".
            this(null, "0");
        }

        @NonNull
        @Override
        public int getActionId() {
            return R.id.to_editExistingBillingAddressFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // viewData follows the same Parcelable-before-Serializable choice as the other action;
            // paymentMethodsNumber is always put under its own key.
            Bundle __outBundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                __outBundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                __outBundle.putSerializable("viewData", (Serializable) this.viewData);
            }
            __outBundle.putString("paymentMethodsNumber", this.paymentMethodsNumber);
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PaymentMethodDetailsFragmentDirections.ToEditExistingBillingAddressFragmentAction that = (PaymentMethodDetailsFragmentDirections.ToEditExistingBillingAddressFragmentAction) object;
            if (viewData != null ? !viewData.equals(that.viewData) : that.viewData != null) {
                return false;
            }
            if (paymentMethodsNumber != null ? !paymentMethodsNumber.equals(that.paymentMethodsNumber) : that.paymentMethodsNumber != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds viewData and then paymentMethodsNumber with multiplier 31; with a null viewData
         * and "0", the result is 31 × 0 + 48 = 48.
         */
        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (viewData != null ? viewData.hashCode() : 0);
            result = 31 * result + (paymentMethodsNumber != null ? paymentMethodsNumber.hashCode() : 0);
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ToEditExistingBillingAddressFragment("
                    + "viewData=" + viewData
                    + ", paymentMethodsNumber=" + paymentMethodsNumber
                    + ")";
        }
    }

    /**
     * Holds static factories; the private constructor keeps the shared Companion field as the only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public static NavDirections toPaymentMethods(@Nullable PaymentMethodsViewData viewData) {
            return new ToPaymentMethodsFragmentAction(viewData);
        }

        /**
         * Each call returns a new action, and equal arguments give actions that compare equal.
         */
        @NonNull
        public static NavDirections toEditExistingBillingAddress(@Nullable NewPaymentMethodViewData viewData,
                                                          @NonNull String paymentMethodsNumber) {
            return new ToEditExistingBillingAddressFragmentAction(viewData, paymentMethodsNumber);
        }
    }
}

/*
 * Builds the navigation action from the edit-billing-address screen to payment-method details. The
 * Companion factory wraps six values in a ToPaymentMethodDetailsAction. Its $default variant first
 * swaps in the default for each value whose mask bit is set: null view data, "0" as the methods
 * number and false for each flag. When navigation asks for arguments, the action gives a fixed
 * action id and a Bundle keyed by parameter name. Equality and hashing over all six fields make
 * actions with the same arguments interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EditBillingAddressFragmentDirections {

    /**
     * The single shared factory; the marker constructor lets it be built here while the
     * no-argument constructor stays private.
     */
    public static final EditBillingAddressDirectionsFactory Companion = new EditBillingAddressDirectionsFactory (null);

    public static final class EditBillingAddressDirectionsFactory {
        /**
         * Bits 1, 2, 4, 8, 16 and 32 map to the six arguments in order, and the marker is ignored.
         * For example, mask 6 (2 + 4) turns the methods number into "0" and methodAdded into
         * false, and passes the other four through.
         */
        public static NavDirections toPaymentMethodDetailsFragment$default(EditBillingAddressDirectionsFactory factory, NewPaymentMethodViewData viewData, String paymentMethodsNumber, boolean methodAdded, boolean methodDeleted, boolean billingAddressChanged, boolean accountEnrolledInAutoPay, int mask, Object marker) {
            if ((mask & 1) != 0) {
                viewData = (NewPaymentMethodViewData)null;
            }

            if ((mask & 2) != 0) {
                paymentMethodsNumber = "0";
            }

            if ((mask & 4) != 0) {
                methodAdded = false;
            }

            if ((mask & 8) != 0) {
                methodDeleted = false;
            }

            if ((mask & 16) != 0) {
                billingAddressChanged = false;
            }

            if ((mask & 32) != 0) {
                accountEnrolledInAutoPay = false;
            }

            return factory.toPaymentMethodDetailsFragment(viewData, paymentMethodsNumber, methodAdded, methodDeleted, billingAddressChanged, accountEnrolledInAutoPay);
        }

        public final NavDirections toPaymentMethodDetailsFragment(NewPaymentMethodViewData viewData, String paymentMethodsNumber, boolean methodAdded, boolean methodDeleted, boolean billingAddressChanged, boolean accountEnrolledInAutoPay) {
            // The methods number must not be null; viewData may be null.
            Intrinsics.checkNotNullParameter(paymentMethodsNumber, "paymentMethodsNumber");
            return new EditBillingAddressFragmentDirections.ToPaymentMethodDetailsAction(viewData, paymentMethodsNumber, methodAdded, methodDeleted, billingAddressChanged, accountEnrolledInAutoPay);
        }

        private EditBillingAddressDirectionsFactory() {
        }

        public EditBillingAddressDirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ToPaymentMethodDetailsAction implements NavDirections {

        private final NewPaymentMethodViewData viewData;


        private final String paymentMethodsNumber;

        private final boolean methodAdded;
        private final boolean methodDeleted;
        private final boolean billingAddressChanged;
        private final boolean accountEnrolledInAutoPay;


        @Override
        public int getActionId() {
            // The same id for every instance; only the arguments differ.
            return R.id.to_paymentMethodDetailsFragment;
        }


        /**
         * A new Bundle is built on each call. viewData is stored as Parcelable if its type
         * implements Parcelable, otherwise as Serializable if it implements that, and the key is
         * left out if neither applies.
         */
        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            if (Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                arguments.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                arguments.putSerializable("viewData", (Serializable) this.viewData);
            }

            arguments.putString("paymentMethodsNumber", this.paymentMethodsNumber);
            arguments.putBoolean("methodAdded", this.methodAdded);
            arguments.putBoolean("methodDeleted", this.methodDeleted);
            arguments.putBoolean("billingAddressChanged", this.billingAddressChanged);
            arguments.putBoolean("accountEnrolledInAutoPay", this.accountEnrolledInAutoPay);
            return arguments;
        }


        @Override
        public String toString() {
            return "ToPaymentMethodDetailsFragment(viewData=" + this.viewData + ", paymentMethodsNumber=" + this.paymentMethodsNumber + ", methodAdded=" + this.methodAdded + ", methodDeleted=" + this.methodDeleted + ", billingAddressChanged=" + this.billingAddressChanged + ", accountEnrolledInAutoPay=" + this.accountEnrolledInAutoPay + ")";
        }


        @Override
        public int hashCode() {
            // Null viewData counts as 0, and each flag adds 1 or 0 after a multiply by 31. With
            // null viewData, the methods number "0" (hash 48) and all flags false, the result is
            // 48 × 31⁴ = 44,329,008.
            int result = this.viewData!=null?viewData.hashCode():0;
            result=31*result + paymentMethodsNumber.hashCode();
            result=31*result + (methodAdded?1:0);
            result=31*result + (methodDeleted?1:0);
            result=31*result + (billingAddressChanged?1:0);
            result=31*result + (accountEnrolledInAutoPay?1:0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal. Otherwise the other object must be this class with all
            // six fields equal, comparing viewData and the methods number in a null-tolerant way.
            if (this != other) {
                if (other instanceof ToPaymentMethodDetailsAction) {
                    ToPaymentMethodDetailsAction action = (ToPaymentMethodDetailsAction)other;
                    if (Intrinsics.areEqual(this.viewData, action.viewData) && Intrinsics.areEqual(this.paymentMethodsNumber, action.paymentMethodsNumber) && this.methodAdded == action.methodAdded && this.methodDeleted == action.methodDeleted && this.billingAddressChanged == action.billingAddressChanged && this.accountEnrolledInAutoPay == action.accountEnrolledInAutoPay) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public ToPaymentMethodDetailsAction(NewPaymentMethodViewData viewData, String paymentMethodsNumber, boolean methodAdded, boolean methodDeleted, boolean billingAddressChanged, boolean accountEnrolledInAutoPay) {
            // Rejects a null methods number; the masked constructor swaps in "0" before reaching
            // this check when bit 2 is set.
            Intrinsics.checkNotNullParameter(paymentMethodsNumber, "paymentMethodsNumber");
            this.viewData = viewData;
            this.paymentMethodsNumber = paymentMethodsNumber;
            this.methodAdded = methodAdded;
            this.methodDeleted = methodDeleted;
            this.billingAddressChanged = billingAddressChanged;
            this.accountEnrolledInAutoPay = accountEnrolledInAutoPay;
        }

        // bits of mask select the default for each argument
        public ToPaymentMethodDetailsAction(NewPaymentMethodViewData viewData, String paymentMethodsNumber, boolean methodAdded, boolean methodDeleted, boolean billingAddressChanged, boolean accountEnrolledInAutoPay, int mask, DefaultConstructorMarker marker) {
            // Mask 63 sets all six bits, so every argument takes its default whatever was passed.
            this((mask & 1) != 0 ? null : viewData,
                    (mask & 2) != 0 ? "0" : paymentMethodsNumber,
                    (mask & 4) != 0 ? false : methodAdded,
                    (mask & 8) != 0 ? false : methodDeleted,
                    (mask & 16) != 0 ? false : billingAddressChanged,
                    (mask & 32) != 0 ? false : accountEnrolledInAutoPay);
        }

        public ToPaymentMethodDetailsAction() {
            // The null methods number passed here never reaches the check, because mask 63
            // replaces it with "0".
            this((NewPaymentMethodViewData)null, (String)null, false, false, false, false, 63, (DefaultConstructorMarker)null);
        }

    }
}

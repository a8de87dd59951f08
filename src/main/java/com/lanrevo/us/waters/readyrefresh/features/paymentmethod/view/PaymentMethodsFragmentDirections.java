/*
 * Builds the navigation actions that leave one screen: four private NavDirections types each pair
 * a fixed action id from R.id with a Bundle of arguments. Callers get them only through the
 * Companion factories, which return the NavDirections interface and keep the concrete classes
 * hidden. getArguments writes each field under a fixed string key, so a receiving screen must read
 * the same key names. The $default helpers and the mask constructors fill omitted arguments with
 * defaults chosen by bit flags. equals and hashCode cover every argument, so two directions with
 * the same values are interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayViewData;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PaymentMethodsFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Wraps a possibly null AutoPayViewData; equality and hashing use only that field, and null
     * hashes to 0.
     */
    private static final class ToAutoPayEnrollmentFragment implements NavDirections {
        private final AutoPayViewData viewData;

        public ToAutoPayEnrollmentFragment() {
            this(null, 1, null);
        }

        public ToAutoPayEnrollmentFragment(AutoPayViewData viewData) {
            this.viewData = viewData;
        }

        // Bit 1 of the mask selects the default (null) view data.
        public ToAutoPayEnrollmentFragment(AutoPayViewData viewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : viewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The type check picks the Bundle method at run time. Parcelable wins if the class
            // implements both interfaces. If it implements neither, the Bundle gets no "viewData"
            // key at all. When a branch applies, a null viewData is still stored under the key as
            // null.
            if (Parcelable.class.isAssignableFrom(AutoPayViewData.class)) {
                // The cast goes through Object so it compiles whatever AutoPayViewData declares;
                // at run time it succeeds because the branch test confirmed the interface, and
                // null casts freely.
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(AutoPayViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.to_autoPayEnrollmentFragment;
        }

        @Override
        public boolean equals(Object o) {
            // Directions of different classes never compare equal, even when they hold equal view
            // data, because the instanceof test fails first.
            if (this != o) {
                if (o instanceof ToAutoPayEnrollmentFragment) {
                    ToAutoPayEnrollmentFragment other = (ToAutoPayEnrollmentFragment) o;
                    if (Intrinsics.areEqual(viewData, other.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AutoPayViewData data = viewData;
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToAutoPayEnrollmentFragment(viewData=" + viewData + ")";
        }
    }

    /**
     * Carries two flags and optional view data; the flags are always written to the Bundle, and
     * the view data only when its type is Parcelable or Serializable.
     */
    private static final class ToNewPaymentMethodFragment implements NavDirections {
        private final boolean methodAdded;
        private final boolean billingAddressChanged;
        private final NewPaymentMethodViewData viewData;

        public ToNewPaymentMethodFragment() {
            // Mask 7 sets bits 1, 2 and 4, so all three passed values are replaced by defaults:
            // false, false and null.
            this(false, false, null, 7, null);
        }

        public ToNewPaymentMethodFragment(boolean methodAdded, boolean billingAddressChanged,
                NewPaymentMethodViewData viewData) {
            this.methodAdded = methodAdded;
            this.billingAddressChanged = billingAddressChanged;
            this.viewData = viewData;
        }

        // Each set bit of the mask selects the default value of the matching argument.
        public ToNewPaymentMethodFragment(boolean methodAdded, boolean billingAddressChanged,
                NewPaymentMethodViewData viewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : methodAdded, (mask & 2) != 0 ? false : billingAddressChanged,
                    (mask & 4) != 0 ? null : viewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putBoolean("methodAdded", methodAdded);
            result.putBoolean("billingAddressChanged", billingAddressChanged);
            if (Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.to_newPaymentMethodFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ToNewPaymentMethodFragment) {
                    ToNewPaymentMethodFragment other = (ToNewPaymentMethodFragment) o;
                    // The flags compare with == and the view data null-safely, so equal values
                    // compare equal whichever factory built the two objects.
                    if (methodAdded == other.methodAdded && billingAddressChanged == other.billingAddressChanged
                            && Intrinsics.areEqual(viewData, other.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int methodAddedBit = methodAdded ? 1 : 0;
            // The ternaries only reproduce the 0 or 1 bit, and the hash folds the fields in base
            // 31. Example: methodAdded true, billingAddressChanged false and viewData null give
            // (1*31 + 0)*31 + 0 = 961.
            int hash = (methodAddedBit != 0 ? 1 : methodAddedBit) * 31;
            int billingBit = billingAddressChanged ? 1 : 0;
            int hash2 = (hash + (billingBit == 0 ? billingBit : 1)) * 31;
            NewPaymentMethodViewData data = viewData;
            return hash2 + (data != null ? data.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ToNewPaymentMethodFragment(methodAdded=" + methodAdded + ", billingAddressChanged="
                    + billingAddressChanged + ", viewData=" + viewData + ")";
        }
    }

    /**
     * Has the same shape as the auto-pay direction, but with LoginViewData and the action
     * R.id.to_loginFragment.
     */
    private static final class ToLoginFragment implements NavDirections {
        private final LoginViewData viewData;

        public ToLoginFragment() {
            this(null, 1, null);
        }

        public ToLoginFragment(LoginViewData viewData) {
            this.viewData = viewData;
        }

        // Bit 1 of the mask selects the default (null) view data.
        public ToLoginFragment(LoginViewData viewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : viewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (Parcelable.class.isAssignableFrom(LoginViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(LoginViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.to_loginFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ToLoginFragment) {
                    ToLoginFragment other = (ToLoginFragment) o;
                    if (Intrinsics.areEqual(viewData, other.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            LoginViewData data = viewData;
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToLoginFragment(viewData=" + viewData + ")";
        }
    }

    /**
     * Carries view data, a payment-methods number string and four flags; equality compares all
     * six, with the string and the view data compared null-safely through Intrinsics.areEqual.
     */
    private static final class ToPaymentMethodDetailsFragment implements NavDirections {
        private final NewPaymentMethodViewData viewData;
        private final String paymentMethodsNumber;
        private final boolean methodAdded;
        private final boolean methodDeleted;
        private final boolean billingAddressChanged;
        private final boolean accountEnrolledInAutoPay;

        public ToPaymentMethodDetailsFragment() {
            // Mask 63 has all six bits set, so every argument takes its default: null view data,
            // the string "0" for the number, and false for each flag.
            this(null, null, false, false, false, false, 63, null);
        }

        public ToPaymentMethodDetailsFragment(NewPaymentMethodViewData viewData, String paymentMethodsNumber,
                boolean methodAdded, boolean methodDeleted, boolean billingAddressChanged,
                boolean accountEnrolledInAutoPay) {
            this.viewData = viewData;
            this.paymentMethodsNumber = paymentMethodsNumber;
            this.methodAdded = methodAdded;
            this.methodDeleted = methodDeleted;
            this.billingAddressChanged = billingAddressChanged;
            this.accountEnrolledInAutoPay = accountEnrolledInAutoPay;
        }

        // Each set bit of the mask selects the default value of the matching argument.
        public ToPaymentMethodDetailsFragment(NewPaymentMethodViewData viewData, String paymentMethodsNumber,
                boolean methodAdded, boolean methodDeleted, boolean billingAddressChanged,
                boolean accountEnrolledInAutoPay, int mask, DefaultConstructorMarker marker) {
            // Bit 2 defaults the number to the string "0", not null. The last test is written with
            // == 0, but a set 0x20 bit still forces false.
            this((mask & 1) != 0 ? null : viewData, (mask & 2) != 0 ? "0" : paymentMethodsNumber,
                    (mask & 4) != 0 ? false : methodAdded, (mask & 8) != 0 ? false : methodDeleted,
                    (mask & 0x10) != 0 ? false : billingAddressChanged,
                    (mask & 0x20) == 0 ? accountEnrolledInAutoPay : false);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            // Unlike viewData, the number is always written; a null number is stored under the key
            // as a null string.
            result.putString("paymentMethodsNumber", paymentMethodsNumber);
            result.putBoolean("methodAdded", methodAdded);
            result.putBoolean("methodDeleted", methodDeleted);
            result.putBoolean("billingAddressChanged", billingAddressChanged);
            result.putBoolean("accountEnrolledInAutoPay", accountEnrolledInAutoPay);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.to_paymentMethodDetailsFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ToPaymentMethodDetailsFragment) {
                    ToPaymentMethodDetailsFragment other = (ToPaymentMethodDetailsFragment) o;
                    if (Intrinsics.areEqual(viewData, other.viewData)
                            && Intrinsics.areEqual(paymentMethodsNumber, other.paymentMethodsNumber)
                            && methodAdded == other.methodAdded && methodDeleted == other.methodDeleted
                            && billingAddressChanged == other.billingAddressChanged
                            && accountEnrolledInAutoPay == other.accountEnrolledInAutoPay) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NewPaymentMethodViewData data = viewData;
            // Example with all defaults: 0*31 = 0; "0".hashCode() is 48, giving 48*31 = 1488; each
            // false flag adds 0 before the next *31, so the result is 1488*31^3 = 44329008. Larger
            // inputs wrap on int overflow.
            int hash1 = (data != null ? data.hashCode() : 0) * 31;
            String number = paymentMethodsNumber;
            int hash2 = (hash1 + (number != null ? number.hashCode() : 0)) * 31;
            int addedBit = methodAdded ? 1 : 0;
            int hash3 = (hash2 + (addedBit != 0 ? 1 : addedBit)) * 31;
            int deletedBit = methodDeleted ? 1 : 0;
            int hash4 = (hash3 + (deletedBit != 0 ? 1 : deletedBit)) * 31;
            int billingBit = billingAddressChanged ? 1 : 0;
            int hash5 = (hash4 + (billingBit != 0 ? 1 : billingBit)) * 31;
            int autoPayBit = accountEnrolledInAutoPay ? 1 : 0;
            // The last flag is added without a trailing *31, which closes the fold.
            return hash5 + (autoPayBit == 0 ? autoPayBit : 1);
        }

        @Override
        public String toString() {
            return "ToPaymentMethodDetailsFragment(viewData=" + viewData + ", paymentMethodsNumber="
                    + paymentMethodsNumber + ", methodAdded=" + methodAdded + ", methodDeleted=" + methodDeleted
                    + ", billingAddressChanged=" + billingAddressChanged + ", accountEnrolledInAutoPay="
                    + accountEnrolledInAutoPay + ")";
        }
    }

    /**
     * Stateless holder of the factories. The single instance lives in the static Companion field,
     * and its marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Each set bit of the mask selects the default value of the matching argument.
        public static NavDirections toNewPaymentMethodFragment$default(Companion companion, boolean methodAdded,
                boolean billingAddressChanged, NewPaymentMethodViewData viewData, int mask, Object marker) {
            // The caller passes its real values plus a mask that names the omitted ones, and
            // marker is never read. Example: mask 2 keeps methodAdded and viewData but forces
            // billingAddressChanged to false.
            return companion.toNewPaymentMethodFragment((mask & 1) != 0 ? false : methodAdded,
                    (mask & 2) != 0 ? false : billingAddressChanged, (mask & 4) != 0 ? null : viewData);
        }

        // Each set bit of the mask selects the default value of the matching argument.
        public static NavDirections toPaymentMethodDetailsFragment$default(Companion companion,
                NewPaymentMethodViewData viewData, String paymentMethodsNumber, boolean methodAdded,
                boolean methodDeleted, boolean billingAddressChanged, boolean accountEnrolledInAutoPay, int mask,
                Object marker) {
            // Uses the same bit layout as the details direction's mask constructor. Example: mask
            // 0x22 sets bits 2 and 0x20, so the number becomes "0" and accountEnrolledInAutoPay
            // false, while the other four values pass through.
            return companion.toPaymentMethodDetailsFragment((mask & 1) != 0 ? null : viewData,
                    (mask & 2) != 0 ? "0" : paymentMethodsNumber, (mask & 4) != 0 ? false : methodAdded,
                    (mask & 8) != 0 ? false : methodDeleted, (mask & 0x10) != 0 ? false : billingAddressChanged,
                    (mask & 0x20) == 0 ? accountEnrolledInAutoPay : false);
        }

        /**
         * Each factory builds a new direction object per call; the plain factories apply no
         * defaults, so null and false reach the Bundle exactly as given.
         */
        public final NavDirections toAutoPayEnrollmentFragment(AutoPayViewData autoPayViewData) {
            return new ToAutoPayEnrollmentFragment(autoPayViewData);
        }

        public final NavDirections toLoginFragment(LoginViewData loginViewData) {
            return new ToLoginFragment(loginViewData);
        }

        public final NavDirections toNewPaymentMethodFragment(boolean methodAdded, boolean billingAddressChanged,
                NewPaymentMethodViewData viewData) {
            return new ToNewPaymentMethodFragment(methodAdded, billingAddressChanged, viewData);
        }

        public final NavDirections toPaymentMethodDetailsFragment(NewPaymentMethodViewData viewData,
                String paymentMethodsNumber, boolean methodAdded, boolean methodDeleted,
                boolean billingAddressChanged, boolean accountEnrolledInAutoPay) {
            return new ToPaymentMethodDetailsFragment(viewData, paymentMethodsNumber, methodAdded, methodDeleted,
                    billingAddressChanged, accountEnrolledInAutoPay);
        }
    }
}

/*
 * Typed holder for the six navigation arguments of the payment method details screen: optional
 * view data, a paymentMethodsNumber string, and four booleans. fromBundle reads each value from an
 * Android Bundle under a fixed key, puts in a default when the key is absent, and passes the
 * values to the full constructor. The no-argument constructor applies the same defaults, so an
 * empty Bundle gives an instance equal to a default-constructed one under equals and hashCode. The
 * Companion only forwards to the static fromBundle.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import java.io.Serializable;

public final class PaymentMethodDetailsFragmentArgs {

    /**
     * Shared instance that gives a second route to fromBundle; it holds no state.
     */
    public static final Companion Companion = new Companion();

    @Nullable
    private final NewPaymentMethodViewData viewData;
    /**
     * Never null: fromBundle rejects a present-but-null value instead of storing it.
     */
    @NonNull
    private final String paymentMethodsNumber;
    /**
     * The four flags default to false both in the no-argument constructor and in fromBundle when
     * their keys are missing.
     */
    private final boolean methodAdded;
    private final boolean methodDeleted;
    private final boolean billingAddressChanged;
    private final boolean accountEnrolledInAutoPay;

    public PaymentMethodDetailsFragmentArgs(@Nullable NewPaymentMethodViewData viewData,
                                            @NonNull String paymentMethodsNumber,
                                            boolean methodAdded,
                                            boolean methodDeleted,
                                            boolean billingAddressChanged,
                                            boolean accountEnrolledInAutoPay) {
        this.viewData = viewData;
        this.paymentMethodsNumber = paymentMethodsNumber;
        this.methodAdded = methodAdded;
        this.methodDeleted = methodDeleted;
        this.billingAddressChanged = billingAddressChanged;
        this.accountEnrolledInAutoPay = accountEnrolledInAutoPay;
    }

    /**
     * These defaults match the ones fromBundle uses for absent keys: no view data and the string
     * "0".
     */
    public PaymentMethodDetailsFragmentArgs() {
        this(null, "0", false, false, false, false);
    }

    @Nullable
    public NewPaymentMethodViewData getViewData() {
        return viewData;
    }

    @NonNull
    public String getPaymentMethodsNumber() {
        return paymentMethodsNumber;
    }

    public boolean getBillingAddressChanged() {
        return billingAddressChanged;
    }

    public boolean getAccountEnrolledInAutoPay() { return accountEnrolledInAutoPay; }

    /**
     * Builds an instance from a navigation Bundle; each key is optional, but a present
     * paymentMethodsNumber must be non-null and viewData's class must be Parcelable or
     * Serializable.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view.PaymentMethodDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NewPaymentMethodViewData viewData;
        String paymentMethodsNumber;
        boolean methodAdded;
        boolean methodDeleted;
        boolean billingAddressChanged;
        boolean accountEnrolledInAutoPay;
        // Sets this class's loader on the Bundle so that custom Parcelable or Serializable view
        // data can be unmarshalled when read.
        bundle.setClassLoader(com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view.PaymentMethodDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("viewData")) {
            // The test is on the declared class, not the stored value, so it has the same outcome
            // on every call; it throws only when the key is present and the class implements
            // neither interface.
            if (Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class) || Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                // A key stored with a null value gives null here, the same as an absent key.
                viewData = (NewPaymentMethodViewData) bundle.get("viewData");
            } else {
                throw new UnsupportedOperationException(NewPaymentMethodViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            viewData = null;
        }
        if (bundle.containsKey("paymentMethodsNumber")) {
            paymentMethodsNumber = bundle.getString("paymentMethodsNumber");
            // An absent key falls back to "0", but an explicit null is rejected with
            // IllegalArgumentException.
            if (paymentMethodsNumber == null) {
                throw new IllegalArgumentException("Argument \"paymentMethodsNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            paymentMethodsNumber = "0";
        }
        if (bundle.containsKey("methodAdded")) {
            methodAdded = bundle.getBoolean("methodAdded");
        } else {
            methodAdded = false;
        }
        if (bundle.containsKey("methodDeleted")) {
            methodDeleted = bundle.getBoolean("methodDeleted");
        } else {
            methodDeleted = false;
        }
        if (bundle.containsKey("billingAddressChanged")) {
            billingAddressChanged = bundle.getBoolean("billingAddressChanged");
        } else {
            billingAddressChanged = false;
        }
        if (bundle.containsKey("accountEnrolledInAutoPay")) {
            accountEnrolledInAutoPay = bundle.getBoolean("accountEnrolledInAutoPay");
        } else {
            accountEnrolledInAutoPay = false;
        }
        return new com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view.PaymentMethodDetailsFragmentArgs(viewData, paymentMethodsNumber, methodAdded, methodDeleted, billingAddressChanged, accountEnrolledInAutoPay);
    }

    /**
     * Value equality over all six fields; viewData and paymentMethodsNumber are compared
     * null-safely with their own equals.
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
        PaymentMethodDetailsFragmentArgs that = (PaymentMethodDetailsFragmentArgs) object;
        if (viewData != null ? !viewData.equals(that.viewData) : that.viewData != null) {
            return false;
        }
        if (paymentMethodsNumber != null ? !paymentMethodsNumber.equals(that.paymentMethodsNumber) : that.paymentMethodsNumber != null) {
            return false;
        }
        if (methodAdded != that.methodAdded) {
            return false;
        }
        if (methodDeleted != that.methodDeleted) {
            return false;
        }
        if (billingAddressChanged != that.billingAddressChanged) {
            return false;
        }
        if (accountEnrolledInAutoPay != that.accountEnrolledInAutoPay) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, each boolean counting 1 or 0;
        // for the default instance viewData adds 0 and "0".hashCode() is 48, then each of the four
        // false flags multiplies by 31, giving 48 × 31^4 = 44,329,008.
        int result = 0;
        result = 31 * result + (viewData != null ? viewData.hashCode() : 0);
        result = 31 * result + (paymentMethodsNumber != null ? paymentMethodsNumber.hashCode() : 0);
        result = 31 * result + (methodAdded ? 1 : 0);
        result = 31 * result + (methodDeleted ? 1 : 0);
        result = 31 * result + (billingAddressChanged ? 1 : 0);
        result = 31 * result + (accountEnrolledInAutoPay ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "PaymentMethodDetailsFragmentArgs("
                + "viewData=" + viewData
                + ", paymentMethodsNumber=" + paymentMethodsNumber
                + ", methodAdded=" + methodAdded
                + ", methodDeleted=" + methodDeleted
                + ", billingAddressChanged=" + billingAddressChanged
                + ", accountEnrolledInAutoPay=" + accountEnrolledInAutoPay
                + ")";
    }

    /**
     * Exposes fromBundle through an instance; the private constructor leaves the static Companion
     * field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public PaymentMethodDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
            return PaymentMethodDetailsFragmentArgs.fromBundle(bundle);
        }
    }
}

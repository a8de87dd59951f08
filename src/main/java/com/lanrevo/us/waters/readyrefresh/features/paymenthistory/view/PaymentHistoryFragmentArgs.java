/*
 * Typed wrapper for the payment history screen's single navigation argument. The nested Factory
 * reads the "paymentHistory" entry out of a Bundle and wraps it, and the static fromBundle
 * forwards to the shared FACTORY instance. Equality and hash code depend only on the wrapped
 * model, so two wrappers of equal histories compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryModel;

import java.io.Serializable;
import java.util.Objects;

public final class PaymentHistoryFragmentArgs {
    private final PaymentHistoryModel paymentHistory;
    public static final Factory FACTORY = new Factory();

    public PaymentHistoryFragmentArgs(PaymentHistoryModel paymentHistoryModel) {
        this.paymentHistory = paymentHistoryModel;
    }

    public final PaymentHistoryModel getPaymentHistory() {
        return this.paymentHistory;
    }

    public static final class Factory {
        private Factory() {
        }

        public final PaymentHistoryFragmentArgs fromBundle(Bundle bundle) {
            PaymentHistoryModel paymentHistoryModel;
            // The class loader is set before reading, so the stored Parcelable or Serializable
            // model can be rebuilt with the app's own classes.
            bundle.setClassLoader(PaymentHistoryFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("paymentHistory")) {
                // This type test gives the same answer on every call; the else branch only fires
                // if PaymentHistoryModel is neither Parcelable nor Serializable.
                if (Parcelable.class.isAssignableFrom(PaymentHistoryModel.class) || Serializable.class.isAssignableFrom(PaymentHistoryModel.class)) {
                    paymentHistoryModel = (PaymentHistoryModel) bundle.get("paymentHistory");
                } else {
                    throw new UnsupportedOperationException(PaymentHistoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"paymentHistory\" is missing and does not have an android:defaultValue");
            }
            // A key that is present but holds null is rejected just like a missing key, each with
            // its own IllegalArgumentException message.
            if (paymentHistoryModel != null) {
                return new PaymentHistoryFragmentArgs(paymentHistoryModel);
            }
            throw new IllegalArgumentException("Argument \"paymentHistory\" is marked as non-null but was passed a null value.");
        }
    }

    public static final PaymentHistoryFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PaymentHistoryFragmentArgs) && Objects.equals(this.paymentHistory, ((PaymentHistoryFragmentArgs) obj).paymentHistory);
        }
        return true;
    }

    @Override
    public int hashCode() {
        PaymentHistoryModel paymentHistoryModel = this.paymentHistory;
        // A null model hashes to 0, which agrees with equals, where two null models are equal
        // through Objects.equals.
        return paymentHistoryModel != null ? paymentHistoryModel.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PaymentHistoryFragmentArgs(paymentHistory=" + this.paymentHistory + ')';
    }
}

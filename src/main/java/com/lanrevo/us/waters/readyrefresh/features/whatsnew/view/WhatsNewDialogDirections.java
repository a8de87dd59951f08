/*
 * Builds typed navigation directions out of the what's new dialog. Its one action leads to
 * recurring products and carries a RecurringProductsViewData argument.
 * Companion.whatsNewDialogToRecurringProductsFragment wraps that argument in a private
 * NavDirections, whose getArguments puts it in the bundle under the key recurringProductsViewData.
 * Equality and hashing depend only on that argument, so two directions with equal data compare
 * equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class WhatsNewDialogDirections {
    public static final Companion Companion = new Companion(null);

    private static final class WhatsNewDialogToRecurringProductsFragment implements NavDirections {
        private final RecurringProductsViewData recurringProductsViewData;

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // The argument type is checked at runtime: it is stored as a parcelable if it
            // implements Parcelable, otherwise as a serializable if it implements Serializable; if
            // it implements neither, it is left out and the bundle stays empty.
            if (Parcelable.class.isAssignableFrom(RecurringProductsViewData.class)) {
                arguments.putParcelable("recurringProductsViewData", (Parcelable) (Object) this.recurringProductsViewData);
            } else if (Serializable.class.isAssignableFrom(RecurringProductsViewData.class)) {
                arguments.putSerializable("recurringProductsViewData", (Serializable) this.recurringProductsViewData);
            }

            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.whatsNewDialog_to_recurringProductsFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                boolean result;
                if (other instanceof WhatsNewDialogToRecurringProductsFragment) {
                    // Only the argument is compared, because every instance of this class has the
                    // same action id.
                    if (Intrinsics.areEqual(this.recurringProductsViewData, ((WhatsNewDialogToRecurringProductsFragment) other).recurringProductsViewData)) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }

                return result;
            }
        }

        @Override
        public int hashCode() {
            RecurringProductsViewData data = this.recurringProductsViewData;
            // A null argument hashes to 0; this agrees with equals, which treats two null
            // arguments as equal.
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "WhatsNewDialogToRecurringProductsFragment(recurringProductsViewData=" + this.recurringProductsViewData + ")";
        }

        public WhatsNewDialogToRecurringProductsFragment() {
            // No-argument form: mask 1 marks the single parameter as defaulted, which gives null
            // data.
            this(null, 1, null);
        }

        public WhatsNewDialogToRecurringProductsFragment(RecurringProductsViewData recurringProductsViewData, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 0 of defaultsMask set means the default null replaces the value passed in; for
            // example, mask 1 ignores the argument and mask 0 keeps it.
            this((defaultsMask & 1) != 0 ? null : recurringProductsViewData);
        }

        public WhatsNewDialogToRecurringProductsFragment(RecurringProductsViewData recurringProductsViewData) {
            this.recurringProductsViewData = recurringProductsViewData;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The directions returned here always use the action id
         * whatsNewDialog_to_recurringProductsFragment.
         */
        public final NavDirections whatsNewDialogToRecurringProductsFragment(RecurringProductsViewData recurringProductsViewData) {
            return new WhatsNewDialogToRecurringProductsFragment(recurringProductsViewData);
        }
    }
}

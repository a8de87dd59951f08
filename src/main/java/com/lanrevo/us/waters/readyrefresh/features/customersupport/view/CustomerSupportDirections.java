/*
 * Builds the navigation requests that leave the customer support screen. The shared Actions
 * factory wraps an optional view-data object in one of two private NavDirections classes, one per
 * destination. Each wrapper reports a fixed action id from R.id. When asked for arguments, it
 * copies its payload into a fresh Bundle under a fixed key, choosing putParcelable or
 * putSerializable by checking the declared payload type at runtime. Equality and hashing depend
 * only on the payload, so two requests carrying equal data, or both carrying null, compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CustomerSupportDirections {
    /**
     * Single shared factory instance; callers reach the factory methods through this field because
     * the no-argument constructor is private.
     */
    public static final Actions Actions = new Actions(null);

    public static final class Actions {
        private Actions() {
        }

        /**
         * Used only by the static initializer above, which passes null; the marker is ignored and
         * construction is delegated to the private constructor.
         */
        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The trailing Object parameter is never read.
         */
        public static NavDirections toAccountDetails$default(Actions actions, AccountDetailsViewData accountDetailsViewData, int mask, Object obj) {
            // Bit 0 of mask set replaces the argument with null, e.g. a mask of 1 always navigates
            // with no view data.
            if ((mask & 1) != 0) {
                accountDetailsViewData = null;
            }
            return actions.toAccountDetails(accountDetailsViewData);
        }

        /**
         * Null is accepted, giving a direction whose Bundle holds null under the viewData key when
         * the payload type is Parcelable or Serializable.
         */
        public final NavDirections toAccountDetails(AccountDetailsViewData accountDetailsViewData) {
            return new ToAccountDetailsFragment(accountDetailsViewData);
        }

        /**
         * Like toAccountDetails, this keeps a null argument as is rather than rejecting it.
         */
        public final NavDirections toCSSubtopicsDialog(CSSubtopicsViewData cSSubtopicsViewData) {
            return new ToCSSubtopicsDialogFragment(cSSubtopicsViewData);
        }
    }

    /**
     * Immutable carrier for the to_accountDetailsFragment action, since its only field is final.
     */
    private static final class ToAccountDetailsFragment implements NavDirections {
        private final AccountDetailsViewData viewData;

        public ToAccountDetailsFragment() {
            // Passes mask 1 so the three-argument constructor stores null, giving a direction with
            // no payload.
            this(null, 1, null);
        }

        public ToAccountDetailsFragment(AccountDetailsViewData accountDetailsViewData) {
            this.viewData = accountDetailsViewData;
        }

        public ToAccountDetailsFragment(AccountDetailsViewData accountDetailsViewData, int mask, DefaultConstructorMarker marker) {
            // Any mask with bit 0 clear keeps the passed data, e.g. 0 keeps it and 1 or 3 drop it.
            this((mask & 1) != 0 ? null : accountDetailsViewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The check is on the declared class rather than the stored value, so the branch taken
            // is the same whether viewData is null or not; a type that is neither Parcelable nor
            // Serializable yields an empty Bundle.
            if (Parcelable.class.isAssignableFrom(AccountDetailsViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(AccountDetailsViewData.class)) {
                bundle.putSerializable("viewData", (Serializable) this.viewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_accountDetailsFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual counts two nulls as equal, so two directions without data
                // are equal.
                return (obj instanceof ToAccountDetailsFragment) && Intrinsics.areEqual(this.viewData, ((ToAccountDetailsFragment) obj).viewData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            AccountDetailsViewData accountDetailsViewData = this.viewData;
            // A null payload hashes to 0, which keeps hashCode consistent with equals treating
            // nulls as equal.
            if (accountDetailsViewData != null) {
                return accountDetailsViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToAccountDetailsFragment(viewData=" + this.viewData + ")";
        }
    }

    /**
     * Same shape as ToAccountDetailsFragment, but for the to_CSSubtopicsDialogFragment action; the
     * key csSubtopicsViewData written here is the key
     * CustomerSupportSubtopicsFragmentArgs.fromBundle reads back.
     */
    private static final class ToCSSubtopicsDialogFragment implements NavDirections {
        private final CSSubtopicsViewData csSubtopicsViewData;

        public ToCSSubtopicsDialogFragment() {
            this(null, 1, null);
        }

        public ToCSSubtopicsDialogFragment(CSSubtopicsViewData cSSubtopicsViewData) {
            this.csSubtopicsViewData = cSSubtopicsViewData;
        }

        public ToCSSubtopicsDialogFragment(CSSubtopicsViewData cSSubtopicsViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : cSSubtopicsViewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // If CSSubtopicsViewData is neither Parcelable nor Serializable, no key is written,
            // and the receiving args then see null view data.
            if (Parcelable.class.isAssignableFrom(CSSubtopicsViewData.class)) {
                bundle.putParcelable("csSubtopicsViewData", (Parcelable) (Object) this.csSubtopicsViewData);
            } else if (Serializable.class.isAssignableFrom(CSSubtopicsViewData.class)) {
                bundle.putSerializable("csSubtopicsViewData", (Serializable) this.csSubtopicsViewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_CSSubtopicsDialogFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ToCSSubtopicsDialogFragment) && Intrinsics.areEqual(this.csSubtopicsViewData, ((ToCSSubtopicsDialogFragment) obj).csSubtopicsViewData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            CSSubtopicsViewData cSSubtopicsViewData = this.csSubtopicsViewData;
            if (cSSubtopicsViewData != null) {
                return cSSubtopicsViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToCSSubtopicsDialogFragment(csSubtopicsViewData=" + this.csSubtopicsViewData + ")";
        }
    }
}

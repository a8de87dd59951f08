/*
 * Turns choices made on the account screen into NavDirections, each pairing a navigation action id
 * with the argument Bundle that travels to the destination. Callers go through the shared factory
 * instance. Each factory method either wraps its arguments in one of the private direction classes
 * below or returns an ActionOnlyNavDirections for screens that take no arguments. Every direction
 * class is immutable and builds a fresh Bundle each time getArguments is called. Equality is by
 * value, so two directions for the same action with equal arguments compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportViewData;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsViewData;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesViewData;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsViewData;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds no per-instance state; it only exposes the shared factory and the private direction types
 * it creates.
 */
public final class AccountFragmentDirections {
    // Builds the navigation actions available from the account screen.
    public static final ActionFactory factory = new ActionFactory();

    /**
     * Its methods are stateless, so one instance can be used from any number of callers. Each call
     * returns a new direction object, so nothing is shared between navigations.
     */
    public static final class ActionFactory {

        /**
         * Private so that the static factory field is the only instance outside this class.
         */
        private ActionFactory(){}

        /**
         * A null viewData is accepted and forwarded as is; the resulting Bundle then holds a null
         * entry under "viewData" rather than missing the key.
         */
        public final NavDirections toAccountDetails(@Nullable AccountDetailsViewData viewData) {
            return new ToAccountDetailsFragment(viewData);
        }

        public final NavDirections toAllDeliveries(@Nullable AllDeliveriesViewData viewData) {
            return new ToAllDeliveriesFragment(viewData);
        }

        public final NavDirections toPaymentMethods(@Nullable PaymentMethodsViewData viewData) {
            return new ToPaymentMethodsFragment(viewData);
        }

        /**
         * Destinations without arguments use the library's ActionOnlyNavDirections, whose argument
         * Bundle is empty.
         */
        public final NavDirections toReferAFriend() {
            return new ActionOnlyNavDirections(R.id.to_referAFriendFragment);
        }

        public final NavDirections toFrequentlyAskedQuestions() {
            return new ActionOnlyNavDirections(R.id.to_frequentlyAskedQuestionsFragment);
        }

        public final NavDirections toCustomerSupport(@Nullable CustomerSupportViewData viewData) {
            return new ToCustomerSupportFragment(viewData);
        }

        public final NavDirections toNotificationPreferences(@Nullable NotificationPreferencesViewData viewData) {
            return new ToNotificationPreferencesFragment(viewData);
        }

        public final NavDirections toAboutFragment() {
            return new ActionOnlyNavDirections(R.id.to_aboutFragment);
        }

        public final NavDirections toRefreshPlusBenefits() {
            return new ActionOnlyNavDirections(R.id.to_toRefreshPlusBenefitsFragment);
        }

        /**
         * A null productCode passes the annotation at compile time only from Java callers that
         * ignore it; the ToCartFragment constructor rejects it at runtime with
         * IllegalArgumentException.
         */
        public final NavDirections toCart(@NonNull String productCode) {
            return new ToCartFragment(productCode);
        }

        public final NavDirections toLogin(@Nullable LoginViewData viewData) {
            return new ToLoginFragment(viewData);
        }

        public final NavDirections toSelectAccount(@Nullable SelectAccountViewData viewData) {
            return new ToSelectAccountFragment(viewData);
        }

        public final NavDirections toRecurringProducts(@Nullable RecurringProductsViewData viewData){
            return new ToRecurringProductsFragment(viewData);
        }

        /**
         * The values are passed on by position: orderNumber becomes delivery1, deliveryNumber
         * becomes delivery2 and buNumber becomes action, and they travel under those three keys.
         */
        public final NavDirections toDeliveryInstructions(@Nullable String orderNumber, @Nullable String deliveryNumber, @Nullable String buNumber, @Nullable DeliveryInstructionsViewData viewData) {
            return new ToDeliveryInstructionsFragment(orderNumber, deliveryNumber, buNumber, viewData);
        }

        public final NavDirections toDeveloperSupport() {
            return new ActionOnlyNavDirections(R.id.to_developerSupportFragment);
        }
    }

    /**
     * Carries an optional AccountDetailsViewData to the destination under the key "viewData". The
     * receiving screen must read that exact key, so renaming it here breaks the hand-off.
     */
    private static final class ToAccountDetailsFragment implements NavDirections {
        private final AccountDetailsViewData viewData;

        public ToAccountDetailsFragment(@Nullable AccountDetailsViewData viewData) {
            this.viewData = viewData;
        }

        /**
         * Gives a direction whose argument is null, equal to one built with an explicit null.
         */
        public ToAccountDetailsFragment() {
            viewData = null;
        }

        @Override
        public int getActionId() {
            // The id comes from the generated resource class R, so it must match an action
            // declared in the navigation graph.
            return R.id.to_accountDetailsFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            // The check looks at the declared class, not at the runtime object, so the same branch
            // runs on every call, including when viewData is null.
            if (Parcelable.class.isAssignableFrom(AccountDetailsViewData.class)) {
                // Casting through Object keeps this statement legal for the compiler whatever the
                // declared type implements; the guard above ensures the type really is Parcelable
                // at runtime.
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(AccountDetailsViewData.class)) {
                // Parcelable is tried first, so a type implementing both interfaces is always
                // stored as a Parcelable.
                result.putSerializable("viewData", (Serializable) viewData);
            }
            // If the type implements neither interface, the Bundle is returned empty and the
            // destination sees no viewData at all.
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            // Comparing exact classes means directions of different kinds never compare equal,
            // even when both carry the same or a null viewData.
            if (object == null || getClass() != object.getClass()) return false;

            ToAccountDetailsFragment that = (ToAccountDetailsFragment) object;
            // Value equality here depends on the equals implementation of the view data type; with
            // only the default identity equals, two directions are equal only when they share the
            // same instance.
            return Objects.equals(viewData, that.viewData);
        }

        @Override
        public int hashCode() {
            // Yields 0 when viewData is null, matching equals, which treats two null arguments as
            // equal.
            return Objects.hashCode(viewData);
        }

        @Override
        public @NonNull String toString() {
            // Uses the view data's own toString, so the output is only as readable as that type
            // makes it.
            return "ToAccountDetailsFragment(viewData=" + viewData + ")";
        }
    }

    /**
     * Same pattern as ToAccountDetailsFragment: one optional argument under "viewData" and value
     * equality over that argument.
     */
    private static final class ToAllDeliveriesFragment implements NavDirections {
        private final AllDeliveriesViewData viewData;

        public ToAllDeliveriesFragment(@Nullable AllDeliveriesViewData viewData) {
            this.viewData = viewData;
        }

        public ToAllDeliveriesFragment() {
            viewData = null;
        }

        @Override
        public int getActionId() {
            return R.id.to_allDeliveriesFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            // As in the other direction classes, the branch is chosen by the declared type, so it
            // is the same on every call.
            if (Parcelable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToAllDeliveriesFragment that = (ToAllDeliveriesFragment) object;
            return Objects.equals(viewData, that.viewData);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(viewData);
        }

        @Override
        public @NonNull String toString() {
            return "ToAllDeliveriesFragment(viewData=" + viewData + ")";
        }
    }

    /**
     * Delivers an optional PaymentMethodsViewData under "viewData", serialized the same way as the
     * other view data directions.
     */
    private static final class ToPaymentMethodsFragment implements NavDirections {
        private final PaymentMethodsViewData viewData;

        public ToPaymentMethodsFragment(@Nullable PaymentMethodsViewData viewData) {
            this.viewData = viewData;
        }

        public ToPaymentMethodsFragment() {
            viewData = null;
        }

        @Override
        public int getActionId() {
            return R.id.to_paymentMethodsFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            // A null viewData still produces an entry under the key, just with a null value.
            if (Parcelable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToPaymentMethodsFragment that = (ToPaymentMethodsFragment) object;
            return Objects.equals(viewData, that.viewData);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(viewData);
        }

        @Override
        public @NonNull String toString() {
            return "ToPaymentMethodsFragment(viewData=" + viewData + ")";
        }
    }

    /**
     * Carries an optional CustomerSupportViewData under "viewData"; equality and hashing look only
     * at that argument.
     */
    private static final class ToCustomerSupportFragment implements NavDirections {
        private final CustomerSupportViewData viewData;

        public ToCustomerSupportFragment(@Nullable CustomerSupportViewData viewData) {
            this.viewData = viewData;
        }

        public ToCustomerSupportFragment() {
            viewData = null;
        }

        @Override
        public int getActionId() {
            return R.id.to_customerSupportFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            // Parcelable is checked before Serializable, so the Parcelable form wins when the type
            // implements both.
            if (Parcelable.class.isAssignableFrom(CustomerSupportViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(CustomerSupportViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToCustomerSupportFragment that = (ToCustomerSupportFragment) object;
            return Objects.equals(viewData, that.viewData);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(viewData);
        }

        @Override
        public @NonNull String toString() {
            return "ToCustomerSupportFragment(viewData=" + viewData + ")";
        }
    }

    /**
     * Carries an optional NotificationPreferencesViewData under "viewData", following the same
     * Bundle and equality rules as its siblings.
     */
    private static final class ToNotificationPreferencesFragment implements NavDirections {
        private final NotificationPreferencesViewData viewData;

        public ToNotificationPreferencesFragment(@Nullable NotificationPreferencesViewData viewData) {
            this.viewData = viewData;
        }

        public ToNotificationPreferencesFragment() {
            viewData = null;
        }

        @Override
        public int getActionId() {
            return R.id.to_notificationPreferencesFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            // If neither interface matches, no entry is written and the destination finds the key
            // absent.
            if (Parcelable.class.isAssignableFrom(NotificationPreferencesViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(NotificationPreferencesViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToNotificationPreferencesFragment that = (ToNotificationPreferencesFragment) object;
            return Objects.equals(viewData, that.viewData);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(viewData);
        }

        @Override
        public @NonNull String toString() {
            return "ToNotificationPreferencesFragment(viewData=" + viewData + ")";
        }
    }

    /**
     * The only direction here with a required argument, a product code string sent under the key
     * "productCode".
     */
    private static final class ToCartFragment implements NavDirections {
        private final @NonNull String productCode;

        public ToCartFragment(@NonNull String productCode) {
            // Nullness annotations are not enforced at runtime, so this explicit check is what
            // keeps a null code from reaching the Bundle.
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
            this.productCode = productCode;
        }

        public ToCartFragment() {
            // The no-argument form uses an empty string rather than null, keeping the field
            // non-null; it is therefore not equal to any direction built with a real code.
            productCode = "";
        }

        @Override
        public int getActionId() {
            return R.id.to_cartFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            // Strings go into the Bundle directly, so no Parcelable or Serializable check is
            // needed.
            result.putString("productCode", this.productCode);
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToCartFragment that = (ToCartFragment) object;
            // Product codes are compared by String value, so two directions to the same product
            // compare equal.
            return Objects.equals(productCode, that.productCode);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(productCode);
        }

        @Override
        public @NonNull String toString() {
            return "ToCartFragment(productCode=" + productCode + ")";
        }
    }

    /**
     * Carries an optional LoginViewData under "viewData", using the same serialization choice as
     * the other view data directions.
     */
    private static final class ToLoginFragment implements NavDirections {
        private final LoginViewData viewData;

        public ToLoginFragment(@Nullable LoginViewData viewData) {
            this.viewData = viewData;
        }

        public ToLoginFragment() {
            viewData = null;
        }

        @Override
        public int getActionId() {
            return R.id.to_loginFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            // The type check runs on the declared class, so the outcome does not depend on whether
            // viewData is null.
            if (Parcelable.class.isAssignableFrom(LoginViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(LoginViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToLoginFragment that = (ToLoginFragment) object;
            return Objects.equals(viewData, that.viewData);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(viewData);
        }

        @Override
        public @NonNull String toString() {
            return "ToLoginFragment(viewData=" + viewData + ")";
        }
    }
    /**
     * Unlike most siblings, this direction uses the key "selectAccountViewData", so the
     * destination must read that key rather than "viewData".
     */
    private static final class ToSelectAccountFragment implements NavDirections {
        private final SelectAccountViewData selectAccountViewData;

        public ToSelectAccountFragment(@Nullable SelectAccountViewData selectAccountViewData) {
            this.selectAccountViewData = selectAccountViewData;
        }

        public ToSelectAccountFragment() {
            selectAccountViewData = null;
        }

        @Override
        public int getActionId() {
            return R.id.to_selectAccountFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            if (Parcelable.class.isAssignableFrom(SelectAccountViewData.class)) {
                // A null argument is stored as a null entry under "selectAccountViewData", not
                // omitted.
                result.putParcelable("selectAccountViewData", (Parcelable) (Object) selectAccountViewData);
            } else if (Serializable.class.isAssignableFrom(SelectAccountViewData.class)) {
                result.putSerializable("selectAccountViewData", (Serializable) selectAccountViewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToSelectAccountFragment that = (ToSelectAccountFragment) object;
            return Objects.equals(selectAccountViewData, that.selectAccountViewData);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(selectAccountViewData);
        }

        @Override
        public @NonNull String toString() {
            return "ToSelectAccountFragment(selectAccountViewData=" + selectAccountViewData + ")";
        }
    }
    /**
     * Also uses its own key, "recurringProductsViewData", which the receiving screen must read
     * instead of "viewData".
     */
    private static final class ToRecurringProductsFragment implements NavDirections {
        private final RecurringProductsViewData recurringProductsViewData;

        public ToRecurringProductsFragment(@Nullable RecurringProductsViewData recurringProductsViewData) {
            this.recurringProductsViewData = recurringProductsViewData;
        }

        public ToRecurringProductsFragment() {
            recurringProductsViewData = null;
        }

        @Override
        public int getActionId() {
            return R.id.to_recurringProductsFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            if (Parcelable.class.isAssignableFrom(RecurringProductsViewData.class)) {
                // Parcelable is preferred; the Serializable path is used only when the declared
                // type is not Parcelable.
                result.putParcelable("recurringProductsViewData", (Parcelable) (Object) recurringProductsViewData);
            } else if (Serializable.class.isAssignableFrom(RecurringProductsViewData.class)) {
                result.putSerializable("recurringProductsViewData", (Serializable) recurringProductsViewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToRecurringProductsFragment that = (ToRecurringProductsFragment) object;
            return Objects.equals(recurringProductsViewData, that.recurringProductsViewData);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(recurringProductsViewData);
        }

        @Override
        public @NonNull String toString() {
            return "ToRecurringProductsFragment(recurringProductsViewData=" + recurringProductsViewData + ")";
        }
    }

    /**
     * Carries three optional strings plus optional view data. All four take part in the Bundle, in
     * equals, in hashCode and in toString, so a new field must be added to each of them.
     */
    private static final class ToDeliveryInstructionsFragment implements NavDirections {
        private final @Nullable String delivery1;
        private final @Nullable String delivery2;
        private final @Nullable String action;
        private final DeliveryInstructionsViewData viewData;

        /**
         * Every argument may be null. No validation is done here, unlike ToCartFragment.
         */
        public ToDeliveryInstructionsFragment(@Nullable String delivery1, @Nullable String delivery2, @Nullable String action, @Nullable DeliveryInstructionsViewData viewData) {
            this.delivery1 = delivery1;
            this.delivery2 = delivery2;
            this.action = action;
            this.viewData = viewData;
        }

        /**
         * The defaults are empty strings, not null, so this direction is not equal to one built
         * with four nulls, since "" and null differ under Objects.equals.
         */
        public ToDeliveryInstructionsFragment() {
            delivery1 = "";
            delivery2 = "";
            action = "";
            viewData = null;
        }

        @Override
        public int getActionId() {
            return R.id.to_deliveryInstructionsFragment;
        }

        @SuppressWarnings("Cast")
        @Override
        public @NonNull Bundle getArguments() {
            Bundle result = new Bundle();
            // Strings are written unconditionally, so all three keys are always present, possibly
            // holding null.
            result.putString("delivery1", this.delivery1);
            result.putString("delivery2", this.delivery2);
            result.putString("action", this.action);
            // Only the view data goes through the Parcelable or Serializable check. If neither
            // matches, the three string keys are still present but "viewData" is absent.
            if (Parcelable.class.isAssignableFrom(DeliveryInstructionsViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(DeliveryInstructionsViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToDeliveryInstructionsFragment that = (ToDeliveryInstructionsFragment) object;
            // All four fields must match. A direction with delivery1 "" and one with delivery1
            // null are therefore not equal.
            return Objects.equals(delivery1, that.delivery1) && Objects.equals(delivery2, that.delivery2) && Objects.equals(action, that.action) && Objects.equals(viewData, that.viewData);
        }

        @Override
        public int hashCode() {
            // A polynomial hash with multiplier 31. With all fields null the result is 0. If only
            // delivery1 hashes to 1, it gives 1*31=31, then 31*31=961, then 961*31=29791, plus 0,
            // so 29791. Int overflow wraps silently, which is harmless for hashing.
            int result = Objects.hashCode(delivery1) * 31;
            result = (result + Objects.hashCode(delivery2)) * 31;
            result = (result + Objects.hashCode(action)) * 31;
            return result + Objects.hashCode(viewData);
        }

        @Override
        public @NonNull String toString() {
            // Includes every field, so it reflects exactly the values that equals compares.
            return "ToDeliveryInstructionsFragment(delivery1=" + delivery1 + ", delivery2=" + delivery2 + ", action=" + action + ", viewData=" + viewData + ")";
        }
    }
}

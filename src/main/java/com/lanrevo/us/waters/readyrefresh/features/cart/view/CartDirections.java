/*
 * Builds every navigation request that can leave the cart screen, as NavDirections objects that
 * pair an action id with a Bundle of arguments. Callers use the shared static factory. Routes with
 * data get a private immutable action class holding one or three values, while the
 * delivery-summary and payments routes use ActionOnlyNavDirections with no arguments. Each action
 * class writes its values under fixed keys in getArguments, which the destination must read back
 * with the same names, and defines equals and hashCode over those values. The static $default
 * helpers let callers omit arguments by passing a bit mask; they fill in defaults before
 * delegating to the regular factory methods.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CartDirections {
    /**
     * Shared entry point, built with the public marker constructor because the no-argument one is
     * private.
     */
    public static final Factory factory = new Factory(null);

    private static final class ToProductDetailsAction implements NavDirections {
        private final ProductDetailsViewData productDetailsViewData;

        public ToProductDetailsAction() {
            // Mask 1 turns on the sole default bit, so this no-argument form yields an action with
            // null product data.
            this(null, 1, null);
        }

        public ToProductDetailsAction(ProductDetailsViewData productDetailsViewData) {
            this.productDetailsViewData = productDetailsViewData;
        }

        public ToProductDetailsAction(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker marker) {
            // Bit value 1 picks null over the passed argument; the marker only keeps this
            // signature distinct and is never read.
            this((mask & 1) != 0 ? null : productDetailsViewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // Puts the product data under "productDetailsViewData". The Parcelable branch is tried
            // before the Serializable one, and if the class were neither, the bundle would come
            // back empty with no error.
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putSerializable("productDetailsViewData", this.productDetailsViewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // This route and the cooler route below carry the same key and data type; only the
            // action id returned here tells them apart.
            return R.id.to_productDetailsFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Two actions are equal only if both are this exact route type and their data
                // match by null-safe equality. A cooler-details action with the same data is a
                // different class, so it compares unequal.
                if (!(other instanceof ToProductDetailsAction) || !Intrinsics.areEqual(this.productDetailsViewData, ((ToProductDetailsAction) other).productDetailsViewData)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProductDetailsViewData productDetailsViewData = this.productDetailsViewData;
            // Null data hashes to 0, so two empty actions agree with equals.
            if (productDetailsViewData != null) {
                return productDetailsViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToProductDetailsFragment(productDetailsViewData=" + this.productDetailsViewData + ")";
        }
    }

    private static final class ToCoolerProductDetailsAction implements NavDirections {
        /**
         * Same payload type and argument key as the product-details action; only the action id and
         * the class, and so equality, differ.
         */
        private final ProductDetailsViewData productDetailsViewData;

        public ToCoolerProductDetailsAction() {
            this(null, 1, null);
        }

        public ToCoolerProductDetailsAction(ProductDetailsViewData productDetailsViewData) {
            this.productDetailsViewData = productDetailsViewData;
        }

        public ToCoolerProductDetailsAction(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : productDetailsViewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putSerializable("productDetailsViewData", this.productDetailsViewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_coolerProductDetailsFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ToCoolerProductDetailsAction) || !Intrinsics.areEqual(this.productDetailsViewData, ((ToCoolerProductDetailsAction) other).productDetailsViewData)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProductDetailsViewData productDetailsViewData = this.productDetailsViewData;
            if (productDetailsViewData != null) {
                return productDetailsViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToCoolerProductDetailsFragment(productDetailsViewData=" + this.productDetailsViewData + ")";
        }
    }

    private static final class ToDeliveryDetailsAction implements NavDirections {
        private final DeliveryDetailsViewData deliveryDetailsViewData;

        public ToDeliveryDetailsAction() {
            this(null, 1, null);
        }

        public ToDeliveryDetailsAction(DeliveryDetailsViewData deliveryDetailsViewData) {
            this.deliveryDetailsViewData = deliveryDetailsViewData;
        }

        public ToDeliveryDetailsAction(DeliveryDetailsViewData deliveryDetailsViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : deliveryDetailsViewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is tried before Serializable; a class matching neither would leave
            // "deliveryDetailsViewData" out of the bundle.
            if (Parcelable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
                bundle.putParcelable("deliveryDetailsViewData", this.deliveryDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
                bundle.putSerializable("deliveryDetailsViewData", this.deliveryDetailsViewData);
            }
            // A new Bundle is built on each call, so changing the returned one does not touch the
            // action.
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_deliveryDetailsFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ToDeliveryDetailsAction) || !Intrinsics.areEqual(this.deliveryDetailsViewData, ((ToDeliveryDetailsAction) other).deliveryDetailsViewData)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            DeliveryDetailsViewData deliveryDetailsViewData = this.deliveryDetailsViewData;
            if (deliveryDetailsViewData != null) {
                return deliveryDetailsViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToDeliveryDetailsFragment(deliveryDetailsViewData=" + this.deliveryDetailsViewData + ")";
        }
    }

    private static final class ToTermsAndConditionsAction implements NavDirections {
        /**
         * Optional text; no constructor checks it for null.
         */
        private final String termsAndConditions;

        public ToTermsAndConditionsAction() {
            // Mask 1 leaves the terms text null.
            this(null, 1, null);
        }

        public ToTermsAndConditionsAction(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        public ToTermsAndConditionsAction(String termsAndConditions, int mask, DefaultConstructorMarker marker) {
            // With bit value 1 set, the text falls back to null, unlike the home route, whose
            // string default is "false".
            this((mask & 1) != 0 ? null : termsAndConditions);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A string needs no Parcelable or Serializable test, so the key "termsAndConditions"
            // is always present, holding null when no text was given.
            bundle.putString("termsAndConditions", this.termsAndConditions);
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_termsAndConditionsDialogFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Null-safe comparison, so two actions without text are equal.
                if (!(other instanceof ToTermsAndConditionsAction) || !Intrinsics.areEqual(this.termsAndConditions, ((ToTermsAndConditionsAction) other).termsAndConditions)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String termsAndConditions = this.termsAndConditions;
            // Uses the string hash when present and 0 for null, so an action built with no text
            // and one built with an explicit null are equal and hash alike.
            if (termsAndConditions != null) {
                return termsAndConditions.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToTermsAndConditionsDialogFragment(termsAndConditions=" + this.termsAndConditions + ")";
        }
    }

    private static final class ToBrowseAction implements NavDirections {
        /**
         * The browse request carries optional BrowseViewData; every entry point accepts null.
         */
        private final BrowseViewData browseViewData;

        public ToBrowseAction() {
            this(null, 1, null);
        }

        public ToBrowseAction(BrowseViewData browseViewData) {
            this.browseViewData = browseViewData;
        }

        public ToBrowseAction(BrowseViewData browseViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : browseViewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Stored under "browseViewData" with the same Parcelable-first selection as the other
            // typed routes.
            if (Parcelable.class.isAssignableFrom(BrowseViewData.class)) {
                bundle.putParcelable("browseViewData", (Parcelable) (Object) this.browseViewData);
            } else if (Serializable.class.isAssignableFrom(BrowseViewData.class)) {
                bundle.putSerializable("browseViewData", this.browseViewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_browseFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Matches only another browse action whose data is equal, or also null.
                if (!(other instanceof ToBrowseAction) || !Intrinsics.areEqual(this.browseViewData, ((ToBrowseAction) other).browseViewData)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BrowseViewData browseViewData = this.browseViewData;
            if (browseViewData != null) {
                return browseViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToBrowseFragment(browseViewData=" + this.browseViewData + ")";
        }
    }

    private static final class ToScheduleDeliveryAction implements NavDirections {
        private final ScheduleDeliveryViewData scheduleDeliveryViewData;

        public ToScheduleDeliveryAction() {
            this(null, 1, null);
        }

        public ToScheduleDeliveryAction(ScheduleDeliveryViewData scheduleDeliveryViewData) {
            this.scheduleDeliveryViewData = scheduleDeliveryViewData;
        }

        public ToScheduleDeliveryAction(ScheduleDeliveryViewData scheduleDeliveryViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : scheduleDeliveryViewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Same selection: Parcelable first, then Serializable; otherwise the key
            // "scheduleDeliveryViewData" is missing from the bundle.
            if (Parcelable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
                bundle.putParcelable("scheduleDeliveryViewData", (Parcelable) (Object) this.scheduleDeliveryViewData);
            } else if (Serializable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
                bundle.putSerializable("scheduleDeliveryViewData", this.scheduleDeliveryViewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_scheduleDeliveryFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ToScheduleDeliveryAction) || !Intrinsics.areEqual(this.scheduleDeliveryViewData, ((ToScheduleDeliveryAction) other).scheduleDeliveryViewData)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same null-to-0 rule as the other single-value actions, consistent with the null-safe
            // equals.
            ScheduleDeliveryViewData scheduleDeliveryViewData = this.scheduleDeliveryViewData;
            if (scheduleDeliveryViewData != null) {
                return scheduleDeliveryViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToScheduleDeliveryFragment(scheduleDeliveryViewData=" + this.scheduleDeliveryViewData + ")";
        }
    }

    private static final class ToHomeAction implements NavDirections {
        private final String arrivingFromDate;
        private final HomeViewData homeViewData;
        private final boolean showWelcomeSheet;

        public ToHomeAction() {
            // All three mask bits (1 + 2 + 4 = 7) are set, giving null view data, false and the
            // string "false". Without the date default, the null passed here would fail the
            // not-null check.
            this(null, false, null, 7, null);
        }

        public ToHomeAction(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // Rejects a null date with an exception before any field is assigned; the other two
            // arguments have no such check.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }

        // Each set bit of the mask replaces the matching argument with its default value.
        public ToHomeAction(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the given view data and date but forces showWelcomeSheet to
            // false.
            this((mask & 1) != 0 ? null : homeViewData, (mask & 2) != 0 ? false : showWelcomeSheet, (mask & 4) != 0 ? "false" : arrivingFromDate);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putSerializable("homeViewData", this.homeViewData);
            }
            // Unlike the view data, the flag and the date are written on every call, so these two
            // keys are always present.
            bundle.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
            bundle.putString("arrivingFromDate", this.arrivingFromDate);
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_homeFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // The instanceof test names this nested class, so any other class is never equal
                // to it, including the same-named home action in the all-deliveries directions.
                if (!(other instanceof ToHomeAction)) {
                    return false;
                }
                ToHomeAction toHomeAction = (ToHomeAction) other;
                // All three fields must match: the view data and the date through null-safe
                // equality, the flag by value.
                if (!Intrinsics.areEqual(this.homeViewData, toHomeAction.homeViewData) || this.showWelcomeSheet != toHomeAction.showWelcomeSheet || !Intrinsics.areEqual(this.arrivingFromDate, toHomeAction.arrivingFromDate)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HomeViewData homeViewData = this.homeViewData;
            // Example with view data hash h, flag false and date hash d: ((h * 31) + 0) * 31 + d,
            // which is h * 961 + d, in wrapping int arithmetic.
            int hashCode = (homeViewData != null ? homeViewData.hashCode() : 0) * 31;
            boolean showWelcomeSheet = this.showWelcomeSheet;
            int welcomeSheetHash = 0;
            if (showWelcomeSheet) {
                welcomeSheetHash = 1;
            }
            int result = (hashCode + welcomeSheetHash) * 31;
            String arrivingFromDate = this.arrivingFromDate;
            return result + (arrivingFromDate != null ? arrivingFromDate.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
        }
    }

    public static final class Factory {
        /**
         * Private, so a Factory can only be obtained through the marker overload or the shared
         * field.
         */
        private Factory() {
        }

        /**
         * The marker is not read. This overload is how the static field above gets a Factory while
         * the no-argument constructor stays private.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * In each $default helper, a set mask bit replaces the matching argument with its default
         * before the call is delegated, and the trailing Object is never read. Here bit value 1
         * sets the browse data to null.
         */
        public static NavDirections actionToBrowseFragment$default(Factory factory, BrowseViewData browseViewData, int mask, Object obj) {
            if ((mask & 1) != 0) {
                browseViewData = null;
            }
            return factory.actionToBrowseFragment(browseViewData);
        }

        /**
         * Bit value 1 resets the delivery data to null; with mask 0 the given value passes through
         * unchanged.
         */
        public static NavDirections actionToDeliveryDetailsFragment$default(Factory factory, DeliveryDetailsViewData deliveryDetailsViewData, int mask, Object obj) {
            if ((mask & 1) != 0) {
                deliveryDetailsViewData = null;
            }
            return factory.actionToDeliveryDetailsFragment(deliveryDetailsViewData);
        }

        /**
         * Bit values 1, 2 and 4 select the defaults null, false and "false". For instance, mask 6
         * keeps the view data and resets both the flag and the date.
         */
        public static NavDirections actionToHomeFragment$default(Factory factory, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object obj) {
            if ((mask & 1) != 0) {
                homeViewData = null;
            }
            if ((mask & 2) != 0) {
                showWelcomeSheet = false;
            }

            if ((mask & 4) != 0) {
                arrivingFromDate = "false";
            }

            // Delegating to actionToHomeFragment means a null date with bit value 4 clear still
            // triggers its not-null check.
            return factory.actionToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        /**
         * Bit value 1 resets the schedule data to null before delegating.
         */
        public static NavDirections actionToScheduleDeliveryFragment$default(Factory factory, ScheduleDeliveryViewData scheduleDeliveryViewData, int mask, Object obj) {
            if ((mask & 1) != 0) {
                scheduleDeliveryViewData = null;
            }
            return factory.actionToScheduleDeliveryFragment(scheduleDeliveryViewData);
        }

        /**
         * Any BrowseViewData, null included, is wrapped as is; getArguments decides later whether
         * it can be stored.
         */
        public final NavDirections actionToBrowseFragment(BrowseViewData browseViewData) {
            return new ToBrowseAction(browseViewData);
        }

        /**
         * Takes the same argument type as actionToProductDetailsFragment but produces a request
         * with a different action id.
         */
        public final NavDirections actionToCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            return new ToCoolerProductDetailsAction(productDetailsViewData);
        }

        public final NavDirections actionToDeliveryDetailsFragment(DeliveryDetailsViewData deliveryDetailsViewData) {
            return new ToDeliveryDetailsAction(deliveryDetailsViewData);
        }

        public final NavDirections actionToDeliverySummaryFragment() {
            // No data is sent; ActionOnlyNavDirections returns an empty argument bundle for the
            // delivery-summary route.
            return new ActionOnlyNavDirections(R.id.to_deliverySummaryFragment);
        }

        public final NavDirections actionToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // The date is checked here as well as in the action's constructor, so a null date
            // fails before any object is created.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            return new ToHomeAction(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        public final NavDirections actionToPaymentsFragment() {
            // The payments route also carries no arguments.
            return new ActionOnlyNavDirections(R.id.to_paymentsFragment);
        }

        public final NavDirections actionToProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            return new ToProductDetailsAction(productDetailsViewData);
        }

        public final NavDirections actionToScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDeliveryViewData) {
            // Stores the data as given, null included.
            return new ToScheduleDeliveryAction(scheduleDeliveryViewData);
        }

        public final NavDirections actionToTermsAndConditionsDialogFragment(String termsAndConditions) {
            // Null text is accepted and ends up as a null "termsAndConditions" entry.
            return new ToTermsAndConditionsAction(termsAndConditions);
        }
    }
}

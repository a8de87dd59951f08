/*
 * Builds the NavDirections for each route out of the all-deliveries screen. Callers go through the
 * Companion, whose action methods wrap their arguments in a private direction object. The payments
 * action is the exception and returns an ActionOnlyNavDirections with no arguments. The $default
 * variants first replace the masked parameters with defaults and then call the plain action
 * method. Each view-data argument is written as Parcelable or Serializable depending on what its
 * declared type implements, and its key is left out when the type implements neither.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation actions leaving the all-deliveries screen. Each private action class pairs a
 * destination id returned by getActionId() with a Bundle built by getArguments(). Its equals and
 * hashCode cover exactly the fields that getArguments() writes.
 */
public final class AllDeliveriesFragmentDirections {
    /**
     * The single shared Companion through which callers obtain every direction object.
     */
    public static final Companion Companion = new Companion(null);

    private static final class ToBrowseFragment implements NavDirections {
        private final BrowseViewData browseViewData;

        /**
         * Delegates with mask 1, so browseViewData is null; the marker argument is unused.
         */
        public ToBrowseFragment() {
            this(null, 1, null);
        }

        public ToBrowseFragment(BrowseViewData browseViewData) {
            this.browseViewData = browseViewData;
        }

        /**
         * Bit 1 of mask forces browseViewData to null; no other bit is read.
         */
        public ToBrowseFragment(BrowseViewData browseViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : browseViewData);
        }

        @Override
        public int getActionId() {
            // The id is fixed for the class, so equals only needs to compare the carried argument.
            return R.id.to_browseFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The check is on the declared class, not the runtime value, so a null browseViewData
            // is still written under its key as a null entry.
            if (Parcelable.class.isAssignableFrom(BrowseViewData.class)) {
                bundle.putParcelable("browseViewData", (Parcelable) (Object) this.browseViewData);
            } else if (Serializable.class.isAssignableFrom(BrowseViewData.class)) {
                bundle.putSerializable("browseViewData", this.browseViewData);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            BrowseViewData data = this.browseViewData;
            // Null data hashes to 0, matching equals, where two null values count as equal.
            if (data != null) {
                return data.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToBrowseFragment(browseViewData=" + this.browseViewData + ')';
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance short-circuits to true. Otherwise the other object must be a
            // ToBrowseFragment whose browseViewData is equal by Intrinsics.areEqual, which also
            // accepts two nulls.
            if (this != obj) {
                if (!(obj instanceof ToBrowseFragment)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.browseViewData, ((ToBrowseFragment) obj).browseViewData)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 1 resets homeViewData to null, bit 2 resets showWelcomeSheet to false, and bit 4
         * resets arrivingFromDate to the string "false". For example, mask 6 keeps the given
         * homeViewData and uses false and "false" for the other two. The trailing Object is not
         * read.
         */
        public static NavDirections actionToHomeFragment$default(Companion companion, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object obj) {
            if ((mask & 1) != 0) {
                homeViewData = null;
            }
            if ((mask & 2) != 0) {
                showWelcomeSheet = false;
            }
            if ((mask & 4) != 0) {
                arrivingFromDate = "false";
            }
            return companion.actionToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        public final NavDirections actionToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // arrivingFromDate must be non-null and a null throws before any direction object is
            // built, while homeViewData may be null.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            return new ToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        /**
         * There is no default overload for this action, so callers always pass the view data,
         * though null is accepted.
         */
        public final NavDirections actionToSelectAccountFragment(SelectAccountViewData selectAccountViewData) {
            return new ToSelectAccountFragment(selectAccountViewData);
        }

        /**
         * Bit 1 resets browseViewData to null; the Object parameter is not read.
         */
        public static NavDirections actionToBrowseFragment$default(Companion companion, BrowseViewData browseViewData, int mask, Object obj) {
            if ((mask & 1) != 0) {
                browseViewData = null;
            }
            return companion.actionToBrowseFragment(browseViewData);
        }

        public final NavDirections actionToBrowseFragment(BrowseViewData browseViewData) {
            return new ToBrowseFragment(browseViewData);
        }

        /**
         * Bit 1 substitutes a non-null empty productCode, so the check in actionToCartFragment
         * passes.
         */
        public static NavDirections actionToCartFragment$default(Companion companion, String productCode, int mask, Object obj) {
            if ((mask & 1) != 0) {
                productCode = "";
            }
            return companion.actionToCartFragment(productCode);
        }

        public final NavDirections actionToCartFragment(String productCode) {
            Intrinsics.checkNotNullParameter(productCode, "productCode");
            return new ToCartFragment(productCode);
        }

        /**
         * Same single-bit pattern: bit 1 resets scheduleDeliveryViewData to null before
         * delegating.
         */
        public static NavDirections actionToScheduleDeliveryFragment$default(Companion companion, ScheduleDeliveryViewData scheduleDeliveryViewData, int mask, Object obj) {
            if ((mask & 1) != 0) {
                scheduleDeliveryViewData = null;
            }
            return companion.actionToScheduleDeliveryFragment(scheduleDeliveryViewData);
        }

        public final NavDirections actionToScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDeliveryViewData) {
            return new ToScheduleDeliveryFragment(scheduleDeliveryViewData);
        }

        /**
         * No default overload exists here either; ToDeliveryDetailsFragment accepts a null
         * argument.
         */
        public final NavDirections actionToDeliveryDetailsFragment(DeliveryDetailsViewData deliveryDetailsViewData) {
            return new ToDeliveryDetailsFragment(deliveryDetailsViewData);
        }

        /**
         * Payments carries no arguments, so the library's ActionOnlyNavDirections with just the
         * action id is enough and no private class is needed.
         */
        public final NavDirections actionToPaymentsFragment() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.to_paymentsFragment);
        }
    }

    /**
     * Action to the home screen with three arguments. getArguments() writes all three and equals
     * compares all three.
     */
    private static final class ToHomeFragment implements NavDirections {
        private final String arrivingFromDate;
        private final HomeViewData homeViewData;
        private final boolean showWelcomeSheet;

        public ToHomeFragment() {
            // Mask 7 sets bits 1, 2 and 4, so the no-argument form yields null, false and "false".
            // These are the same defaults as actionToHomeFragment$default.
            this(null, false, null, 7, null);
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // Checked here as well because this constructor can be reached without going through
            // the Companion.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker marker) {
            // Each mask bit independently replaces one argument: bit 1 homeViewData, bit 2
            // showWelcomeSheet, bit 4 arrivingFromDate.
            this((mask & 1) != 0 ? null : homeViewData, (mask & 2) != 0 ? false : showWelcomeSheet, (mask & 4) != 0 ? "false" : arrivingFromDate);
        }

        @Override
        public int getActionId() {
            return R.id.to_homeFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putSerializable("homeViewData", this.homeViewData);
            }
            // The boolean and string arguments are written unconditionally; only the view data
            // depends on the interface check above.
            bundle.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
            bundle.putString("arrivingFromDate", this.arrivingFromDate);
            return bundle;
        }

        @Override
        public int hashCode() {
            HomeViewData data = this.homeViewData;
            int dateHash = 0;
            // Folds the three fields with multiplier 31 in the order equals compares them:
            // (h(homeViewData) * 31 + (showWelcomeSheet ? 1 : 0)) * 31 + h(arrivingFromDate). For
            // example, null view data, true and a date hash of d give (0 * 31 + 1) * 31 + d = 31 +
            // d.
            int hashCode = (data != null ? data.hashCode() : 0) * 31;
            int welcomeHash = this.showWelcomeSheet ? 1 : 0;
            int result = (hashCode + welcomeHash) * 31;
            String date = this.arrivingFromDate;
            if (date != null) {
                dateHash = date.hashCode();
            }
            return result + dateHash;
        }

        @Override
        public String toString() {
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ToHomeFragment)) {
                    return false;
                }
                ToHomeFragment toHomeFragment = (ToHomeFragment) obj;
                if (!Intrinsics.areEqual(this.homeViewData, toHomeFragment.homeViewData)) {
                    return false;
                }
                // The boolean is compared directly; the view data and the date go through
                // Intrinsics.areEqual, which treats two nulls as equal.
                if (this.showWelcomeSheet != toHomeFragment.showWelcomeSheet) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.arrivingFromDate, toHomeFragment.arrivingFromDate)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Same single-argument shape as ToBrowseFragment, with the argument written under the key
     * "selectAccountViewData".
     */
    private static final class ToSelectAccountFragment implements NavDirections {
        private final SelectAccountViewData selectAccountViewData;

        public ToSelectAccountFragment() {
            this(null, 1, null);
        }

        public ToSelectAccountFragment(SelectAccountViewData selectAccountViewData) {
            this.selectAccountViewData = selectAccountViewData;
        }

        public ToSelectAccountFragment(SelectAccountViewData selectAccountViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : selectAccountViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_selectAccountFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(SelectAccountViewData.class)) {
                bundle.putParcelable("selectAccountViewData", (Parcelable) (Object) this.selectAccountViewData);
            } else if (Serializable.class.isAssignableFrom(SelectAccountViewData.class)) {
                bundle.putSerializable("selectAccountViewData", this.selectAccountViewData);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            SelectAccountViewData data = this.selectAccountViewData;
            if (data != null) {
                return data.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToSelectAccountFragment(selectAccountViewData=" + this.selectAccountViewData + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ToSelectAccountFragment)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.selectAccountViewData, ((ToSelectAccountFragment) obj).selectAccountViewData)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Same single-argument shape, keyed "scheduleDeliveryViewData"; the no-argument constructor
     * leaves the field null through mask bit 1.
     */
    private static final class ToScheduleDeliveryFragment implements NavDirections {
        private final ScheduleDeliveryViewData scheduleDeliveryViewData;

        public ToScheduleDeliveryFragment() {
            this(null, 1, null);
        }

        public ToScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDeliveryViewData) {
            this.scheduleDeliveryViewData = scheduleDeliveryViewData;
        }

        public ToScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDeliveryViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : scheduleDeliveryViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_scheduleDeliveryFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
                bundle.putParcelable("scheduleDeliveryViewData", (Parcelable) (Object) this.scheduleDeliveryViewData);
            } else if (Serializable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
                bundle.putSerializable("scheduleDeliveryViewData", this.scheduleDeliveryViewData);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            ScheduleDeliveryViewData data = this.scheduleDeliveryViewData;
            if (data != null) {
                return data.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToScheduleDeliveryFragment(scheduleDeliveryViewData=" + this.scheduleDeliveryViewData + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ToScheduleDeliveryFragment)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.scheduleDeliveryViewData, ((ToScheduleDeliveryFragment) obj).scheduleDeliveryViewData)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Same single-argument shape, keyed "deliveryDetailsViewData". The Companion reaches it only
     * through the plain constructor.
     */
    private static final class ToDeliveryDetailsFragment implements NavDirections {
        private final DeliveryDetailsViewData deliveryDetailsViewData;

        public ToDeliveryDetailsFragment() {
            this(null, 1, null);
        }

        public ToDeliveryDetailsFragment(DeliveryDetailsViewData deliveryDetailsViewData) {
            this.deliveryDetailsViewData = deliveryDetailsViewData;
        }

        public ToDeliveryDetailsFragment(DeliveryDetailsViewData deliveryDetailsViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : deliveryDetailsViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_deliveryDetailsFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
                bundle.putParcelable("deliveryDetailsViewData", this.deliveryDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
                bundle.putSerializable("deliveryDetailsViewData", this.deliveryDetailsViewData);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            DeliveryDetailsViewData data = this.deliveryDetailsViewData;
            if (data != null) {
                return data.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToDeliveryDetailsFragment(deliveryDetailsViewData=" + this.deliveryDetailsViewData + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ToDeliveryDetailsFragment)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.deliveryDetailsViewData, ((ToDeliveryDetailsFragment) obj).deliveryDetailsViewData)) {
                    return false;
                }
            }
            return true;
        }
    }

    private static final class ToCartFragment implements NavDirections {
        private final String productCode;

        /**
         * Mask 1 routes through the mask constructor, which substitutes an empty productCode, so
         * the non-null check still passes.
         */
        public ToCartFragment() {
            this(null, 1, null);
        }

        public ToCartFragment(String productCode) {
            // Unlike the view-data classes, this argument is required, and a null throws before
            // the field is set.
            Intrinsics.checkNotNullParameter(productCode, "productCode");
            this.productCode = productCode;
        }

        public ToCartFragment(String productCode, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 is read; any other mask keeps the given productCode, which must then be
            // non-null.
            this((mask & 1) != 0 ? "" : productCode);
        }

        @Override
        public int getActionId() {
            return R.id.to_cartFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A String is written with putString directly, so no interface check is needed.
            bundle.putString("productCode", this.productCode);
            return bundle;
        }

        @Override
        public int hashCode() {
            String code = this.productCode;
            if (code != null) {
                return code.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToCartFragment(productCode=" + this.productCode + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ToCartFragment)) {
                    return false;
                }
                // Compares the codes by value through Intrinsics.areEqual, matching hashCode,
                // which uses String.hashCode.
                if (!Intrinsics.areEqual(this.productCode, ((ToCartFragment) obj).productCode)) {
                    return false;
                }
            }
            return true;
        }
    }
}

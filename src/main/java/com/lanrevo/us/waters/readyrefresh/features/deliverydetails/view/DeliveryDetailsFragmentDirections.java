/*
 * Builds the navigation requests that lead away from the delivery details screen. Each request
 * pairs an action id from R.id with the arguments its destination expects. Callers reach every
 * factory method through the static companion instance. Each nested holder is an immutable
 * NavDirections: getActionId names the action, and getArguments packs the holder's fields into a
 * fresh Bundle under fixed string keys. An argument object goes in as a Parcelable or a
 * Serializable, chosen by which interface its declared class implements. The invoices and payments
 * routes carry no arguments and use ActionOnlyNavDirections instead of a holder.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesViewData;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DeliveryDetailsFragmentDirections {

    /**
     * The one shared instance through which the factory methods are called. It has no fields, so
     * sharing it across threads keeps no state between calls.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Request for the all-deliveries screen. It carries an optional AllDeliveriesViewData under
     * the key "viewData".
     */
    private static final class ToAllDeliveriesFragment implements NavDirections {
        private final AllDeliveriesViewData viewData;

        public ToAllDeliveriesFragment() {
            // Mask 1 selects the default for the only parameter, so this holder has null viewData.
            this(null, 1, null);
        }

        public ToAllDeliveriesFragment(AllDeliveriesViewData allDeliveriesViewData) {
            this.viewData = allDeliveriesViewData;
        }


        public ToAllDeliveriesFragment(AllDeliveriesViewData allDeliveriesViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 1 of mask is set, the passed value is ignored and null is used.
            this((mask & 1) != 0 ? null : allDeliveriesViewData);
        }


        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the returned bundle never touches
            // this holder or earlier results.
            Bundle bundle = new Bundle();
            // Parcelable is tested first, so a type implementing both interfaces is stored as a
            // Parcelable. A type implementing neither leaves the key out and returns an empty
            // bundle. The test is on the class, so the branch is the same on every call.
            if (Parcelable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                bundle.putSerializable("viewData", this.viewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_allDeliveriesFragment;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when the other object is the same class and viewData matches by
            // Intrinsics.areEqual, which counts two nulls as equal.
            if (this != obj) {
                if (obj instanceof ToAllDeliveriesFragment) {
                    ToAllDeliveriesFragment toAllDeliveriesFragment = (ToAllDeliveriesFragment) obj;
                    if (Intrinsics.areEqual(this.viewData, toAllDeliveriesFragment.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null viewData hashes to 0, consistent with equals treating two nulls as equal.
            AllDeliveriesViewData viewData = this.viewData;
            if (viewData != null) {
                return viewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToAllDeliveriesFragment(viewData=" + this.viewData + ")";
        }
    }

    /**
     * Request for the home screen. It carries optional view data, a welcome-sheet flag and an
     * arrivingFromDate string.
     */
    private static final class ToHomeFragment implements NavDirections {
        private final HomeViewData homeViewData;
        private final boolean showWelcomeSheet;
        private final String arrivingFromDate;

        public ToHomeFragment() {
            // Mask 7 is 1+2+4, so all three parameters take their defaults: null view data, false
            // for the flag, and the string "false" for arrivingFromDate.
            this(null, false, null, 7, null);
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 resets homeViewData to null, bit 2 resets showWelcomeSheet to false, and bit 4
            // resets arrivingFromDate to the string "false". For example, mask 2 keeps the given
            // view data and date but forces the flag off.
            this((mask & 1) != 0 ? null : homeViewData,
                    (mask & 2) != 0 ? false : showWelcomeSheet,
                    (mask & 4) != 0 ? "false" : arrivingFromDate);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putSerializable("homeViewData", this.homeViewData);
            }
            // The flag and the date are written even when false or null, so both keys are present
            // in every bundle returned here.
            bundle.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
            bundle.putString("arrivingFromDate", this.arrivingFromDate);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_homeFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToHomeFragment) {
                    ToHomeFragment toHomeFragment = (ToHomeFragment) obj;
                    if (Intrinsics.areEqual(this.homeViewData, toHomeFragment.homeViewData) && this.showWelcomeSheet == toHomeFragment.showWelcomeSheet && Intrinsics.areEqual(this.arrivingFromDate, toHomeFragment.arrivingFromDate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HomeViewData homeViewData = this.homeViewData;
            // Folds the fields in order with multiplier 31: (h(view)*31 + flag)*31 + h(date),
            // where the flag counts as 1 or 0 and null fields as 0. For example, null view data,
            // true and a null date give (0*31 + 1)*31 + 0 = 31.
            int result = (homeViewData != null ? homeViewData.hashCode() : 0) * 31;
            boolean showWelcomeSheet = this.showWelcomeSheet;
            result = (result + (showWelcomeSheet ? 1 : 0)) * 31;
            String arrivingFromDate = this.arrivingFromDate;
            return result + (arrivingFromDate != null ? arrivingFromDate.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
        }
    }

    /**
     * Request for the reschedule screen. It carries five strings, an optional Delivery and a
     * future-delivery flag, each written under a key equal to its field name.
     */
    private static final class ToRescheduleDeliveryFragment implements NavDirections {
        private final String arrivingFromDate;
        private final String arrivingToDate;
        private final String deliveryDate;
        private final String year;
        private final String isDestination;
        private final Delivery delivery;
        private final boolean isFutureDelivery;

        public ToRescheduleDeliveryFragment() {
            // 127 is 1+2+4+8+16+32+64, so all seven bits are set and every field takes its
            // default: empty strings for the five strings, null for the delivery and false for the
            // flag.
            this(null, null, null, null, null, null, false, 127, null);
        }

        public ToRescheduleDeliveryFragment(String arrivingFromDate, String arrivingToDate, String deliveryDate, String year, String isDestination, Delivery delivery, boolean isFutureDelivery) {
            this.arrivingFromDate = arrivingFromDate;
            this.arrivingToDate = arrivingToDate;
            this.deliveryDate = deliveryDate;
            this.year = year;
            this.isDestination = isDestination;
            this.delivery = delivery;
            this.isFutureDelivery = isFutureDelivery;
        }

        public ToRescheduleDeliveryFragment(String arrivingFromDate, String arrivingToDate, String deliveryDate, String year, String isDestination, Delivery delivery, boolean isFutureDelivery, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 1, 2, 4, 8 and 16 map in order to the five strings and replace them with empty
            // strings. Bit 32 resets the delivery to null and bit 64 resets the flag to false. For
            // example, mask 40 (8+32) resets only year and delivery.
            this((mask & 1) != 0 ? "" : arrivingFromDate,
                    (mask & 2) != 0 ? "" : arrivingToDate,
                    (mask & 4) != 0 ? "" : deliveryDate,
                    (mask & 8) != 0 ? "" : year,
                    (mask & 16) != 0 ? "" : isDestination,
                    (mask & 32) != 0 ? null : delivery,
                    (mask & 64) != 0 ? false : isFutureDelivery);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The five strings are written unconditionally, so their keys are present even when a
            // value is null.
            bundle.putString("arrivingFromDate", this.arrivingFromDate);
            bundle.putString("arrivingToDate", this.arrivingToDate);
            bundle.putString("deliveryDate", this.deliveryDate);
            bundle.putString("year", this.year);
            bundle.putString("isDestination", this.isDestination);
            // Delivery is handed to putParcelable without a cast, so Delivery is a Parcelable type
            // and this first branch is the one taken.
            if (Parcelable.class.isAssignableFrom(Delivery.class)) {
                bundle.putParcelable("delivery", this.delivery);
            } else if (Serializable.class.isAssignableFrom(Delivery.class)) {
                bundle.putSerializable("delivery", (Serializable) (Object) this.delivery);
            }
            bundle.putBoolean("isFutureDelivery", this.isFutureDelivery);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_rescheduleDeliveryFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToRescheduleDeliveryFragment) {
                    ToRescheduleDeliveryFragment toRescheduleDeliveryFragment = (ToRescheduleDeliveryFragment) obj;
                    if (Intrinsics.areEqual(this.arrivingFromDate, toRescheduleDeliveryFragment.arrivingFromDate) && Intrinsics.areEqual(this.arrivingToDate, toRescheduleDeliveryFragment.arrivingToDate) && Intrinsics.areEqual(this.deliveryDate, toRescheduleDeliveryFragment.deliveryDate) && Intrinsics.areEqual(this.year, toRescheduleDeliveryFragment.year) && Intrinsics.areEqual(this.isDestination, toRescheduleDeliveryFragment.isDestination) && Intrinsics.areEqual(this.delivery, toRescheduleDeliveryFragment.delivery) && this.isFutureDelivery == toRescheduleDeliveryFragment.isFutureDelivery) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String arrivingFromDate = this.arrivingFromDate;
            // Uses the same multiplier-31 chain across all seven fields in declaration order. Null
            // fields count as 0, and the flag is added last as 1 or 0 without a further multiply.
            int result = (arrivingFromDate != null ? arrivingFromDate.hashCode() : 0) * 31;
            String arrivingToDate = this.arrivingToDate;
            result = (result + (arrivingToDate != null ? arrivingToDate.hashCode() : 0)) * 31;
            String deliveryDate = this.deliveryDate;
            result = (result + (deliveryDate != null ? deliveryDate.hashCode() : 0)) * 31;
            String year = this.year;
            result = (result + (year != null ? year.hashCode() : 0)) * 31;
            String isDestination = this.isDestination;
            result = (result + (isDestination != null ? isDestination.hashCode() : 0)) * 31;
            Delivery delivery = this.delivery;
            result = (result + (delivery != null ? delivery.hashCode() : 0)) * 31;
            boolean isFutureDelivery = this.isFutureDelivery;
            if (isFutureDelivery) {
                isFutureDelivery = true;
            }
            return result + (isFutureDelivery ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ToRescheduleDeliveryFragment(arrivingFromDate=" + this.arrivingFromDate + ", arrivingToDate=" + this.arrivingToDate + ", deliveryDate=" + this.deliveryDate + ", year=" + this.year + ", isDestination=" + this.isDestination + ", delivery=" + this.delivery + ", isFutureDelivery=" + this.isFutureDelivery + ")";
        }
    }

    /**
     * Request for the product details screen. Its optional ProductDetailsViewData goes under the
     * key "productDetailsViewData".
     */
    private static final class ToProductDetailsFragment implements NavDirections {
        private final ProductDetailsViewData productDetailsViewData;

        public ToProductDetailsFragment() {
            // Mask 1 makes the product view data null.
            this(null, 1, null);
        }

        public ToProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            this.productDetailsViewData = productDetailsViewData;
        }

        public ToProductDetailsFragment(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : productDetailsViewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable wins over Serializable when both apply. If ProductDetailsViewData
            // implements neither, the bundle is returned empty.
            if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putSerializable("productDetailsViewData", this.productDetailsViewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_productDetailsFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToProductDetailsFragment) {
                    ToProductDetailsFragment toProductDetailsFragment = (ToProductDetailsFragment) obj;
                    if (Intrinsics.areEqual(this.productDetailsViewData, toProductDetailsFragment.productDetailsViewData)) {
                        return true;
                    }
                }
                return false;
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
            return "ToProductDetailsFragment(productDetailsViewData=" + this.productDetailsViewData + ")";
        }
    }

    /**
     * Carries the same argument under the same key as ToProductDetailsFragment but runs a
     * different action. Because equals checks the class first, a cooler request never equals a
     * product request with the same data.
     */
    private static final class ToCoolerProductDetailsFragment implements NavDirections {
        private final ProductDetailsViewData productDetailsViewData;

        public ToCoolerProductDetailsFragment() {
            this(null, 1, null);
        }

        public ToCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            this.productDetailsViewData = productDetailsViewData;
        }


        public ToCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : productDetailsViewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Packs the argument exactly as the product details request does, so one receiving
            // screen could read either bundle by the same key.
            if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putSerializable("productDetailsViewData", this.productDetailsViewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_coolerProductDetailsFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToCoolerProductDetailsFragment) {
                    ToCoolerProductDetailsFragment toCoolerProductDetailsFragment = (ToCoolerProductDetailsFragment) obj;
                    if (Intrinsics.areEqual(this.productDetailsViewData, toCoolerProductDetailsFragment.productDetailsViewData)) {
                        return true;
                    }
                }
                return false;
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

    /**
     * Request for the apply-coupon screen. It carries the next delivery under the key
     * "nextDelivery", which differs from the field name used by the reschedule request, and a cart
     * id string.
     */
    private static final class ToApplyCouponFragment implements NavDirections {
        private final Delivery nextDelivery;
        private final String cartId;

        public ToApplyCouponFragment() {
            // Mask 3 sets both bits: the delivery defaults to null and the cart id to an empty
            // string.
            this(null, null, 3, null);
        }

        public ToApplyCouponFragment(Delivery delivery, String cartId) {
            this.nextDelivery = delivery;
            this.cartId = cartId;
        }


        public ToApplyCouponFragment(Delivery delivery, String cartId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 resets the delivery to null and bit 2 resets the cart id to an empty string,
            // so mask 2 keeps the given delivery.
            this((mask & 1) != 0 ? null : delivery, (mask & 2) != 0 ? "" : cartId);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(Delivery.class)) {
                bundle.putParcelable("nextDelivery", this.nextDelivery);
            } else if (Serializable.class.isAssignableFrom(Delivery.class)) {
                bundle.putSerializable("nextDelivery", (Serializable) (Object) this.nextDelivery);
            }
            // The cart id is always written, even when null, after the delivery has been placed.
            bundle.putString("cartId", this.cartId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_applyCouponFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToApplyCouponFragment) {
                    ToApplyCouponFragment toApplyCouponFragment = (ToApplyCouponFragment) obj;
                    if (Intrinsics.areEqual(this.nextDelivery, toApplyCouponFragment.nextDelivery) && Intrinsics.areEqual(this.cartId, toApplyCouponFragment.cartId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Delivery delivery = this.nextDelivery;
            // The result is h(delivery)*31 + h(cartId), with nulls counted as 0. For example, both
            // fields null give 0*31 + 0 = 0.
            int result = (delivery != null ? delivery.hashCode() : 0) * 31;
            String cartId = this.cartId;
            return result + (cartId != null ? cartId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ToApplyCouponFragment(nextDelivery=" + this.nextDelivery + ", cartId=" + this.cartId + ")";
        }
    }

    /**
     * Request for the browse screen. Its optional BrowseViewData goes under the key
     * "browseViewData"; the default is null.
     */
    private static final class ToBrowseFragment implements NavDirections {
        private final BrowseViewData browseViewData;

        public ToBrowseFragment() {
            this(null, 1, null);
        }

        public ToBrowseFragment(BrowseViewData browseViewData) {
            this.browseViewData = browseViewData;
        }

        public ToBrowseFragment(BrowseViewData browseViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : browseViewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // As in the other holders, the branch depends only on BrowseViewData's declared
            // interfaces. If it has neither, the bundle is left empty.
            if (Parcelable.class.isAssignableFrom(BrowseViewData.class)) {
                bundle.putParcelable("browseViewData", (Parcelable) (Object) this.browseViewData);
            } else if (Serializable.class.isAssignableFrom(BrowseViewData.class)) {
                bundle.putSerializable("browseViewData", this.browseViewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_browseFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToBrowseFragment) {
                    ToBrowseFragment toBrowseFragment = (ToBrowseFragment) obj;
                    if (Intrinsics.areEqual(this.browseViewData, toBrowseFragment.browseViewData)) {
                        return true;
                    }
                }
                return false;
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

    /**
     * Request for the terms dialog. It carries the raw terms text, which may be null; the mask
     * default is null rather than an empty string.
     */
    private static final class ToTermsAndConditionsDialogFragment implements NavDirections {
        private final String termsAndConditions;

        public ToTermsAndConditionsDialogFragment() {
            this(null, 1, null);
        }

        public ToTermsAndConditionsDialogFragment(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }


        public ToTermsAndConditionsDialogFragment(String termsAndConditions, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : termsAndConditions);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // putString stores null as an entry, so the key exists even when no text was given.
            bundle.putString("termsAndConditions", this.termsAndConditions);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_termsAndConditionsDialogFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToTermsAndConditionsDialogFragment) {
                    ToTermsAndConditionsDialogFragment toTermsAndConditionsDialogFragment = (ToTermsAndConditionsDialogFragment) obj;
                    if (Intrinsics.areEqual(this.termsAndConditions, toTermsAndConditionsDialogFragment.termsAndConditions)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String termsAndConditions = this.termsAndConditions;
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

    /**
     * Request for the cart screen. It carries a product code whose mask default is an empty
     * string, unlike the null default of the terms text.
     */
    private static final class ToCartFragment implements NavDirections {
        private final String productCode;

        public ToCartFragment() {
            this(null, 1, null);
        }

        public ToCartFragment(String productCode) {
            this.productCode = productCode;
        }

        public ToCartFragment(String productCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "" : productCode);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("productCode", this.productCode);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_cartFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToCartFragment) {
                    ToCartFragment toCartFragment = (ToCartFragment) obj;
                    if (Intrinsics.areEqual(this.productCode, toCartFragment.productCode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String productCode = this.productCode;
            if (productCode != null) {
                return productCode.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToCartFragment(productCode=" + this.productCode + ")";
        }
    }

    /**
     * Request for the notification preferences screen. It uses the same key "viewData" as the
     * all-deliveries request, so only the action id tells the two bundles apart.
     */
    private static final class ToNotificationPreferencesFragment implements NavDirections {
        private final NotificationPreferencesViewData viewData;

        public ToNotificationPreferencesFragment() {
            this(null, 1, null);
        }

        public ToNotificationPreferencesFragment(NotificationPreferencesViewData notificationPreferencesViewData) {
            this.viewData = notificationPreferencesViewData;
        }

        public ToNotificationPreferencesFragment(NotificationPreferencesViewData notificationPreferencesViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : notificationPreferencesViewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Writes the preferences data under "viewData" as a Parcelable or a Serializable. If
            // NotificationPreferencesViewData is neither, the bundle is left empty.
            if (Parcelable.class.isAssignableFrom(NotificationPreferencesViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(NotificationPreferencesViewData.class)) {
                bundle.putSerializable("viewData", this.viewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_notificationPreferencesFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToNotificationPreferencesFragment) {
                    ToNotificationPreferencesFragment toNotificationPreferencesFragment = (ToNotificationPreferencesFragment) obj;
                    if (Intrinsics.areEqual(this.viewData, toNotificationPreferencesFragment.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationPreferencesViewData notificationPreferencesViewData = this.viewData;
            if (notificationPreferencesViewData != null) {
                return notificationPreferencesViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToNotificationPreferencesFragment(viewData=" + this.viewData + ")";
        }
    }

    /**
     * Request for the customer-support subtopics dialog. It carries an optional
     * CSSubtopicsViewData under the key "csSubtopicsViewData".
     */
    private static final class ToCSSubtopicsDialogFragment implements NavDirections {
        private final CSSubtopicsViewData csSubtopicsViewData;

        public ToCSSubtopicsDialogFragment() {
            this(null, 1, null);
        }

        public ToCSSubtopicsDialogFragment(CSSubtopicsViewData csSubtopicsViewData) {
            this.csSubtopicsViewData = csSubtopicsViewData;
        }

        public ToCSSubtopicsDialogFragment(CSSubtopicsViewData csSubtopicsViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : csSubtopicsViewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The value is stored as a Parcelable when the class allows it, otherwise as a
            // Serializable. Null values are written under the key too.
            if (Parcelable.class.isAssignableFrom(CSSubtopicsViewData.class)) {
                bundle.putParcelable("csSubtopicsViewData", (Parcelable) (Object) this.csSubtopicsViewData);
            } else if (Serializable.class.isAssignableFrom(CSSubtopicsViewData.class)) {
                bundle.putSerializable("csSubtopicsViewData", this.csSubtopicsViewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_CSSubtopicsDialogFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToCSSubtopicsDialogFragment) {
                    ToCSSubtopicsDialogFragment toCSSubtopicsDialogFragment = (ToCSSubtopicsDialogFragment) obj;
                    if (Intrinsics.areEqual(this.csSubtopicsViewData, toCSSubtopicsDialogFragment.csSubtopicsViewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CSSubtopicsViewData csSubtopicsViewData = this.csSubtopicsViewData;
            if (csSubtopicsViewData != null) {
                return csSubtopicsViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToCSSubtopicsDialogFragment(csSubtopicsViewData=" + this.csSubtopicsViewData + ")";
        }
    }

    /**
     * Entry point for callers. Each factory returns the NavDirections interface, so the concrete
     * holder classes stay private to this type.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        /**
         * No null check here: viewData may be null and is stored as is.
         */
        public final NavDirections toAllDeliveriesFragment(AllDeliveriesViewData viewData) {
            return new ToAllDeliveriesFragment(viewData);
        }


        /**
         * Replaces each argument whose mask bit is set (1 for view data, 2 for the flag, 4 for the
         * date) and then calls the checked factory. The trailing object is ignored. The default
         * "false" is non-null, so it passes the date check in toHomeFragment.
         */
        public static NavDirections toHomeFragment$default(Companion companion, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object obj) {
            if ((mask & 1) != 0) {
                homeViewData = null;
            }
            if ((mask & 2) != 0) {
                showWelcomeSheet = false;
            }
            if ((mask & 4) != 0) {
                arrivingFromDate = "false";
            }
            return companion.toHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        public final NavDirections toHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // A null arrivingFromDate throws before any holder is built. homeViewData may still be
            // null.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            return new ToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }


        /**
         * Each of the five strings must be non-null, and the first null throws. Only the delivery
         * may be null.
         */
        public final NavDirections toRescheduleDeliveryFragment(String arrivingFromDate, String arrivingToDate, String deliveryDate, String year, String isDestination, Delivery delivery, boolean isFutureDelivery) {
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            Intrinsics.checkNotNullParameter(arrivingToDate, "arrivingToDate");
            Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
            Intrinsics.checkNotNullParameter(year, "year");
            Intrinsics.checkNotNullParameter(isDestination, "isDestination");
            return new ToRescheduleDeliveryFragment(arrivingFromDate, arrivingToDate, deliveryDate, year, isDestination, delivery, isFutureDelivery);
        }


        /**
         * Builds an argument-free request: ActionOnlyNavDirections reports only this action id and
         * an empty argument bundle.
         */
        public final NavDirections toInvoicesFragment() {
            return new ActionOnlyNavDirections(R.id.to_invoicesFragment);
        }


        /**
         * Also argument-free, like the invoices route, but with the payments action id.
         */
        public final NavDirections toPaymentsFragment() {
            return new ActionOnlyNavDirections(R.id.to_paymentsFragment);
        }

        /**
         * Accepts null product data, which then lands as a null entry under
         * "productDetailsViewData".
         */
        public final NavDirections toProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            return new ToProductDetailsFragment(productDetailsViewData);
        }

        /**
         * Same argument as the product details factory, but the request runs the cooler action.
         */
        public final NavDirections toCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            return new ToCoolerProductDetailsFragment(productDetailsViewData);
        }


        /**
         * Bit 1 resets the delivery to null and bit 2 resets the cart id to an empty string before
         * the checked factory runs. For example, mask 2 keeps the caller's delivery but uses an
         * empty cart id.
         */
        public static NavDirections toApplyCouponFragment$default(Companion companion, Delivery delivery, String cartId, int mask, Object obj) {
            if ((mask & 1) != 0) {
                delivery = null;
            }
            if ((mask & 2) != 0) {
                cartId = "";
            }
            return companion.toApplyCouponFragment(delivery, cartId);
        }

        public final NavDirections toApplyCouponFragment(Delivery nextDelivery, String cartId) {
            // A null cart id throws. A null delivery is allowed and is stored under
            // "nextDelivery".
            Intrinsics.checkNotNullParameter(cartId, "cartId");
            return new ToApplyCouponFragment(nextDelivery, cartId);
        }


        /**
         * Bit 1 of mask replaces the passed browse data with null. The trailing object is ignored.
         */
        public static NavDirections toBrowseFragment$default(Companion companion, BrowseViewData browseViewData, int mask, Object obj) {
            if ((mask & 1) != 0) {
                browseViewData = null;
            }
            return companion.toBrowseFragment(browseViewData);
        }

        public final NavDirections toBrowseFragment(BrowseViewData browseViewData) {
            return new ToBrowseFragment(browseViewData);
        }


        /**
         * There is no null check, so a request with null terms text can be built.
         */
        public final NavDirections toTermsAndConditionsDialogFragment(String termsAndConditions) {
            return new ToTermsAndConditionsDialogFragment(termsAndConditions);
        }


        public final NavDirections toCartFragment(String productCode) {
            // A null product code throws, so a request built through this factory always has a
            // non-null code.
            Intrinsics.checkNotNullParameter(productCode, "productCode");
            return new ToCartFragment(productCode);
        }


        /**
         * Bit 1 of mask replaces the passed preferences data with null before the plain factory
         * runs.
         */
        public static NavDirections toNotificationPreferencesFragment$default(Companion companion, NotificationPreferencesViewData notificationPreferencesViewData, int mask, Object obj) {
            if ((mask & 1) != 0) {
                notificationPreferencesViewData = null;
            }
            return companion.toNotificationPreferencesFragment(notificationPreferencesViewData);
        }

        public final NavDirections toNotificationPreferencesFragment(NotificationPreferencesViewData notificationPreferencesViewData) {
            return new ToNotificationPreferencesFragment(notificationPreferencesViewData);
        }

        /**
         * Accepts null subtopics data, stored under "csSubtopicsViewData" when the bundle is
         * built.
         */
        public final NavDirections toCSSubtopicsDialogFragment(CSSubtopicsViewData csSubtopicsViewData) {
            return new ToCSSubtopicsDialogFragment(csSubtopicsViewData);
        }
    }
}

/*
 * Builds the navigation actions that leave the delivery summary screen for home, cart, coupon,
 * terms and conditions, delivery confirmation, one-time payment and rescheduling. Each Companion
 * method checks its required strings and wraps its arguments in a private NavDirections class.
 * That class reports a fixed action id and, when the navigator asks, packs its fields into a fresh
 * Bundle under fixed keys. The $default helpers and the mask constructors fill in defaults for
 * every argument whose bit is set in mask. Each direction class compares equal, hashes and prints
 * by all of its fields, so two directions with the same arguments are interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverysummary.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PlaceOrderViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.repository.OneTimePaymentViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public final class DeliverySummaryFragmentDirections {

  /**
   * Single shared Companion created here through the marker constructor, which simply forwards to
   * the private one; callers build every direction through it.
   */
  public static final DeliverySummaryFragmentDirections.Companion Companion = new DeliverySummaryFragmentDirections.Companion((DefaultConstructorMarker)null);

  public static final class Companion {
    /**
     * Rejects a null arrivingFromDate before building; homeViewData may be null and is bundled as
     * given.
     */
    @NonNull
    public final NavDirections toHomeFragment( @Nullable HomeViewData homeViewData, boolean showWelcomeSheet, @NotNull final String arrivingFromDate) {
      Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
      return (NavDirections)(new DeliverySummaryFragmentDirections.ToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate));
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static NavDirections toHomeFragment$default(DeliverySummaryFragmentDirections.Companion companion, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask,
        Object marker) {
      // Bit 1 resets homeViewData to null, bit 2 resets showWelcomeSheet to false and bit 4 sets
      // arrivingFromDate to the text "false". For example, mask 5 (binary 101) keeps only the
      // passed showWelcomeSheet. The call below goes through companion, so it must be non-null;
      // marker is ignored.
      if ((mask & 1) != 0) {
        homeViewData = null;
      }

      if ((mask & 2) != 0) {
        showWelcomeSheet = false;
      }

      // The default here is the string "false", the same value ToHomeFragment's mask constructor
      // uses.
      if ((mask & 4) != 0) {
        arrivingFromDate = "false";
      }

      return companion.toHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
    }

    /**
     * productCode must be non-null; an empty code is accepted.
     */
    @NonNull
    public final NavDirections toCartFragment(@NotNull String productCode) {
      Intrinsics.checkNotNullParameter(productCode, "productCode");
      return (NavDirections)(new DeliverySummaryFragmentDirections.ToCartFragment(productCode));
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static NavDirections toCartFragment$default(DeliverySummaryFragmentDirections.Companion companion, String productCode, int mask, Object marker) {
      // Only bit 1 matters: mask 1 sends an empty productCode, and any even mask keeps the
      // caller's value.
      if ((mask & 1) != 0) {
        productCode = "";
      }

      return companion.toCartFragment(productCode);
    }

    /**
     * cartId is checked for null; nextDelivery may be null.
     */
    @NonNull
    public final NavDirections toApplyCouponFragment(@Nullable Delivery nextDelivery,  @NotNull String cartId) {
      Intrinsics.checkNotNullParameter(cartId, "cartId");
      return (NavDirections)(new DeliverySummaryFragmentDirections.ToApplyCouponFragment(nextDelivery, cartId));
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static NavDirections toApplyCouponFragment$default(DeliverySummaryFragmentDirections.Companion companion, Delivery nextDelivery, String cartId, int mask, Object marker) {
      // Bit 1 clears nextDelivery to null and bit 2 sets cartId to an empty string; mask 3 applies
      // both, and mask 2 keeps the passed delivery.
      if ((mask & 1) != 0) {
        nextDelivery = null;
      }

      if ((mask & 2) != 0) {
        cartId = "";
      }

      return companion.toApplyCouponFragment(nextDelivery, cartId);
    }

    /**
     * There is no null check, so termsAndConditions may be null and is then stored in the bundle
     * as a null string.
     */
    @NonNull
    public final NavDirections toTermsAndConditionsDialogFragment(@Nullable String termsAndConditions) {
      return (NavDirections)(new DeliverySummaryFragmentDirections.ToTermsAndConditionsDialogFragment(termsAndConditions));
    }

    /**
     * viewData may be null; the destination then gets a null value under "viewData", provided
     * PlaceOrderViewData is Parcelable or Serializable.
     */
    @NonNull
    public final NavDirections toDeliveryConfirmationDialogFragment(@Nullable PlaceOrderViewData viewData) {
      return (NavDirections)(new DeliverySummaryFragmentDirections.ToDeliveryConfirmationDialogFragment(viewData));
    }

    /**
     * A nullable viewData is passed through unchanged.
     */
    @NonNull
    public final NavDirections toOneTimePaymentFragment( @Nullable OneTimePaymentViewData viewData) {
      return (NavDirections)(new DeliverySummaryFragmentDirections.ToOneTimePaymentFragment(viewData));
    }


    /**
     * The five strings are checked for null in parameter order, so the first null one is the one
     * reported; delivery may be null and isFutureDelivery has no check.
     */
    @NonNull
    public final NavDirections toRescheduleDeliveryFragment( @NotNull String arrivingFromDate,  @NotNull String arrivingToDate,  @NotNull String deliveryDate,  @NotNull String year,  @NotNull String isDestination, @Nullable Delivery delivery, boolean isFutureDelivery) {
      Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
      Intrinsics.checkNotNullParameter(arrivingToDate, "arrivingToDate");
      Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
      Intrinsics.checkNotNullParameter(year, "year");
      Intrinsics.checkNotNullParameter(isDestination, "isDestination");
      return (NavDirections)(new DeliverySummaryFragmentDirections.ToRescheduleDeliveryFragment(arrivingFromDate, arrivingToDate, deliveryDate, year, isDestination, delivery, isFutureDelivery));
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static NavDirections toRescheduleDeliveryFragment$default(DeliverySummaryFragmentDirections.Companion companion, String arrivingFromDate, String arrivingToDate, String deliveryDate,
        String year, String isDestination, Delivery delivery, boolean isFutureDelivery, int mask, Object marker) {
      // Bits 1, 2, 4, 8 and 16 reset the five strings to empty, bit 32 clears delivery and bit 64
      // clears isFutureDelivery. For example, mask 96 (32 + 64) keeps all strings but drops
      // delivery and the future flag, and mask 127 resets everything.
      if ((mask & 1) != 0) {
        arrivingFromDate = "";
      }

      if ((mask & 2) != 0) {
        arrivingToDate = "";
      }

      if ((mask & 4) != 0) {
        deliveryDate = "";
      }

      if ((mask & 8) != 0) {
        year = "";
      }

      if ((mask & 16) != 0) {
        isDestination = "";
      }

      if ((mask & 32) != 0) {
        delivery = null;
      }

      if ((mask & 64) != 0) {
        isFutureDelivery = false;
      }

      return companion.toRescheduleDeliveryFragment(arrivingFromDate, arrivingToDate, deliveryDate, year, isDestination, delivery, isFutureDelivery);
    }

    private Companion() {
    }

    /**
     * Ignores the marker and forwards to the private constructor; the Companion field above is
     * built this way.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Carries the home destination's arguments: optional home view data, whether to show the welcome
   * sheet, and a non-null arrivingFromDate.
   */
  private static final class ToHomeFragment implements NavDirections {
    private final HomeViewData homeViewData;
    private final boolean showWelcomeSheet;
    private final String arrivingFromDate;

    /**
     * Mask 7 sets all three bits, so this builds null view data, false, and the string "false".
     */
    public ToHomeFragment() {
      this(null, false, null, 7, null);
    }

    public ToHomeFragment(HomeViewData homeViewData,
        boolean showWelcomeSheet, @NotNull String arrivingFromDate) {
      Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");

      this.homeViewData = homeViewData;
      this.showWelcomeSheet = showWelcomeSheet;
      this.arrivingFromDate = arrivingFromDate;
    }

    /**
     * Same bit layout as toHomeFragment$default: bit 1 is the view data, bit 2 the welcome flag
     * and bit 4 arrivingFromDate; the marker is not read.
     */
    public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : homeViewData, (mask & 2) != 0 ? false : showWelcomeSheet, (mask & 4) != 0 ? "false" : arrivingFromDate);
    }

    @Override
    public int getActionId() {
      return R.id.to_homeFragment;
    }

    /**
     * Builds a new Bundle on each call. homeViewData goes in as a Parcelable when its class is
     * Parcelable, otherwise as a Serializable. If the class is neither, the key is left out
     * entirely; a null homeViewData is stored as a null value under the key.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
        __result.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
      } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
        __result.putSerializable("homeViewData", (Serializable) this.homeViewData);
      }

      __result.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
      __result.putString("arrivingFromDate", this.arrivingFromDate);
      return __result;
    }

    /**
     * Folds the three fields with multiplier 31, counting the welcome flag as 1 or 0. For example,
     * null view data and a true flag give (0 * 31 + 1) * 31 = 31, plus the hash of
     * arrivingFromDate.
     */
    @Override
    public int hashCode() {
      int result = (this.homeViewData != null ? this.homeViewData.hashCode() : 0) * 31;
      int welcome = this.showWelcomeSheet ? 1 : 0;
      return (result + welcome) * 31 + (this.arrivingFromDate != null ? this.arrivingFromDate.hashCode() : 0);
    }

    /**
     * Compares fields in declared order and returns false at the first difference; null view data
     * equals only null.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ToHomeFragment)) {
        return false;
      } else {
        ToHomeFragment that = (ToHomeFragment)other;
        if (!Intrinsics.areEqual(this.homeViewData, that.homeViewData)) {
          return false;
        } else if (this.showWelcomeSheet != that.showWelcomeSheet) {
          return false;
        } else {
          return Intrinsics.areEqual(this.arrivingFromDate, that.arrivingFromDate);
        }
      }
    }

    @Override
    @NonNull
    public String toString() {
      return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
    }

  }

  /**
   * Carries the cart destination's non-null productCode.
   */
  private static final class ToCartFragment implements NavDirections {
    @NotNull
    private final String productCode;

    @Override
    public int getActionId() {
      return R.id.to_cartFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("productCode", this.productCode);
      return __result;
    }

    @Override
    public int hashCode() {
      return this.productCode != null ? this.productCode.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ToCartFragment)) {
        return false;
      } else {
        ToCartFragment that = (ToCartFragment)other;
        return Intrinsics.areEqual(this.productCode, that.productCode);
      }
    }

    @Override
    @NonNull
    public String toString() {
      return "ToCartFragment(productCode=" + this.productCode + ")";
    }

    /**
     * Mask 1 selects the default, so this builds a direction with an empty productCode.
     */
    public ToCartFragment() {
      this(null, 1, null);
    }

    public ToCartFragment(@NotNull String productCode) {
      Intrinsics.checkNotNullParameter(productCode, "productCode");

      this.productCode = productCode;
    }

    /**
     * Bit 1 replaces productCode with an empty string; the marker is unused.
     */
    public ToCartFragment( String productCode, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : productCode);
    }


  }

  /**
   * Carries an optional next delivery and a required cartId for the coupon screen.
   */
  private static final class ToApplyCouponFragment implements NavDirections {
    @Nullable
    private final Delivery nextDelivery;

    @NotNull
    private final String cartId;

    @Override
    public int getActionId() {
      return R.id.to_applyCouponFragment;
    }

    /**
     * nextDelivery is handed to putParcelable with no cast, so Delivery is Parcelable at compile
     * time and the first branch is the one taken; a null delivery is stored as a null value.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (Parcelable.class.isAssignableFrom(Delivery.class)) {
        __result.putParcelable("nextDelivery", this.nextDelivery);
      } else if (Serializable.class.isAssignableFrom(Delivery.class)) {
        __result.putSerializable("nextDelivery", (Serializable) (Object) this.nextDelivery);
      }

      __result.putString("cartId", this.cartId);
      return __result;
    }

    /**
     * Combines the two field hashes as hash(nextDelivery) * 31 + hash(cartId), using 0 for null.
     */
    @Override
    public int hashCode() {
      int result = (this.nextDelivery != null ? this.nextDelivery.hashCode() : 0) * 31;
      return result + (this.cartId != null ? this.cartId.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ToApplyCouponFragment)) {
        return false;
      } else {
        ToApplyCouponFragment that = (ToApplyCouponFragment)other;
        if (!Intrinsics.areEqual(this.nextDelivery, that.nextDelivery)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.cartId, that.cartId);
        }
      }
    }

    @Override
    @NonNull
    public String toString() {
      return "ToApplyCouponFragment(nextDelivery=" + this.nextDelivery + ", cartId=" + this.cartId + ")";
    }

    /**
     * Mask 3 sets both bits, giving null nextDelivery and an empty cartId.
     */
    public ToApplyCouponFragment() {
      this(null, null, 3, null);
    }

    public ToApplyCouponFragment(@Nullable Delivery nextDelivery, @NotNull String cartId) {
      Intrinsics.checkNotNullParameter(cartId, "cartId");

      this.nextDelivery = nextDelivery;
      this.cartId = cartId;
    }

    /**
     * Bit 1 clears nextDelivery and bit 2 sets cartId to an empty string.
     */
    public ToApplyCouponFragment(Delivery nextDelivery, String cartId, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : nextDelivery, (mask & 2) != 0 ? "" : cartId);
    }


  }

  /**
   * Carries optional terms and conditions text for the dialog.
   */
  private static final class ToTermsAndConditionsDialogFragment implements NavDirections {
    @Nullable
    private final String termsAndConditions;

    @Override
    public int getActionId() {
      return R.id.to_termsAndConditionsDialogFragment;
    }

    /**
     * A null text is still written, so the key is always present in the bundle, even with a null
     * value.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("termsAndConditions", this.termsAndConditions);
      return __result;
    }

    @Override
    public int hashCode() {
      return this.termsAndConditions != null ? this.termsAndConditions.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ToTermsAndConditionsDialogFragment)) {
        return false;
      } else {
        ToTermsAndConditionsDialogFragment that = (ToTermsAndConditionsDialogFragment)other;
        return Intrinsics.areEqual(this.termsAndConditions, that.termsAndConditions);
      }
    }

    @Override
    @NonNull
    public String toString() {
      return "ToTermsAndConditionsDialogFragment(termsAndConditions=" + this.termsAndConditions + ")";
    }

    /**
     * Mask 1 selects the default null text.
     */
    public ToTermsAndConditionsDialogFragment() {
      this(null, 1, null);
    }

    public ToTermsAndConditionsDialogFragment(@Nullable String termsAndConditions) {
      this.termsAndConditions = termsAndConditions;
    }

    public ToTermsAndConditionsDialogFragment(String termsAndConditions, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : termsAndConditions);
    }


  }

  /**
   * Carries optional order view data for the confirmation dialog under the "viewData" key.
   */
  private static final class ToDeliveryConfirmationDialogFragment implements NavDirections {
    @Nullable
    private final PlaceOrderViewData viewData;

    @Override
    public int getActionId() {
      return R.id.to_deliveryConfirmationDialogFragment;
    }

    /**
     * Uses the same Parcelable-then-Serializable choice as ToHomeFragment; if the class is
     * neither, the bundle is returned empty.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (Parcelable.class.isAssignableFrom(PlaceOrderViewData.class)) {
        __result.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(PlaceOrderViewData.class)) {
        __result.putSerializable("viewData", (Serializable) this.viewData);
      }

      return __result;
    }

    @Override
    public int hashCode() {
      return this.viewData != null ? this.viewData.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ToDeliveryConfirmationDialogFragment)) {
        return false;
      } else {
        ToDeliveryConfirmationDialogFragment that = (ToDeliveryConfirmationDialogFragment)other;
        return Intrinsics.areEqual(this.viewData, that.viewData);
      }
    }

    @Override
    @NonNull
    public String toString() {
      return "ToDeliveryConfirmationDialogFragment(viewData=" + this.viewData + ")";
    }

    /**
     * Mask 1 gives null view data.
     */
    public ToDeliveryConfirmationDialogFragment() {
      this(null, 1, null);
    }

    public ToDeliveryConfirmationDialogFragment(@Nullable PlaceOrderViewData viewData) {
      this.viewData = viewData;
    }

    public ToDeliveryConfirmationDialogFragment(PlaceOrderViewData viewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : viewData);
    }


  }

  /**
   * Carries optional one-time payment view data, also bundled under "viewData".
   */
  private static final class ToOneTimePaymentFragment implements NavDirections {
    @Nullable
    private final OneTimePaymentViewData viewData;

    @Override
    public int getActionId() {
      return R.id.to_oneTimePaymentFragment;
    }

    /**
     * Writes OneTimePaymentViewData with putParcelable if its class is Parcelable, otherwise with
     * putSerializable if it is Serializable; if it is neither, the bundle stays empty.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (Parcelable.class.isAssignableFrom(OneTimePaymentViewData.class)) {
        __result.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(OneTimePaymentViewData.class)) {
        __result.putSerializable("viewData", (Serializable) this.viewData);
      }

      return __result;
    }

    @Override
    public int hashCode() {
      return this.viewData != null ? this.viewData.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof DeliverySummaryFragmentDirections.ToOneTimePaymentFragment)) {
        return false;
      } else {
        DeliverySummaryFragmentDirections.ToOneTimePaymentFragment that = (DeliverySummaryFragmentDirections.ToOneTimePaymentFragment)other;
        return Intrinsics.areEqual(this.viewData, that.viewData);
      }
    }

    @Override
    @NonNull
    public String toString() {
      return "ToOneTimePaymentFragment(viewData=" + this.viewData + ")";
    }

    /**
     * Mask 1 gives null view data.
     */
    public ToOneTimePaymentFragment() {
      this(null, 1, null);
    }

    public ToOneTimePaymentFragment(@Nullable OneTimePaymentViewData viewData) {
      this.viewData = viewData;
    }

    public ToOneTimePaymentFragment(OneTimePaymentViewData viewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : viewData);
    }

  }

  /**
   * Carries the reschedule screen's five non-null strings, an optional delivery and a
   * future-delivery flag.
   */
  private static final class ToRescheduleDeliveryFragment implements NavDirections {
    private final String arrivingFromDate;
    private final String arrivingToDate;
    private final String deliveryDate;
    private final String year;
    private final String isDestination;

    private final Delivery delivery;

    private final boolean isFutureDelivery;

    @Override
    public int getActionId() {
      return R.id.to_rescheduleDeliveryFragment;
    }

    /**
     * Writes every field on each call: the five strings as strings, delivery through the
     * Parcelable branch as in ToApplyCouponFragment, and the flag as a boolean.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("arrivingFromDate", this.arrivingFromDate);
      __result.putString("arrivingToDate", this.arrivingToDate);
      __result.putString("deliveryDate", this.deliveryDate);
      __result.putString("year", this.year);
      __result.putString("isDestination", this.isDestination);
      if (Parcelable.class.isAssignableFrom(Delivery.class)) {
        __result.putParcelable("delivery", this.delivery);
      } else if (Serializable.class.isAssignableFrom(Delivery.class)) {
        __result.putSerializable("delivery", (Serializable) (Object) this.delivery);
      }

      __result.putBoolean("isFutureDelivery", isFutureDelivery);
      return __result;
    }

    /**
     * A 31-fold over the seven fields in declared order: the first hash times 31 plus the second,
     * then each later field is added after another multiply by 31, and the flag adds 1 when true.
     * For example, all null fields with a true flag give 1.
     */
    @Override
    public int hashCode() {
      int result = (this.arrivingFromDate != null ? this.arrivingFromDate.hashCode() : 0) * 31;
      result += (this.arrivingToDate != null ? this.arrivingToDate.hashCode() : 0);
      result = result * 31 + (this.deliveryDate != null ? this.deliveryDate.hashCode() : 0);
      result = result * 31 + (this.year != null ? this.year.hashCode() : 0);
      result = result * 31 + (this.isDestination != null ? this.isDestination.hashCode() : 0);
      result = result * 31 + (this.delivery != null ? this.delivery.hashCode() : 0);
      return result * 31 + (this.isFutureDelivery ? 1 : 0);
    }

    /**
     * Checks fields in declared order and stops at the first mismatch; the boolean is compared
     * last.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ToRescheduleDeliveryFragment)) {
        return false;
      } else {
        ToRescheduleDeliveryFragment that = (ToRescheduleDeliveryFragment)other;
        if (!Intrinsics.areEqual(this.arrivingFromDate, that.arrivingFromDate)) {
          return false;
        } else if (!Intrinsics.areEqual(this.arrivingToDate, that.arrivingToDate)) {
          return false;
        } else if (!Intrinsics.areEqual(this.deliveryDate, that.deliveryDate)) {
          return false;
        } else if (!Intrinsics.areEqual(this.year, that.year)) {
          return false;
        } else if (!Intrinsics.areEqual(this.isDestination, that.isDestination)) {
          return false;
        } else if (!Intrinsics.areEqual(this.delivery, that.delivery)) {
          return false;
        } else {
          return this.isFutureDelivery == that.isFutureDelivery;
        }
      }
    }

    @Override
    @NonNull
    public String toString() {
      return "ToRescheduleDeliveryFragment(arrivingFromDate=" + this.arrivingFromDate + ", arrivingToDate=" + this.arrivingToDate + ", deliveryDate=" + this.deliveryDate + ", year=" + this.year + ", isDestination=" + this.isDestination + ", delivery=" + this.delivery + ", isFutureDelivery=" + this.isFutureDelivery + ")";
    }

    /**
     * Mask 127 sets all seven bits, so every string becomes empty, delivery becomes null and the
     * flag becomes false.
     */
    public ToRescheduleDeliveryFragment() {
      this(null, null, null, null, null, null, false, 127, null);
    }

    public ToRescheduleDeliveryFragment(@NotNull String arrivingFromDate, @NotNull String arrivingToDate, @NotNull String deliveryDate, @NotNull String year, @NotNull String isDestination, @Nullable Delivery delivery, boolean isFutureDelivery) {
      Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
      Intrinsics.checkNotNullParameter(arrivingToDate, "arrivingToDate");
      Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
      Intrinsics.checkNotNullParameter(year, "year");
      Intrinsics.checkNotNullParameter(isDestination, "isDestination");
      this.arrivingFromDate = arrivingFromDate;
      this.arrivingToDate = arrivingToDate;
      this.deliveryDate = deliveryDate;
      this.year = year;
      this.isDestination = isDestination;
      this.delivery = delivery;

      this.isFutureDelivery = isFutureDelivery;
    }

    /**
     * Each of bits 1 to 64 replaces one argument in parameter order, the same layout as
     * toRescheduleDeliveryFragment$default; for example, mask 8 resets only year to an empty
     * string.
     */
    public ToRescheduleDeliveryFragment(String arrivingFromDate, String arrivingToDate, String deliveryDate, String year, String isDestination, Delivery delivery, boolean isFutureDelivery, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : arrivingFromDate, (mask & 2) != 0 ? "" : arrivingToDate, (mask & 4) != 0 ? "" : deliveryDate,
          (mask & 8) != 0 ? "" : year, (mask & 16) != 0 ? "" : isDestination, (mask & 32) != 0 ? null : delivery,
          (mask & 64) != 0 ? false : isFutureDelivery);
    }


  }
}

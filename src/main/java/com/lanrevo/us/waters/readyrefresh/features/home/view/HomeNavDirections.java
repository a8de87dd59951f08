/*
 * Builds the navigation requests used to leave the home screen, each pairing one action resource
 * id with the arguments for its target. Each private nested action class holds its arguments in
 * final fields. getArguments packs them into a fresh Bundle under fixed keys, and getActionId
 * names the action the navigation library should follow. Code outside this file reaches these
 * classes only through the factory methods on the shared Companion, which return them typed as
 * NavDirections. Three targets take no data and get an ActionOnlyNavDirections instead. The
 * constructors that take a mask and the static $default helpers fill any argument whose bit is set
 * with a fixed default before the normal constructor or factory runs.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsViewData;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewEntry;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavDirections {
  /**
   * The single Companion instance, built through the public marker constructor because the
   * no-argument one is private; every factory call goes through this field.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Sends one optional BrowseViewData to the browse target; null is allowed and is also the
   * default.
   */
  private static final class ToBrowseFragmentAction implements NavDirections {
    private final BrowseViewData browseViewData;

    /**
     * Passes mask 1, so the marker constructor replaces the argument with its default, null; the
     * result equals new ToBrowseFragmentAction(null).
     */
    public ToBrowseFragmentAction() {
      this(null, 1, null);
    }

    public ToBrowseFragmentAction(BrowseViewData browseViewData) {
      this.browseViewData = browseViewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_browseFragment;
    }

    @Override
    public Bundle getArguments() {
      // The storage method is chosen from the declared class at run time: Parcelable is tested
      // first, so a type implementing both goes in as a Parcelable, and a type implementing
      // neither leaves the bundle with no browseViewData key.
      Bundle result = new Bundle();

      if (Parcelable.class.isAssignableFrom(BrowseViewData.class)) {
        // The cast through Object only runs after the check above has shown the class is
        // Parcelable; a null field is cast and stored as a null value under the key.
        result.putParcelable("browseViewData", (Parcelable) (Object) this.browseViewData);
      } else if (Serializable.class.isAssignableFrom(BrowseViewData.class)) {
        result.putSerializable("browseViewData", this.browseViewData);
      }

      return result;
    }

    @Override
    public boolean equals(Object other) {
      // Identity short-circuits first; otherwise another browse action matches when its view data
      // is equal by Intrinsics.areEqual, which counts two nulls as equal.
      if (this != other) {
        if (other instanceof ToBrowseFragmentAction) {
          if (Intrinsics.areEqual(this.browseViewData, ((ToBrowseFragmentAction)other).browseViewData)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null maps to 0, keeping hashCode consistent with equals for the default instance.
      return this.browseViewData != null ? this.browseViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToBrowseFragment(browseViewData=" + this.browseViewData + ")";
    }

    // Uses the default value when bit 0 of the mask is set.
    public ToBrowseFragmentAction(BrowseViewData browseViewData, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 gives null whatever was passed, and mask 0 keeps browseViewData; the
      // marker argument is never read.
      this((mask & 1) != 0 ? null : browseViewData);
    }
  }

  /**
   * Unlike the other argument-carrying actions, this one has neither a no-argument nor a mask
   * constructor, so a caller must always pass an array, which may be null.
   */
  private static final class ToWhatsNewFragmentAction implements NavDirections {
    private final WhatsNewEntry[] whatsNewEntries;

    @Override
    public int getActionId() {
      return R.id.to_whatsNewFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Stored under the key data rather than the field name; putParcelableArray takes a
      // Parcelable array, so WhatsNewEntry has to be a Parcelable type.
      result.putParcelableArray("data", this.whatsNewEntries);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToWhatsNewFragmentAction) {
          // Intrinsics.areEqual falls back to the array's own equals, which is identity, so two
          // actions built from separate arrays with the same entries do not match here, although
          // hashCode gives them the same value.
          if (Intrinsics.areEqual(this.whatsNewEntries, ((ToWhatsNewFragmentAction)other).whatsNewEntries)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the contents through Arrays.hashCode; a null array gives 0.
      return this.whatsNewEntries != null ? Arrays.hashCode(this.whatsNewEntries) : 0;
    }

    @Override
    public String toString() {
      // Arrays.toString lists the entries instead of printing the array's identity.
      return "ToWhatsNewFragment(data=" + Arrays.toString(this.whatsNewEntries) + ")";
    }

    public ToWhatsNewFragmentAction(WhatsNewEntry[] data) {
      super();
      // Keeps the caller's array reference, so later writes into that array show up in any bundle
      // built afterwards.
      this.whatsNewEntries = data;
    }
  }

  /**
   * Carries seven values for the reschedule target: five strings, a Delivery and a flag, each put
   * into the bundle under its own field name.
   */
  private static final class ToRescheduleDeliveryFragmentAction implements NavDirections {
    private final String arrivingFromDate;
    private final String arrivingToDate;
    private final String deliveryDate;
    private final String year;
    private final String isDestination;
    private final Delivery delivery;
    private final boolean isFutureDelivery;

    public ToRescheduleDeliveryFragmentAction() {
      // Mask 127 sets bits 0 through 6, so all seven arguments take defaults: the four date
      // strings become the text "false", isDestination becomes "", delivery becomes null and
      // isFutureDelivery becomes false.
      this(null, null, null, null, null, null, false, 127, null);
    }

    public ToRescheduleDeliveryFragmentAction(String arrivingFromDate, String arrivingToDate, String deliveryDate, String year, String isDestination, Delivery delivery, boolean isFutureDelivery) {
      this.arrivingFromDate = arrivingFromDate;
      this.arrivingToDate = arrivingToDate;
      this.deliveryDate = deliveryDate;
      this.year = year;
      this.isDestination = isDestination;
      this.delivery = delivery;
      this.isFutureDelivery = isFutureDelivery;
    }

    @Override
    public int getActionId() {
      return R.id.to_rescheduleDeliveryFragment;
    }

    @Override
    public Bundle getArguments() {
      // The strings and the boolean go in directly; only Delivery goes through the
      // Parcelable/Serializable type check below.
      Bundle result = new Bundle();
      result.putString("arrivingFromDate", this.arrivingFromDate);
      result.putString("arrivingToDate", this.arrivingToDate);
      result.putString("deliveryDate", this.deliveryDate);
      result.putString("year", this.year);
      result.putString("isDestination", this.isDestination);

      // Parcelable is tried before Serializable, so a Delivery implementing both is stored as a
      // Parcelable; a type implementing neither leaves no delivery key in the bundle.
      if (Parcelable.class.isAssignableFrom(Delivery.class)) {
        result.putParcelable("delivery", this.delivery);
      } else if (Serializable.class.isAssignableFrom(Delivery.class)) {
        result.putSerializable("delivery", (Serializable) (Object) this.delivery);
      }

      result.putBoolean("isFutureDelivery", this.isFutureDelivery);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToRescheduleDeliveryFragmentAction) {
          ToRescheduleDeliveryFragmentAction that = (ToRescheduleDeliveryFragmentAction)other;
          // All seven fields must match: the strings and the Delivery through Intrinsics.areEqual,
          // with null equal to null, and the flag by ==.
          if (Intrinsics.areEqual(this.arrivingFromDate, that.arrivingFromDate) && Intrinsics.areEqual(this.arrivingToDate, that.arrivingToDate) && Intrinsics.areEqual(this.deliveryDate, that.deliveryDate) && Intrinsics.areEqual(this.year, that.year) && Intrinsics.areEqual(this.isDestination, that.isDestination) && Intrinsics.areEqual(this.delivery, that.delivery) && this.isFutureDelivery == that.isFutureDelivery) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields with multiplier 31 in the same order that equals checks them, with null
      // counting as 0 and int overflow simply wrapping. Example: all fields null and
      // isFutureDelivery true gives 0 at every step and then 0 + 1 = 1; with the flag false the
      // result is 0.
      String field = this.arrivingFromDate;
      int result = (field != null ? field.hashCode() : 0) * 31;
      field = this.arrivingToDate;
      result = (result + (field != null ? field.hashCode() : 0)) * 31;
      field = this.deliveryDate;
      result = (result + (field != null ? field.hashCode() : 0)) * 31;
      field = this.year;
      result = (result + (field != null ? field.hashCode() : 0)) * 31;
      field = this.isDestination;
      result = (result + (field != null ? field.hashCode() : 0)) * 31;
      Delivery delivery = this.delivery;
      result = (result + (delivery != null ? delivery.hashCode() : 0)) * 31;
      // The flag adds 1 or 0 last, with no further multiply.
      return result + (this.isFutureDelivery ? 1 : 0);
    }

    @Override
    public String toString() {
      return "ToRescheduleDeliveryFragment(arrivingFromDate=" + this.arrivingFromDate + ", arrivingToDate=" + this.arrivingToDate + ", deliveryDate=" + this.deliveryDate + ", year=" + this.year + ", isDestination=" + this.isDestination + ", delivery=" + this.delivery + ", isFutureDelivery=" + this.isFutureDelivery + ")";
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public ToRescheduleDeliveryFragmentAction(String arrivingFromDate, String arrivingToDate, String deliveryDate, String year, String isDestination, Delivery delivery, boolean isFutureDelivery, int mask, DefaultConstructorMarker marker) {
      // Example: mask 96 (32 + 64) keeps the four date strings and isDestination as passed but
      // forces delivery to null and isFutureDelivery to false; the marker is not read.
      this((mask & 1) != 0 ? "false" : arrivingFromDate,
          (mask & 2) != 0 ? "false" : arrivingToDate,
          (mask & 4) != 0 ? "false" : deliveryDate,
          (mask & 8) != 0 ? "false" : year,
          (mask & 16) != 0 ? "" : isDestination,
          (mask & 32) != 0 ? null : delivery,
          (mask & 64) != 0 ? false : isFutureDelivery);
    }
  }

  /**
   * Same shape as the browse action, carrying DeliveryDetailsViewData under the key
   * deliveryDetailsViewData.
   */
  private static final class ToDeliveryDetailsFragmentAction implements NavDirections {
    private final DeliveryDetailsViewData deliveryDetailsViewData;

    public ToDeliveryDetailsFragmentAction() {
      // Mask 1 makes the no-argument instance hold null view data.
      this(null, 1, null);
    }

    public ToDeliveryDetailsFragmentAction(DeliveryDetailsViewData deliveryDetailsViewData) {
      this.deliveryDetailsViewData = deliveryDetailsViewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_deliveryDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();

      // Parcelable is tested before Serializable; a class implementing neither leaves the bundle
      // empty.
      if (Parcelable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
        result.putParcelable("deliveryDetailsViewData", this.deliveryDetailsViewData);
      } else if (Serializable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
        result.putSerializable("deliveryDetailsViewData", this.deliveryDetailsViewData);
      }

      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToDeliveryDetailsFragmentAction) {
          // Matches on class and on view data equality, with two nulls counting as equal.
          if (Intrinsics.areEqual(this.deliveryDetailsViewData, ((ToDeliveryDetailsFragmentAction)other).deliveryDetailsViewData)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null view data hashes to 0.
      return this.deliveryDetailsViewData != null ? this.deliveryDetailsViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToDeliveryDetailsFragment(deliveryDetailsViewData=" + this.deliveryDetailsViewData + ")";
    }

    // Uses the default value when bit 0 of the mask is set.
    public ToDeliveryDetailsFragmentAction(DeliveryDetailsViewData deliveryDetailsViewData, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 gives null whatever is passed; mask 0 keeps the argument.
      this((mask & 1) != 0 ? null : deliveryDetailsViewData);
    }
  }

  /**
   * Carries ProductDetailsViewData under the key productDetailsViewData, the same key the cooler
   * variant below uses.
   */
  private static final class ToProductDetailsFragmentAction implements NavDirections {
    private final ProductDetailsViewData productDetailsViewData;

    public ToProductDetailsFragmentAction() {
      // Mask 1 makes the no-argument instance hold null.
      this(null, 1, null);
    }

    public ToProductDetailsFragmentAction(ProductDetailsViewData productDetailsViewData) {
      this.productDetailsViewData = productDetailsViewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_productDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();

      // Parcelable wins when the class implements both interfaces; the cast on the next line only
      // runs once that check has passed.
      if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
        result.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
      } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
        result.putSerializable("productDetailsViewData", this.productDetailsViewData);
      }

      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToProductDetailsFragmentAction) {
          // The instanceof test ties equality to this exact class, so a cooler action holding the
          // same data never matches.
          if (Intrinsics.areEqual(this.productDetailsViewData, ((ToProductDetailsFragmentAction)other).productDetailsViewData)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null hashes to 0.
      return this.productDetailsViewData != null ? this.productDetailsViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToProductDetailsFragment(productDetailsViewData=" + this.productDetailsViewData + ")";
    }

    // Uses the default value when bit 0 of the mask is set.
    public ToProductDetailsFragmentAction(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 gives null whatever is passed; mask 0 keeps the argument.
      this((mask & 1) != 0 ? null : productDetailsViewData);
    }
  }

  /**
   * Same argument, key and default as the product details action; only the action id differs, so
   * the same data can open a different target.
   */
  private static final class ToCoolerProductDetailsFragmentAction implements NavDirections {
    private final ProductDetailsViewData productDetailsViewData;

    public ToCoolerProductDetailsFragmentAction() {
      // Mask 1 makes the no-argument instance hold null.
      this(null, 1, null);
    }

    public ToCoolerProductDetailsFragmentAction(ProductDetailsViewData productDetailsViewData) {
      this.productDetailsViewData = productDetailsViewData;
    }

    @Override
    public int getActionId() {
      // This id is the only thing that separates this action from the plain product details
      // action.
      return R.id.to_coolerProductDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();

      // Parcelable is tested first; if the class implemented neither interface, no
      // productDetailsViewData key would be written.
      if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
        result.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
      } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
        result.putSerializable("productDetailsViewData", this.productDetailsViewData);
      }

      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToCoolerProductDetailsFragmentAction) {
          // Equal only to another cooler action, never to a plain product details action holding
          // the same data.
          if (Intrinsics.areEqual(this.productDetailsViewData, ((ToCoolerProductDetailsFragmentAction)other).productDetailsViewData)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null hashes to 0.
      return this.productDetailsViewData != null ? this.productDetailsViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToCoolerProductDetailsFragment(productDetailsViewData=" + this.productDetailsViewData + ")";
    }

    // Uses the default value when bit 0 of the mask is set.
    public ToCoolerProductDetailsFragmentAction(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 gives null whatever is passed; mask 0 keeps the argument.
      this((mask & 1) != 0 ? null : productDetailsViewData);
    }
  }

  /**
   * Holds a product code string; unlike the view-data actions, its default is the empty string,
   * not null.
   */
  private static final class ToCartFragmentAction implements NavDirections {
    private final String productCode;

    public ToCartFragmentAction() {
      // Mask 1 sets productCode to "", so this instance equals new ToCartFragmentAction("") but
      // not one built with null.
      this(null, 1, null);
    }

    public ToCartFragmentAction(String productCode) {
      this.productCode = productCode;
    }

    @Override
    public int getActionId() {
      return R.id.to_cartFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // A null code is still written under productCode as a null value; only the default path
      // swaps in "".
      result.putString("productCode", this.productCode);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToCartFragmentAction) {
          if (Intrinsics.areEqual(this.productCode, ((ToCartFragmentAction)other).productCode)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String code = this.productCode;
      // Null hashes to 0, and so does "", so the default instance and a null-code instance share a
      // hash while not being equal.
      return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToCartFragment(productCode=" + this.productCode + ")";
    }

    // Uses the default value when bit 0 of the mask is set.
    public ToCartFragmentAction(String productCode, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 turns any code into ""; mask 0 keeps productCode, null included.
      this((mask & 1) != 0 ? "" : productCode);
    }
  }

  /**
   * Carries AllDeliveriesViewData under the short key viewData.
   */
  private static final class ToAllDeliveriesFragmentAction implements NavDirections {
    private final AllDeliveriesViewData viewData;

    public ToAllDeliveriesFragmentAction() {
      // Mask 1 makes the no-argument instance hold null.
      this(null, 1, null);
    }

    public ToAllDeliveriesFragmentAction(AllDeliveriesViewData viewData) {
      this.viewData = viewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_allDeliveriesFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();

      // Parcelable is tested first; a class implementing neither would leave no viewData key.
      if (Parcelable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
        result.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
        result.putSerializable("viewData", this.viewData);
      }

      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToAllDeliveriesFragmentAction) {
          // Matches on class and on view data equality, with two nulls counting as equal.
          if (Intrinsics.areEqual(this.viewData, ((ToAllDeliveriesFragmentAction)other).viewData)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null hashes to 0.
      return this.viewData != null ? this.viewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToAllDeliveriesFragment(viewData=" + this.viewData + ")";
    }

    // Uses the default value when bit 0 of the mask is set.
    public ToAllDeliveriesFragmentAction(AllDeliveriesViewData viewData, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 gives null whatever is passed; mask 0 keeps viewData.
      this((mask & 1) != 0 ? null : viewData);
    }
  }

  /**
   * Carries ScheduleDeliveryViewData under the key scheduleDeliveryViewData.
   */
  private static final class ToScheduleDeliveryFragmentAction implements NavDirections {
    private final ScheduleDeliveryViewData scheduleDeliveryViewData;

    public ToScheduleDeliveryFragmentAction() {
      // Mask 1 makes the no-argument instance hold null.
      this(null, 1, null);
    }

    public ToScheduleDeliveryFragmentAction(ScheduleDeliveryViewData scheduleDeliveryViewData) {
      this.scheduleDeliveryViewData = scheduleDeliveryViewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_scheduleDeliveryFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();

      // Parcelable is tested before Serializable; the cast on the next line runs only after that
      // check passes.
      if (Parcelable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
        result.putParcelable("scheduleDeliveryViewData", (Parcelable) (Object) this.scheduleDeliveryViewData);
      } else if (Serializable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
        result.putSerializable("scheduleDeliveryViewData", this.scheduleDeliveryViewData);
      }

      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToScheduleDeliveryFragmentAction) {
          // Matches on class and on view data equality, with two nulls counting as equal.
          if (Intrinsics.areEqual(this.scheduleDeliveryViewData, ((ToScheduleDeliveryFragmentAction)other).scheduleDeliveryViewData)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null hashes to 0.
      return this.scheduleDeliveryViewData != null ? this.scheduleDeliveryViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToScheduleDeliveryFragment(scheduleDeliveryViewData=" + this.scheduleDeliveryViewData + ")";
    }

    // Uses the default value when bit 0 of the mask is set.
    public ToScheduleDeliveryFragmentAction(ScheduleDeliveryViewData scheduleDeliveryViewData, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 gives null whatever is passed; mask 0 keeps the argument.
      this((mask & 1) != 0 ? null : scheduleDeliveryViewData);
    }
  }

  /**
   * Carries AccountAlerts under the key alerts.
   */
  private static final class ToAccountAlertsFragmentAction implements NavDirections {
    private final AccountAlerts alerts;

    public ToAccountAlertsFragmentAction() {
      // Mask 1 makes the no-argument instance hold null.
      this(null, 1, null);
    }

    public ToAccountAlertsFragmentAction(AccountAlerts alerts) {
      this.alerts = alerts;
    }

    @Override
    public int getActionId() {
      return R.id.to_accountAlertsFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();

      // Here the Parcelable branch passes the field uncast, while the Serializable branch casts
      // through Object; as elsewhere, the first interface that matches decides.
      if (Parcelable.class.isAssignableFrom(AccountAlerts.class)) {
        result.putParcelable("alerts", this.alerts);
      } else if (Serializable.class.isAssignableFrom(AccountAlerts.class)) {
        result.putSerializable("alerts", (Serializable) (Object) this.alerts);
      }

      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToAccountAlertsFragmentAction) {
          // Matches on class and on alerts equality, with two nulls counting as equal.
          if (Intrinsics.areEqual(this.alerts, ((ToAccountAlertsFragmentAction)other).alerts)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null hashes to 0.
      return this.alerts != null ? this.alerts.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToAccountAlertsFragment(alerts=" + this.alerts + ")";
    }

    // Uses the default value when bit 0 of the mask is set.
    public ToAccountAlertsFragmentAction(AccountAlerts alerts, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 gives null whatever is passed; mask 0 keeps alerts.
      this((mask & 1) != 0 ? null : alerts);
    }
  }

  /**
   * Carries RecurringProductsViewData under the key recurringProductsViewData.
   */
  private static final class ToRecurringProductsFragmentAction implements NavDirections {
    private final RecurringProductsViewData recurringProductsViewData;

    public ToRecurringProductsFragmentAction() {
      // Mask 1 makes the no-argument instance hold null.
      this(null, 1, null);
    }

    public ToRecurringProductsFragmentAction(RecurringProductsViewData recurringProductsViewData) {
      this.recurringProductsViewData = recurringProductsViewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_recurringProductsFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();

      // Parcelable is tested first; a class implementing neither would leave no key in the bundle.
      if (Parcelable.class.isAssignableFrom(RecurringProductsViewData.class)) {
        result.putParcelable("recurringProductsViewData", (Parcelable) (Object) this.recurringProductsViewData);
      } else if (Serializable.class.isAssignableFrom(RecurringProductsViewData.class)) {
        result.putSerializable("recurringProductsViewData", this.recurringProductsViewData);
      }

      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToRecurringProductsFragmentAction) {
          // Matches on class and on view data equality, with two nulls counting as equal.
          if (Intrinsics.areEqual(this.recurringProductsViewData, ((ToRecurringProductsFragmentAction)other).recurringProductsViewData)) {
            return true;
          }
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null hashes to 0.
      return this.recurringProductsViewData != null ? this.recurringProductsViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToRecurringProductsFragment(recurringProductsViewData=" + this.recurringProductsViewData + ")";
    }

    // Uses the default value when bit 0 of the mask is set.
    public ToRecurringProductsFragmentAction(RecurringProductsViewData recurringProductsViewData, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 gives null whatever is passed; mask 0 keeps the argument.
      this((mask & 1) != 0 ? null : recurringProductsViewData);
    }
  }

  /**
   * The public entry point: each method builds a fresh direction and returns it as NavDirections,
   * keeping the private action classes out of callers' hands.
   */
  public static final class Companion {
    public final NavDirections toAddItemsToRecurringProducts() {
      // Takes no data, so ActionOnlyNavDirections supplies just the action id and an empty
      // argument bundle.
      return new ActionOnlyNavDirections(R.id.to_addItemsToRecurringProductsFragment);
    }

    public final NavDirections toRecurringProducts(RecurringProductsViewData recurringProductsViewData) {
      return new ToRecurringProductsFragmentAction(recurringProductsViewData);
    }

    public final NavDirections toRescheduleDelivery(String arrivingFromDate, String arrivingToDate, String deliveryDate, String year, String isDestination, Delivery delivery, boolean isFutureDelivery) {
      // Arguments pass straight through in order; defaults apply only through
      // toRescheduleDelivery$default below.
      return new ToRescheduleDeliveryFragmentAction(arrivingFromDate, arrivingToDate, deliveryDate, year, isDestination, delivery, isFutureDelivery);
    }

    public final NavDirections toScheduleDelivery(ScheduleDeliveryViewData scheduleDeliveryViewData) {
      return new ToScheduleDeliveryFragmentAction(scheduleDeliveryViewData);
    }

    public final NavDirections toProductDetails(ProductDetailsViewData productDetailsViewData) {
      // Shares its argument type with toCoolerProductDetails; which method is called decides which
      // target opens.
      return new ToProductDetailsFragmentAction(productDetailsViewData);
    }

    public final NavDirections toCoolerProductDetails(ProductDetailsViewData productDetailsViewData) {
      return new ToCoolerProductDetailsFragmentAction(productDetailsViewData);
    }

    public final NavDirections toCartFragment(String productCode) {
      // A null code passes through unchanged; only the mask path swaps in "".
      return new ToCartFragmentAction(productCode);
    }

    public final NavDirections toRefreshPlusWelcomeBack() {
      return new ActionOnlyNavDirections(R.id.to_refreshPlusWelcomeBackSheet);
    }

    public final NavDirections toAccountAlertsFragment(AccountAlerts alerts) {
      return new ToAccountAlertsFragmentAction(alerts);
    }

    public final NavDirections toPaymentsFragment() {
      return new ActionOnlyNavDirections(R.id.to_paymentsFragment);
    }

    public final NavDirections toWhatsNew(WhatsNewEntry[] data) {
      // There is no $default helper for this factory, so callers always supply the array.
      return new ToWhatsNewFragmentAction(data);
    }

    // Uses the default value when bit 0 of the mask is set.
    public static NavDirections toAllDeliveries$default(Companion companion, AllDeliveriesViewData viewData, int mask, Object marker) {
      // Example: mask 1 turns any viewData into null before calling toAllDeliveries; the marker
      // parameter is not read.
      return companion.toAllDeliveries((mask & 1) != 0 ? null : viewData);
    }

    public final NavDirections toAllDeliveries(AllDeliveriesViewData viewData) {
      // Accepts null, which the all-deliveries action stores and bundles as a null value.
      return new ToAllDeliveriesFragmentAction(viewData);
    }

    public final NavDirections toDeliveryDetails(DeliveryDetailsViewData deliveryDetailsViewData) {
      return new ToDeliveryDetailsFragmentAction(deliveryDetailsViewData);
    }

    // Uses the default value when bit 0 of the mask is set.
    public static NavDirections toDeliveryDetails$default(Companion companion, DeliveryDetailsViewData deliveryDetailsViewData, int mask, Object marker) {
      // Example: mask 1 replaces the argument with null before delegating; the marker is not read.
      return companion.toDeliveryDetails((mask & 1) != 0 ? null : deliveryDetailsViewData);
    }

    public final NavDirections toBrowseFragment(BrowseViewData browseViewData) {
      return new ToBrowseFragmentAction(browseViewData);
    }

    // Uses the default value when bit 0 of the mask is set.
    public static NavDirections toBrowseFragment$default(Companion companion, BrowseViewData browseViewData, int mask, Object marker) {
      // Example: mask 1 replaces the argument with null before delegating; the marker is not read.
      return companion.toBrowseFragment((mask & 1) != 0 ? null : browseViewData);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public static NavDirections toRescheduleDelivery$default(Companion companion, String arrivingFromDate, String arrivingToDate, String deliveryDate, String year, String isDestination, Delivery delivery, boolean isFutureDelivery, int mask, Object marker) {
      // Uses the same bit layout and defaults as the reschedule action's mask constructor.
      // Example: mask 15 sets the four date strings to "false" and keeps isDestination, delivery
      // and the flag as passed.
      return companion.toRescheduleDelivery((mask & 1) != 0 ? "false" : arrivingFromDate,
          (mask & 2) != 0 ? "false" : arrivingToDate,
          (mask & 4) != 0 ? "false" : deliveryDate,
          (mask & 8) != 0 ? "false" : year,
          (mask & 16) != 0 ? "" : isDestination,
          (mask & 32) != 0 ? null : delivery,
          (mask & 64) != 0 ? false : isFutureDelivery);
    }

    // Uses the default value when bit 0 of the mask is set.
    public static NavDirections toScheduleDelivery$default(Companion companion, ScheduleDeliveryViewData scheduleDeliveryViewData, int mask, Object marker) {
      // Example: mask 1 replaces the argument with null before delegating; the marker is not read.
      return companion.toScheduleDelivery((mask & 1) != 0 ? null : scheduleDeliveryViewData);
    }

    /**
     * Private, so the only way to create an instance is the marker constructor below.
     */
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      // Lets the outer class build its single Companion with a null marker, which is never read.
      this();
    }
  }
}

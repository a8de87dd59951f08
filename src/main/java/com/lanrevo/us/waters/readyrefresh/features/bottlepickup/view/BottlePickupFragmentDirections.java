/*
 * Navigation actions leaving the bottle pickup screen, toward customer support messages, delivery
 * details, payments and delivery scheduling. Companion has one factory method per target. Three of
 * them wrap an optional view-data object in a private NavDirections class whose getArguments puts
 * it in a Bundle under a key matching its field name, while the payments action carries no
 * arguments. The navigation library reads the action id and Bundle from each returned object, so a
 * receiving screen must read the same key the matching class writes here.
 */
package com.lanrevo.us.waters.readyrefresh.features.bottlepickup.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BottlePickupFragmentDirections {
  /**
   * Shared stateless instance through which callers reach the factory methods, as in
   * BottlePickupFragmentDirections.Companion.toPaymentsFragment().
   */
  public static final BottlePickupFragmentDirections.Companion Companion = new BottlePickupFragmentDirections.Companion(null);

  /**
   * Direction to the customer support message screen; its single field name is also the Bundle key
   * it writes.
   */
  private static final class ToCustomerSupportMessageFragment implements NavDirections {
    private final CustomerSupportMessageViewData customerSupportMessageViewData;

    public ToCustomerSupportMessageFragment() {
      // Mask 1 marks the argument as omitted, so the delegated constructor stores null.
      this(null, 1, null);
    }

    public ToCustomerSupportMessageFragment(
        CustomerSupportMessageViewData customerSupportMessageViewData) {
      this.customerSupportMessageViewData = customerSupportMessageViewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_customerSupportMessageFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The branch is chosen by the declared class, not by the value, so the key is written even
      // for a null argument; if neither interface applied, the Bundle would be returned empty.
      if (Parcelable.class.isAssignableFrom(CustomerSupportMessageViewData.class)) {
        // This line runs only when the class check above passed, so the cast through Object cannot
        // fail for a non-null value.
        bundle.putParcelable("customerSupportMessageViewData", (Parcelable) (Object) this.customerSupportMessageViewData);
      } else if (Serializable.class.isAssignableFrom(CustomerSupportMessageViewData.class)) {
        bundle.putSerializable("customerSupportMessageViewData", (Serializable) this.customerSupportMessageViewData);
      }
      return bundle;
    }

    @Override
    public boolean equals(Object other) {
      // Identity is checked first. Otherwise only another ToCustomerSupportMessageFragment whose
      // argument passes Intrinsics.areEqual counts as equal.
      if (this != other) {
        if (other instanceof ToCustomerSupportMessageFragment) {
          ToCustomerSupportMessageFragment toCustomerSupportMessageFragment = (ToCustomerSupportMessageFragment) other;
          if (Intrinsics.areEqual(customerSupportMessageViewData, toCustomerSupportMessageFragment.customerSupportMessageViewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A null argument hashes to 0, consistent with equals, where two null arguments are equal.
      CustomerSupportMessageViewData customerSupportMessageViewData = this.customerSupportMessageViewData;
      return (customerSupportMessageViewData != null) ? customerSupportMessageViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToCustomerSupportMessageFragment(customerSupportMessageViewData=" + customerSupportMessageViewData + ")";
    }

    // Default-argument constructor: bit 0 of mask means the argument was omitted.
    public ToCustomerSupportMessageFragment(CustomerSupportMessageViewData customerSupportMessageViewData,
        int mask, DefaultConstructorMarker defaultConstructorMarker) {
      this((mask & 1) != 0 ? null : customerSupportMessageViewData);
    }
  }

  private static final class ToDeliveryDetailsFragment implements NavDirections {
    private final DeliveryDetailsViewData deliveryDetailsViewData;

    public ToDeliveryDetailsFragment() {
      // Like the other direction classes, the no-argument form yields a null
      // deliveryDetailsViewData.
      this(null, 1, null);
    }

    public ToDeliveryDetailsFragment(DeliveryDetailsViewData deliveryDetailsViewData) {
      this.deliveryDetailsViewData = deliveryDetailsViewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_deliveryDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (Parcelable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
        // No cast is needed because this call compiles only if DeliveryDetailsViewData is itself
        // declared Parcelable, so this branch is the one taken and the Serializable branch below
        // is never reached.
        bundle.putParcelable("deliveryDetailsViewData", this.deliveryDetailsViewData);
      } else if (Serializable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
        bundle.putSerializable("deliveryDetailsViewData", (Serializable) this.deliveryDetailsViewData);
      }
      return bundle;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToDeliveryDetailsFragment) {
          ToDeliveryDetailsFragment toDeliveryDetailsFragment = (ToDeliveryDetailsFragment) other;
          // Two directions carrying equal delivery details, or both null, compare equal.
          if (Intrinsics.areEqual(deliveryDetailsViewData, toDeliveryDetailsFragment.deliveryDetailsViewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      DeliveryDetailsViewData deliveryDetailsViewData = this.deliveryDetailsViewData;
      return (deliveryDetailsViewData != null) ? deliveryDetailsViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToDeliveryDetailsFragment(deliveryDetailsViewData=" + deliveryDetailsViewData + ")";
    }

    // Default-argument constructor: bit 0 of mask means the argument was omitted.
    public ToDeliveryDetailsFragment(DeliveryDetailsViewData deliveryDetailsViewData, int mask,
        DefaultConstructorMarker defaultConstructorMarker) {
      this((mask & 1) != 0 ? null : deliveryDetailsViewData);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Passing null yields the same direction as the no-argument constructor of
     * ToCustomerSupportMessageFragment.
     */
    public final NavDirections toCustomerSupportMessageFragment(
        CustomerSupportMessageViewData customerSupportMessageViewData) {
      return new ToCustomerSupportMessageFragment(customerSupportMessageViewData);
    }

    public final NavDirections toDeliveryDetailsFragment(DeliveryDetailsViewData deliveryDetailsViewData) {
      return new ToDeliveryDetailsFragment(deliveryDetailsViewData);
    }

    /**
     * Payments takes no arguments, so the stock ActionOnlyNavDirections carrying just the action
     * id is enough; its argument Bundle is empty.
     */
    public final NavDirections toPaymentsFragment() {
      return new ActionOnlyNavDirections(R.id.to_paymentsFragment);
    }

    /**
     * Returns the private class as a NavDirections, so callers see only the action id and the
     * argument Bundle.
     */
    public final NavDirections toScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDeliveryViewData) {
      return new ToScheduleDeliveryFragment(scheduleDeliveryViewData);
    }
  }

  private static final class ToScheduleDeliveryFragment implements NavDirections {
    private final ScheduleDeliveryViewData scheduleDeliveryViewData;

    public ToScheduleDeliveryFragment() {
      // Mask 1 stands for an omitted argument, so scheduleDeliveryViewData ends up null.
      this(null, 1, null);
    }

    public ToScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDeliveryViewData) {
      this.scheduleDeliveryViewData = scheduleDeliveryViewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_scheduleDeliveryFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // As in the other classes, the type test tries Parcelable first. Only a Serializable-only
      // ScheduleDeliveryViewData would take the second branch, and a class that is neither leaves
      // the Bundle empty.
      if (Parcelable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
        bundle.putParcelable("scheduleDeliveryViewData", (Parcelable) (Object) this.scheduleDeliveryViewData);
      } else if (Serializable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
        bundle.putSerializable("scheduleDeliveryViewData", (Serializable) this.scheduleDeliveryViewData);
      }
      return bundle;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToScheduleDeliveryFragment) {
          ToScheduleDeliveryFragment toScheduleDeliveryFragment = (ToScheduleDeliveryFragment) other;
          // Intrinsics.areEqual is true for two nulls and otherwise defers to equals of the first
          // value, so equality follows ScheduleDeliveryViewData.equals.
          if (Intrinsics.areEqual(scheduleDeliveryViewData, toScheduleDeliveryFragment.scheduleDeliveryViewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      ScheduleDeliveryViewData scheduleDeliveryViewData = this.scheduleDeliveryViewData;
      // Zero for a null argument keeps equal directions, including two with no data, on the same
      // hash.
      return (scheduleDeliveryViewData != null) ? scheduleDeliveryViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToScheduleDeliveryFragment(scheduleDeliveryViewData=" + scheduleDeliveryViewData + ")";
    }

    // Default-argument constructor: bit 0 of mask means the argument was omitted.
    public ToScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDeliveryViewData, int mask,
        DefaultConstructorMarker defaultConstructorMarker) {
      this((mask & 1) != 0 ? null : scheduleDeliveryViewData);
    }
  }
}

/*
 * Builds the NavDirections objects used to navigate from the customer support screen to other
 * screens. Callers go through the shared Companion, whose NavActions methods each return a
 * directions object for one destination. The two destinations that take no data use
 * ActionOnlyNavDirections. The rest use a private class that pairs a fixed R.id action with one
 * nullable payload and exposes it through getArguments as a Bundle entry. The navigation library
 * reads getActionId and getArguments from whatever object is returned. Each private class defines
 * equality, hashing and toString from its payload alone.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayViewData;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsViewData;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesViewData;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CustomerSupportNavDirections {
  /**
   * The single shared NavActions instance; it is built through the marker constructor because the
   * no-argument constructor is private.
   */
  public static final NavActions Companion = new NavActions(null);

  public static final class NavActions {
    private NavActions() {
    }

    /**
     * The marker argument is ignored and null is passed for it; this constructor exists only so
     * that code outside NavActions can reach the private constructor.
     */
    public NavActions(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Bit 0 of mask decides whether the caller's viewData is kept. For example, mask 1 discards
     * any supplied data and calls toAccountDetailsFragment(null), while mask 0 passes viewData
     * through unchanged.
     */
    public static NavDirections toAccountDetailsFragment$default(NavActions navActions, AccountDetailsViewData viewData,
        int mask, Object object) {
      if ((mask & 1) != 0) {
        viewData = (AccountDetailsViewData) null;
      }
      return navActions.toAccountDetailsFragment(viewData);
    }

    /**
     * Returns a new directions object on each call; a null viewData is accepted and produces an
     * argument bundle whose viewData entry is null.
     */
    public final NavDirections toAccountDetailsFragment(AccountDetailsViewData viewData) {
      return new ToAccountDetailsFragment(viewData);
    }

    public final NavDirections toAutoPayEnrollmentFragment(AutoPayViewData viewData) {
      return new ToAutoPayEnrollmentFragment(viewData);
    }

    public final NavDirections toPaymentMethodsFragment(PaymentMethodsViewData viewData) {
      return new ToPaymentMethodsFragment(viewData);
    }

    public final NavDirections toDeliveryInstructionsFragment(DeliveryInstructionsViewData viewData) {
      return new ToDeliveryInstructionsFragment(viewData);
    }

    /**
     * No payload: ActionOnlyNavDirections carries only the action id and supplies an empty
     * argument Bundle.
     */
    public final NavDirections toInvoicesFragment() {
      return new ActionOnlyNavDirections(R.id.to_invoicesFragment);
    }

    public final NavDirections toAllDeliveriesFragment(AllDeliveriesViewData viewData) {
      return new ToAllDeliveriesFragment(viewData);
    }

    public final NavDirections toNotificationPreferencesFragment(NotificationPreferencesViewData viewData) {
      return new ToNotificationPreferencesFragment(viewData);
    }

    /**
     * Like toInvoicesFragment, this sends no arguments, so the destination gets nothing under any
     * key.
     */
    public final NavDirections toScheduleBottlePickupFragment() {
      return new ActionOnlyNavDirections(R.id.to_scheduleBottlePickupFragment);
    }

    public final NavDirections toCustomerSupportMessageFragment(CustomerSupportMessageViewData customerSupportMessageViewData) {
      return new ToCustomerSupportMessageFragment(customerSupportMessageViewData);
    }
  }

  /**
   * Immutable after construction: the action id is fixed and viewData is final, which keeps equals
   * and hashCode stable while an instance is held in a collection.
   */
  private static final class ToAccountDetailsFragment implements NavDirections {
    private final AccountDetailsViewData viewData;

    /**
     * Passing mask 1 forces the payload to null, so this is equivalent to new
     * ToAccountDetailsFragment(null).
     */
    public ToAccountDetailsFragment() {
      this(null, 1, null);
    }

    public ToAccountDetailsFragment(AccountDetailsViewData accountDetailsViewData) {
      this.viewData = accountDetailsViewData;
    }

    /**
     * Bit 0 of mask overrides the given value. For example, mask 1 with non-null data still stores
     * null, mask 0 stores the data as given, and the marker is never read.
     */
    public ToAccountDetailsFragment(AccountDetailsViewData accountDetailsViewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (AccountDetailsViewData) null : accountDetailsViewData);
    }

    @Override
    public int getActionId() {
      return R.id.to_accountDetailsFragment;
    }

    /**
     * A new Bundle is built on every call. The branch is chosen from the class literal rather than
     * the runtime value, so every instance takes the same branch. Parcelable is tested first, so a
     * type that is both Parcelable and Serializable is stored with putParcelable. If it is
     * neither, the bundle is empty, and a null viewData is still written under "viewData" as a
     * null entry.
     */
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (Parcelable.class.isAssignableFrom(AccountDetailsViewData.class)) {
        // The cast through Object compiles whether or not the payload type is declared Parcelable.
        // This line only runs after the isAssignableFrom check has passed, so the cast cannot fail
        // here.
        result.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(AccountDetailsViewData.class)) {
        result.putSerializable("viewData", this.viewData);
      }
      return result;
    }

    @Override
    public boolean equals(Object other) {
      // The same instance is always equal. Otherwise equality needs the same directions class and
      // a passing Intrinsics.areEqual check on viewData. Directions of different classes are never equal, even
      // when their data match.
      if (this != other) {
        if (other instanceof ToAccountDetailsFragment) {
          ToAccountDetailsFragment toaccountdetailsfragment = (ToAccountDetailsFragment) other;
          // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to
          // viewData.equals. Two directions created with no data therefore compare equal.
          if (Intrinsics.areEqual(viewData, toaccountdetailsfragment.viewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Consistent with equals: equal payloads give equal hashes, and a null payload hashes to 0.
     * The action id is not mixed in, so directions of different classes can share a hash while
     * staying unequal.
     */
    @Override
    public int hashCode() {
      AccountDetailsViewData data = this.viewData;
      return data != null ? data.hashCode() : 0;
    }

    /**
     * StringBuilder.append(Object) writes "null" for a missing payload, giving
     * "ToAccountDetailsFragment(viewData=null)".
     */
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToAccountDetailsFragment(viewData=");
      stringBuilder.append(viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }

  /**
   * Mirrors ToAccountDetailsFragment, differing only in the action id and the payload type. The
   * receiving screen must read the "viewData" key with a matching type.
   */
  private static final class ToPaymentMethodsFragment implements NavDirections {
    private final PaymentMethodsViewData viewData;

    public ToPaymentMethodsFragment() {
      this(null, 1, null);
    }

    public ToPaymentMethodsFragment(PaymentMethodsViewData paymentMethodsViewData) {
      this.viewData = paymentMethodsViewData;
    }

    public ToPaymentMethodsFragment(PaymentMethodsViewData paymentMethodsViewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (PaymentMethodsViewData) null : paymentMethodsViewData);
    }

    @Override
    public int getActionId() {
      // Ties these directions to R.id.to_paymentMethodsFragment; if this id is not an action
      // reachable from the current destination, navigation with these directions cannot proceed.
      return R.id.to_paymentMethodsFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (Parcelable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
        result.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
        result.putSerializable("viewData", this.viewData);
      }
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToPaymentMethodsFragment) {
          ToPaymentMethodsFragment topaymentmethodsfragment = (ToPaymentMethodsFragment) other;
          if (Intrinsics.areEqual(viewData, topaymentmethodsfragment.viewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      PaymentMethodsViewData data = this.viewData;
      return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToPaymentMethodsFragment(viewData=");
      stringBuilder.append(viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }

  /**
   * Same shape as the other payload directions, carrying AutoPayViewData under the "viewData" key
   * for R.id.to_autoPayEnrollmentFragment.
   */
  private static final class ToAutoPayEnrollmentFragment implements NavDirections {
    private final AutoPayViewData viewData;

    public ToAutoPayEnrollmentFragment() {
      this(null, 1, null);
    }

    public ToAutoPayEnrollmentFragment(AutoPayViewData autoPayViewData) {
      this.viewData = autoPayViewData;
    }

    public ToAutoPayEnrollmentFragment(AutoPayViewData autoPayViewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (AutoPayViewData) null : autoPayViewData);
    }

    @Override
    public int getActionId() {
      return R.id.to_autoPayEnrollmentFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The storage branch depends on how AutoPayViewData is declared, so changing that type's
      // Parcelable or Serializable status changes how the argument is packed.
      if (Parcelable.class.isAssignableFrom(AutoPayViewData.class)) {
        result.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(AutoPayViewData.class)) {
        result.putSerializable("viewData", this.viewData);
      }
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToAutoPayEnrollmentFragment) {
          ToAutoPayEnrollmentFragment toautopayenrollmentfragment = (ToAutoPayEnrollmentFragment) other;
          if (Intrinsics.areEqual(viewData, toautopayenrollmentfragment.viewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      AutoPayViewData data = this.viewData;
      return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToAutoPayEnrollmentFragment(viewData=");
      stringBuilder.append(viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }

  /**
   * Carries DeliveryInstructionsViewData. As with the others, the mask constructor with bit 0 set
   * stores null whatever data is passed.
   */
  private static final class ToDeliveryInstructionsFragment implements NavDirections {
    private final DeliveryInstructionsViewData viewData;

    public ToDeliveryInstructionsFragment() {
      this(null, 1, null);
    }

    public ToDeliveryInstructionsFragment(DeliveryInstructionsViewData deliveryInstructionsViewData) {
      this.viewData = deliveryInstructionsViewData;
    }

    public ToDeliveryInstructionsFragment(DeliveryInstructionsViewData deliveryInstructionsViewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (DeliveryInstructionsViewData) null : deliveryInstructionsViewData);
    }

    @Override
    public int getActionId() {
      return R.id.to_deliveryInstructionsFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (Parcelable.class.isAssignableFrom(DeliveryInstructionsViewData.class)) {
        result.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(DeliveryInstructionsViewData.class)) {
        result.putSerializable("viewData", this.viewData);
      }
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToDeliveryInstructionsFragment) {
          ToDeliveryInstructionsFragment todeliveryinstructionsfragment = (ToDeliveryInstructionsFragment) other;
          // Equality ignores identity beyond the shortcut above: two separately built directions
          // holding equal instruction data are equal.
          if (Intrinsics.areEqual(viewData, todeliveryinstructionsfragment.viewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      DeliveryInstructionsViewData data = this.viewData;
      return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToDeliveryInstructionsFragment(viewData=");
      stringBuilder.append(viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }

  /**
   * Carries AllDeliveriesViewData under "viewData" for R.id.to_allDeliveriesFragment.
   */
  private static final class ToAllDeliveriesFragment implements NavDirections {
    private final AllDeliveriesViewData viewData;

    public ToAllDeliveriesFragment() {
      this(null, 1, null);
    }

    public ToAllDeliveriesFragment(AllDeliveriesViewData allDeliveriesViewData) {
      this.viewData = allDeliveriesViewData;
    }

    public ToAllDeliveriesFragment(AllDeliveriesViewData allDeliveriesViewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (AllDeliveriesViewData) null : allDeliveriesViewData);
    }

    @Override
    public int getActionId() {
      return R.id.to_allDeliveriesFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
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
        if (other instanceof ToAllDeliveriesFragment) {
          ToAllDeliveriesFragment toalldeliveriesfragment = (ToAllDeliveriesFragment) other;
          if (Intrinsics.areEqual(viewData, toalldeliveriesfragment.viewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      AllDeliveriesViewData data = this.viewData;
      // Returns 0 when there is no payload, so all empty ToAllDeliveriesFragment instances share
      // one hash, matching their mutual equality.
      return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToAllDeliveriesFragment(viewData=");
      stringBuilder.append(viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }

  /**
   * Carries NotificationPreferencesViewData under "viewData" for
   * R.id.to_notificationPreferencesFragment.
   */
  private static final class ToNotificationPreferencesFragment implements NavDirections {
    private final NotificationPreferencesViewData viewData;

    public ToNotificationPreferencesFragment() {
      this(null, 1, null);
    }

    public ToNotificationPreferencesFragment(NotificationPreferencesViewData notificationPreferencesViewData) {
      this.viewData = notificationPreferencesViewData;
    }

    public ToNotificationPreferencesFragment(NotificationPreferencesViewData notificationPreferencesViewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (NotificationPreferencesViewData) null : notificationPreferencesViewData);
    }

    @Override
    public int getActionId() {
      return R.id.to_notificationPreferencesFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // If NotificationPreferencesViewData is neither Parcelable nor Serializable, neither branch
      // runs and the destination receives no preferences argument.
      if (Parcelable.class.isAssignableFrom(NotificationPreferencesViewData.class)) {
        result.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(NotificationPreferencesViewData.class)) {
        result.putSerializable("viewData", this.viewData);
      }
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToNotificationPreferencesFragment) {
          ToNotificationPreferencesFragment tonotificationpreferencesfragment = (ToNotificationPreferencesFragment) other;
          if (Intrinsics.areEqual(viewData, tonotificationpreferencesfragment.viewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      NotificationPreferencesViewData data = this.viewData;
      return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToNotificationPreferencesFragment(viewData=");
      stringBuilder.append(viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }

  /**
   * Unlike the other directions, this class stores its payload in a field named
   * customerSupportMessageViewData, and that name is also used as its Bundle key.
   */
  private static final class ToCustomerSupportMessageFragment implements NavDirections {
    private final CustomerSupportMessageViewData customerSupportMessageViewData;

    public ToCustomerSupportMessageFragment() {
      this(null, 1, null);
    }

    public ToCustomerSupportMessageFragment(CustomerSupportMessageViewData customerSupportMessageViewData) {
      this.customerSupportMessageViewData = customerSupportMessageViewData;
    }

    public ToCustomerSupportMessageFragment(CustomerSupportMessageViewData customerSupportMessageViewData, int mask, DefaultConstructorMarker marker) {
      // Bit 0 of mask replaces the message data with null. For example, mask 1 yields a
      // payload-less instance, the same one the no-argument constructor builds.
      this((mask & 1) != 0 ? (CustomerSupportMessageViewData) null : customerSupportMessageViewData);
    }

    @Override
    public int getActionId() {
      return R.id.to_customerSupportMessageFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (Parcelable.class.isAssignableFrom(CustomerSupportMessageViewData.class)) {
        // The key here is "customerSupportMessageViewData" rather than "viewData", so the message
        // screen must read this exact key.
        result.putParcelable("customerSupportMessageViewData", (Parcelable) (Object) this.customerSupportMessageViewData);
      } else if (Serializable.class.isAssignableFrom(CustomerSupportMessageViewData.class)) {
        result.putSerializable("customerSupportMessageViewData", this.customerSupportMessageViewData);
      }
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToCustomerSupportMessageFragment) {
          ToCustomerSupportMessageFragment tocustomersupportmessagefragment = (ToCustomerSupportMessageFragment) other;
          // Two message directions are equal when both payloads are null or when the payloads are
          // equal by their own equals.
          if (Intrinsics.areEqual(customerSupportMessageViewData, tocustomersupportmessagefragment.customerSupportMessageViewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      CustomerSupportMessageViewData data = this.customerSupportMessageViewData;
      return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      // The label text matches the field name, giving for example
      // "ToCustomerSupportMessageFragment(customerSupportMessageViewData=null)" when no data was
      // supplied.
      stringBuilder.append("ToCustomerSupportMessageFragment(customerSupportMessageViewData=");
      stringBuilder.append(customerSupportMessageViewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
}

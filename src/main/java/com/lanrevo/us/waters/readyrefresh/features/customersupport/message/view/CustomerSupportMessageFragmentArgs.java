/*
 * Holds the navigation arguments for the support message screen: one optional
 * CustomerSupportMessageViewData stored under the key "customerSupportMessageViewData".
 * Companion.fromBundle reads that key from a Bundle and wraps the value, or null when the key is
 * missing, and the static fromBundle forwards to it. The args behave as a value type, since
 * equals, hashCode and toString all derive from the single field.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CustomerSupportMessageFragmentArgs {
  /**
   * The single Companion instance; the message fragment parses its arguments through it.
   */
  public static final Companion companion = new Companion(null);

  /**
   * Null when the bundle lacks the key or the constructor defaulted it.
   */
  private final com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData customerSupportMessageViewData;

  /**
   * Passes mask 1, so the data defaults to null.
   */
  public CustomerSupportMessageFragmentArgs() {
    this(null, 1, null);
  }

  public CustomerSupportMessageFragmentArgs(com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData customerSupportMessageViewData) {
    super();
    this.customerSupportMessageViewData = customerSupportMessageViewData;
  }

  // Default-arguments constructor: bit 0 of the mask selects the null default
  public CustomerSupportMessageFragmentArgs(com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData customerSupportMessageViewData, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : customerSupportMessageViewData);
  }

  public static final CustomerSupportMessageFragmentArgs fromBundle(Bundle bundle) {
    return companion.fromBundle(bundle);
  }

  public final com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData getCustomerSupportMessageViewData() {
    return customerSupportMessageViewData;
  }

  @Override
  public boolean equals(Object obj) {
    if(this != obj) {
      // Equal when it is the same instance, or another args object whose data match through Intrinsics.areEqual.
      if(!(obj instanceof CustomerSupportMessageFragmentArgs && Intrinsics.areEqual(customerSupportMessageViewData, ((CustomerSupportMessageFragmentArgs)obj).customerSupportMessageViewData))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData data = customerSupportMessageViewData;
    // Null data hashes to 0, which agrees with equals treating two null-data args as equal.
    return data != null ? data.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "CustomerSupportMessageFragmentArgs(customerSupportMessageViewData=" + customerSupportMessageViewData + ")";
  }

  public static final class Companion {
    private Companion() {
      super();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final CustomerSupportMessageFragmentArgs fromBundle(Bundle bundle) {
      // Sets the class loader before reading so the Bundle can restore the app's own Parcelable
      // classes.
      bundle.setClassLoader(CustomerSupportMessageFragmentArgs.class.getClassLoader());
      com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData customerSupportMessageViewData;
      if(bundle.containsKey("customerSupportMessageViewData")) {
        // Checks the declared class, not the stored value, and only when the key is present: it
        // throws only if CustomerSupportMessageViewData itself implements neither Parcelable nor
        // Serializable.
        if(!Parcelable.class.isAssignableFrom(com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData.class) && !Serializable.class.isAssignableFrom(com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData.class)) {
          throw new UnsupportedOperationException(com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // An unchecked cast: a key that holds null gives null data, the same as a missing key, and
        // a value of another type throws ClassCastException.
        customerSupportMessageViewData = (com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData)bundle.get("customerSupportMessageViewData");
      }
      else {
        customerSupportMessageViewData = null;
      }
      return new CustomerSupportMessageFragmentArgs(customerSupportMessageViewData);
    }
  }
}

/*
 * Holds an immutable snapshot of what a delivery summary view shows: a confirmed flag, the
 * delivery date and arrival window, the year, the cart, flags such as autoPay and mroCustomer,
 * contact details, a coupon name and membership data. Values are set once through one of three
 * constructors and are read back only through getters, with no setters. The no-argument and mask
 * constructors both delegate to the full constructor, which rejects null for six of the strings.
 * Any changed state therefore has to be built as a new instance.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverysummary.view;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.DeliveryConfirmation;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliverySummaryViewState {
  /**
   * Every field is final and private, so a state never changes after construction and can be
   * shared between readers.
   */
  private final boolean confirmed;
  private final String deliveryDate;
  private final String arrivingFromDate;
  private final String arrivingToDate;
  private final String year;
  private final CartForNextDelivery cartForNextDelivery;
  private final boolean mroCustomer;
  private final boolean autoPay;
  private final boolean expanded;
  private final boolean loading;
  private final String email;
  private final String billingAddress;
  private final DeliveryConfirmation deliveryConfirmation;
  private final String couponName;
  private final MembershipData membershipData;

  public DeliverySummaryViewState() {
    // 32767 is 0x7FFF, which has all fifteen low bits set. Every parameter is therefore replaced:
    // booleans become false, the six checked strings become "", and the other references become
    // null. The nulls passed here for those six strings never reach the null checks.
    this(false, null, null, null, null, null, false, false, false, false, null, null, null, null, null, 32767, null);
  }

  public DeliverySummaryViewState(boolean confirmed, String deliveryDate, String arrivingFromDate,
      String arrivingToDate, String year, CartForNextDelivery cartForNextDelivery, boolean mroCustomer,
      boolean autoPay, boolean expanded, boolean loading, String email, String billingAddress,
      DeliveryConfirmation deliveryConfirmation, String couponName, MembershipData membershipData) {
    // The six strings passed to Intrinsics.checkNotNullParameter are exactly those whose mask
    // default is "" rather than null. The other reference-typed parameters, including the string
    // couponName, default to null.
    Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
    Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
    Intrinsics.checkNotNullParameter(arrivingToDate, "arrivingToDate");
    Intrinsics.checkNotNullParameter(year, "year");
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(billingAddress, "billingAddress");
    this.confirmed = confirmed;
    this.deliveryDate = deliveryDate;
    this.arrivingFromDate = arrivingFromDate;
    this.arrivingToDate = arrivingToDate;
    this.year = year;
    this.cartForNextDelivery = cartForNextDelivery;
    this.mroCustomer = mroCustomer;
    this.autoPay = autoPay;
    this.expanded = expanded;
    this.loading = loading;
    this.email = email;
    this.billingAddress = billingAddress;
    this.deliveryConfirmation = deliveryConfirmation;
    this.couponName = couponName;
    this.membershipData = membershipData;
  }

  // Each set bit of mask replaces the parameter at that position with its default value.
  public DeliverySummaryViewState(boolean confirmed, String deliveryDate, String arrivingFromDate,
      String arrivingToDate, String year, CartForNextDelivery cartForNextDelivery, boolean mroCustomer,
      boolean autoPay, boolean expanded, boolean loading, String email, String billingAddress,
      DeliveryConfirmation deliveryConfirmation, String couponName, MembershipData membershipData, int mask,
      DefaultConstructorMarker marker) {
    // Bits follow the parameter order, with 0x1 for confirmed up to 0x4000 for membershipData. For
    // example, mask 0x402 sets deliveryDate and email to "" and keeps every other value as passed.
    // The marker argument is never read; it only makes this signature distinct.
    this((mask & 1) != 0 ? false : confirmed, (mask & 2) != 0 ? "" : deliveryDate,
        (mask & 4) != 0 ? "" : arrivingFromDate, (mask & 8) != 0 ? "" : arrivingToDate,
        (mask & 0x10) != 0 ? "" : year, (mask & 0x20) != 0 ? null : cartForNextDelivery,
        (mask & 0x40) != 0 ? false : mroCustomer, (mask & 0x80) != 0 ? false : autoPay,
        (mask & 0x100) != 0 ? false : expanded, (mask & 0x200) != 0 ? false : loading,
        (mask & 0x400) != 0 ? "" : email, (mask & 0x800) != 0 ? "" : billingAddress,
        (mask & 0x1000) != 0 ? null : deliveryConfirmation, (mask & 0x2000) != 0 ? null : couponName,
        (mask & 0x4000) != 0 ? null : membershipData);
  }

  public final String getArrivingFromDate() {
    return arrivingFromDate;
  }

  public final String getArrivingToDate() {
    return arrivingToDate;
  }

  public final String getBillingAddress() {
    return billingAddress;
  }

  /**
   * May return null, as can getDeliveryConfirmation, getCouponName and getMembershipData, because
   * their defaults are null.
   */
  public final CartForNextDelivery getCartForNextDelivery() {
    return cartForNextDelivery;
  }

  public final String getCouponName() {
    return couponName;
  }

  public final DeliveryConfirmation getDeliveryConfirmation() {
    return deliveryConfirmation;
  }

  /**
   * Never null, because the constructor checks it; the same holds for the other five checked
   * strings.
   */
  public final String getDeliveryDate() {
    return deliveryDate;
  }

  public final String getEmail() {
    return email;
  }

  public final MembershipData getMembershipData() {
    return membershipData;
  }

  public final String getYear() {
    return year;
  }

  public final boolean getExpanded() {
    return expanded;
  }

  public final boolean getLoading() {
    return loading;
  }

  public final boolean getAutoPay() {
    return autoPay;
  }

  public final boolean getMroCustomer() {
    return mroCustomer;
  }

  public final boolean getConfirmed() {
    return confirmed;
  }
}

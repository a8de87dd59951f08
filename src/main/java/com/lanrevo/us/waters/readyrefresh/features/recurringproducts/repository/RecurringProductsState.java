/*
 * Immutable value holder that bundles the cart for the next delivery, a delivery state string,
 * subscribed and eligible flags, and membership data. Every field is final and exposed only
 * through a getter.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData;

import kotlin.jvm.internal.Intrinsics;

public final class RecurringProductsState
{
  /**
   * Never returns null, because the constructor rejects a null deliveryState before storing
   * anything.
   */
  public final String getDeliveryState()
  {
    return this.deliveryState;
  }
  
  public final boolean isSubscribed()
  {
    return this.isSubscribed;
  }
  
  public final MembershipData getMembership()
  {
    return this.membership;
  }
  
  /**
   * May return null, since the constructor stores the cart without a check; getMembership behaves
   * the same way.
   */
  public final CartForNextDelivery getCart()
  {
    return this.cart;
  }
  
  public final boolean isEligible()
  {
    return this.isEligible;
  }
  
  /**
   * cart and membership are stored as given with no check applied. Only deliveryState is passed to
   * Intrinsics.checkNotNullParameter before the fields are set.
   */
  public RecurringProductsState(CartForNextDelivery cart, String deliveryState, boolean isSubscribed, boolean isEligible, MembershipData membership)
  {
    Intrinsics.checkNotNullParameter(deliveryState, "deliveryState");
    this.cart = cart;
    this.deliveryState = deliveryState;
    this.isSubscribed = isSubscribed;
    this.isEligible = isEligible;
    this.membership = membership;
  }
  
  private final String deliveryState;
  
  private final boolean isSubscribed;
  
  private final MembershipData membership;
  
  private final CartForNextDelivery cart;
  
  private final boolean isEligible;
}

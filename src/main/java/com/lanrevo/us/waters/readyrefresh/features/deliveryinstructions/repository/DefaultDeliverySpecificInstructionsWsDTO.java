/*
 * Mutable holder for an action and two delivery strings; each field starts null and is read and
 * written only through its getter and setter, and @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository;

import androidx.annotation.Keep;

@Keep
public final class DefaultDeliverySpecificInstructionsWsDTO {
  private String action;
  private String delivery1;
  private String delivery2;

  public final String getAction() {
    return action;
  }

  public final void setAction(final String action) {
    this.action = action;
  }

  public final String getDelivery1() {
    return delivery1;
  }

  public final void setDelivery1(final String delivery1) {
    this.delivery1 = delivery1;
  }

  public final String getDelivery2() {
    return delivery2;
  }

  public final void setDelivery2(final String delivery2) {
    this.delivery2 = delivery2;
  }
}

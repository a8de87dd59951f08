package com.lanrevo.us.waters.readyrefresh.features.payment.repository;

public final class DefaultAmounts {
  /**
   * Single shared instance; the private constructor prevents any other.
   */
  public static final DefaultAmounts instance = new DefaultAmounts();

  // Used when the balance response leaves an amount out.
  private static final float defaultValue = kotlin.jvm.internal.FloatCompanionObject.INSTANCE.getMIN_VALUE();

  private DefaultAmounts() {}

  public final float getDefaultValue() {
    return defaultValue;
  }

}

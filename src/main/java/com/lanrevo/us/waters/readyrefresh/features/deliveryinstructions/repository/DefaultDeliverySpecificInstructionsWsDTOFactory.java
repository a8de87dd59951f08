/*
 * Supplies DefaultDeliverySpecificInstructionsWsDTO objects to dependency injection: get() and
 * createDto() return a new empty DTO on every call, while getInstance() returns one shared
 * factory.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository;

import dagger.internal.Factory;

public final class DefaultDeliverySpecificInstructionsWsDTOFactory
    implements Factory<DefaultDeliverySpecificInstructionsWsDTO> {
  public static DefaultDeliverySpecificInstructionsWsDTOFactory getInstance() {
    return DefaultDeliverySpecificInstructionsWsDTOFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultDeliverySpecificInstructionsWsDTO createDto() {
    return new DefaultDeliverySpecificInstructionsWsDTO();
  }

  @Override
  public DefaultDeliverySpecificInstructionsWsDTO get() {
    return createDto();
  }

  /**
   * The JVM creates INSTANCE once, when getInstance() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DefaultDeliverySpecificInstructionsWsDTOFactory INSTANCE =
        new DefaultDeliverySpecificInstructionsWsDTOFactory();
  }
}

/*
 * Assigns the given DefaultDeliverySpecificInstructionsWsDTO straight into the fragment's
 * instructionsDTO field; the fragment holds the value only after this call.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.view;

import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTO;

@SuppressWarnings("unused")
public final class DeliveryInstructionsFragmentInjector {
  public static void injectDeliverySpecificInstructions(DeliveryInstructionsFragment fragment, DefaultDeliverySpecificInstructionsWsDTO instructionsDTO) {
    fragment.instructionsDTO = instructionsDTO;
  }
}

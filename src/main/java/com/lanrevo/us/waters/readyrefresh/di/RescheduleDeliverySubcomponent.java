/*
 * Declares an injector for RescheduleDeliveryFragment, with a nested factory type that creates an
 * injector for each fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view.RescheduleDeliveryFragment;
import dagger.android.AndroidInjector;

public interface RescheduleDeliverySubcomponent extends AndroidInjector<RescheduleDeliveryFragment> {

  public interface Builder extends AndroidInjector.Factory<RescheduleDeliveryFragment> {
  }
}

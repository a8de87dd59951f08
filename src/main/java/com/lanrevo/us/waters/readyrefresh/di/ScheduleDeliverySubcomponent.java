/*
 * Declares an injector for ScheduleDeliveryFragment, with a nested factory type that creates an
 * injector for each fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.view.ScheduleDeliveryFragment;
import dagger.android.AndroidInjector;

public interface ScheduleDeliverySubcomponent extends
    AndroidInjector<ScheduleDeliveryFragment> {

  public interface Builder extends AndroidInjector.Factory<ScheduleDeliveryFragment> {
  }
}

/*
 * Declares an injector for ScheduleBottlePickupFragment, with a nested factory type that creates
 * an injector for each fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.view.ScheduleBottlePickupFragment;
import dagger.android.AndroidInjector;

public interface ScheduleBottlePickupSubcomponent extends
    AndroidInjector<ScheduleBottlePickupFragment> {

  public interface Builder extends AndroidInjector.Factory<ScheduleBottlePickupFragment> {
  }
}

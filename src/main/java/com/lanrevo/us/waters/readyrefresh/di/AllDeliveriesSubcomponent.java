/*
 * Declares an injector for AllDeliveriesFragment, plus a nested factory type that creates an
 * injector for each given fragment.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view.AllDeliveriesFragment;
import dagger.android.AndroidInjector;

public interface AllDeliveriesSubcomponent
    extends AndroidInjector<AllDeliveriesFragment> {

  public interface Builder extends AndroidInjector.Factory<AllDeliveriesFragment> {

  }
}

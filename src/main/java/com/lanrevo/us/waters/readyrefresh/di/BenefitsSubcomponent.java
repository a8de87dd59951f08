/*
 * Declares an injector for BenefitsFragment, with a nested factory type that creates an injector
 * per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view.BenefitsFragment;
import dagger.android.AndroidInjector;

public interface BenefitsSubcomponent extends AndroidInjector<BenefitsFragment> {

  interface Builder extends AndroidInjector.Factory<BenefitsFragment> {
  }
}

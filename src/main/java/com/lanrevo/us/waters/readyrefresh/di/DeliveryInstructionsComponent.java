/*
 * Dagger injector for DeliveryInstructionsFragment, with a nested Builder serving as the
 * AndroidInjector.Factory whose create(fragment) returns this injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.view.DeliveryInstructionsFragment;

public interface DeliveryInstructionsComponent extends dagger.android.AndroidInjector<DeliveryInstructionsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<DeliveryInstructionsFragment> {
    }
}

/*
 * Dagger injector for EditExistingBillingAddressFragment, kept separate from the new-address
 * screen's injector, with a nested Builder acting as its AndroidInjector.Factory.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view.EditExistingBillingAddressFragment;

public interface EditExistingBillingAddressComponent extends dagger.android.AndroidInjector<EditExistingBillingAddressFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<EditExistingBillingAddressFragment> {
    }
}

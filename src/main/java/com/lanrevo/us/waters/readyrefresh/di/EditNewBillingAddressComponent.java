/*
 * Dagger injector for EditNewBillingAddressFragment, distinct from the existing-address injector,
 * whose nested Builder is the AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view.EditNewBillingAddressFragment;

public interface EditNewBillingAddressComponent extends dagger.android.AndroidInjector<EditNewBillingAddressFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<EditNewBillingAddressFragment> {
    }
}

package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view.EditNewBillingAddressFragment;

/**
 * Builder's type argument must stay EditNewBillingAddressFragment, matching this interface.
 */
public interface EditNewBillingAddressComponent extends g.a.b<EditNewBillingAddressFragment> {
    interface Builder extends g.a.b.a<EditNewBillingAddressFragment> {
    }
}

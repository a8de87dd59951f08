package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view.EditExistingBillingAddressFragment;

/**
 * Builder's type argument must stay EditExistingBillingAddressFragment, matching this interface.
 */
public interface EditExistingBillingAddressComponent extends g.a.b<EditExistingBillingAddressFragment> {
    interface Builder extends g.a.b.a<EditExistingBillingAddressFragment> {
    }
}

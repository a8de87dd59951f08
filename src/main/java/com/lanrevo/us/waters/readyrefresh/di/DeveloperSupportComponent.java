package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.hidden.view.DeveloperSupportFragment;

/**
 * Builder's type argument must stay DeveloperSupportFragment, matching this interface.
 */
public interface DeveloperSupportComponent extends g.a.b<DeveloperSupportFragment> {
    interface Builder extends g.a.b.a<DeveloperSupportFragment> {
    }
}

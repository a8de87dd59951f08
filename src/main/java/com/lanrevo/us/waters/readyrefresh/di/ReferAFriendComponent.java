/*
 * Dagger injector for ReferAFriendFragment, with a nested Builder that is the
 * AndroidInjector.Factory creating this injector for the fragment.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.referfriend.view.ReferAFriendFragment;

public interface ReferAFriendComponent extends dagger.android.AndroidInjector<ReferAFriendFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ReferAFriendFragment> {
    }
}

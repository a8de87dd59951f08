/*
 * Declares the dagger.android injector for SendInvitationDialogFragment; its nested Builder is the
 * AndroidInjector.Factory that creates that injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.referfriend.view.SendInvitationDialogFragment;
import dagger.android.AndroidInjector;

public interface SendInvitationDialogFragmentInjector extends AndroidInjector<SendInvitationDialogFragment> {
  interface Builder extends AndroidInjector.Factory<SendInvitationDialogFragment> {}
}

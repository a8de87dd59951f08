/*
 * Declares an injector for ApplyCouponDialogFragment, with a nested factory type that creates an
 * injector per dialog instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.common.view.coupon.ApplyCouponDialogFragment;
import dagger.android.AndroidInjector;

public interface ApplyCouponDialogSubcomponent extends AndroidInjector<ApplyCouponDialogFragment> {

  interface Builder extends AndroidInjector.Factory<ApplyCouponDialogFragment> {
  }
}

/*
 * Click listener for the checkout banner that runs the stored cart navigation callback on each
 * click, whatever view is passed.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.view.View;

final class CheckoutBannerClickListener implements View.OnClickListener {
  final kotlin.jvm.functions.Function0 navigateToCart;

  CheckoutBannerClickListener(boolean willDeliverTomorrow, kotlin.jvm.functions.Function0 navigateToCart) {
    this.navigateToCart = navigateToCart;
  }

  @Override
  public final void onClick(View view) {
    this.navigateToCart.invoke();
  }
}

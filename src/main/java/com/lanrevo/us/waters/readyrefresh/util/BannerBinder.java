/*
 * Binds the alert and checkout banners. Each method sets a banner's visibility from the given data
 * and attaches a click listener that runs the supplied navigation callback.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts;

import kotlin.jvm.internal.Intrinsics;

public final class BannerBinder {
  public static final BannerBinder INSTANCE = new BannerBinder();

  private BannerBinder() {
  }

  public final void bindAlertBanner(AccountAlerts alerts, MaterialTextView alertBanner, Context context,
      kotlin.jvm.functions.Function0<kotlin.Unit> navigateToAlerts) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(navigateToAlerts, "navigateToAlerts");
    if (alertBanner != null) {
      // A null alerts object and a null alert list both count as zero alerts.
      int alertCount = (alerts != null ? alerts.getAccountAlerts() : null) != null ? alerts.getAccountAlerts().size() : 0;
      alertBanner.setVisibility(alertCount != 0 ? View.VISIBLE : View.GONE);
      alertBanner.setOnClickListener(new AlertBannerClickListener(alerts, navigateToAlerts, context));
      // A count of exactly one uses the singular text. Any other count, including 0 while the
      // banner is hidden, fills the plural text with the count as a string; for example, 3 alerts
      // give the plural text with "3".
      alertBanner.setText(alertCount == 1 ? context.getString(R.string.one_alert_banner_text)
          : context.getString(R.string.multiple_alerts_banner_text, String.valueOf(alertCount)));
    }
  }

  public final void bindCheckoutBanner(boolean willDeliverTomorrow, MaterialTextView checkoutBanner,
      kotlin.jvm.functions.Function0<kotlin.Unit> navigateToCart) {
    Intrinsics.checkNotNullParameter(checkoutBanner, "checkoutBanner");
    Intrinsics.checkNotNullParameter(navigateToCart, "navigateToCart");
    // The listener is attached even when the banner is hidden.
    checkoutBanner.setVisibility(willDeliverTomorrow ? View.VISIBLE : View.GONE);
    checkoutBanner.setOnClickListener(new CheckoutBannerClickListener(willDeliverTomorrow, navigateToCart));
  }
}

/*
 * Click listener for the alert banner that runs the stored navigation callback on every click,
 * whatever view was clicked.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.view.View;

import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts;

final class AlertBannerClickListener implements View.OnClickListener {
  final AccountAlerts alerts;

  final kotlin.jvm.functions.Function0 navigateToAlerts;

  AlertBannerClickListener(AccountAlerts alerts, kotlin.jvm.functions.Function0 navigateToAlerts, Context context) {
    this.alerts = alerts;
    this.navigateToAlerts = navigateToAlerts;
  }

  @Override
  public final void onClick(View view) {
    this.navigateToAlerts.invoke();
  }
}

/*
 * Shows the account's alerts in a bottom sheet. onCreateView inflates and stores the binding.
 * onViewCreated wires the close button to dismiss, reads the alerts from the fragment arguments,
 * and then calls setupRecyclerView. That method builds an AlertAdapter over those alerts and
 * attaches it to a vertical list. The adapter is given a callback that navigates to the payment
 * methods screen with a fixed PaymentMethodsViewData.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.view;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.binding.AccountAlertsBinding;
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlert;
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class AccountAlertsFragment extends BaseBottomSheetFragment {
  private HashMap viewCache;

  /**
   * Set in onCreateView. Every other method that reads it throws if it is still null, so
   * onCreateView must run first.
   */
  private AccountAlertsBinding binding;

  /**
   * Starts empty so there is a list even when the fragment has no arguments. onViewCreated may
   * overwrite it with null when the arguments hold no alerts.
   */
  private List<AccountAlert> accountAlerts = kotlin.collections.CollectionsKt.emptyList();

  private AlertAdapter adapter;

  private final void setupRecyclerView() {
    List<AccountAlert> it;
    // A null list falls back to an empty one, so the adapter always receives a non-null list.
    adapter = new AlertAdapter((it = accountAlerts) != null ? it : kotlin.collections.CollectionsKt.emptyList(), new Function0<Unit>() {

      @Override // kotlin.jvm.functions.Function0
      public Unit invoke() {
        navigate();
        return Unit.INSTANCE;
      }

      // Runs each time the adapter invokes the callback, building new directions on every
      // invocation and going through navigateSafely.
      public final void navigate() {
        // Only the "home" value differs from the defaults.
        AccountAlertsFragment.this.navigateSafely(AccountAlertsFragmentDirections.companion.toPaymentMethodsFragment(new PaymentMethodsViewData(false, false, false, false, false, "", null, "", "home", false, null)));
      }
    });
    AccountAlertsBinding accountAlertsBinding = binding;
    if (accountAlertsBinding != null) {
      RecyclerView recyclerView = accountAlertsBinding.alertList;
      // Vertical and not reversed, so alerts appear top to bottom in list order.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
      recyclerView.setAdapter(adapter);
      return;
    }
    // Reached only when no binding was stored. The helper throws, so the throw after it is never
    // executed.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  @Override // com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment, androidx.fragment.app.Fragment
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the superclass teardown and does nothing when the cache was never created.
    clearViewCache();
  }

  @Override // androidx.fragment.app.Fragment
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    AccountAlertsBinding accountAlertsBinding = binding;
    if (accountAlertsBinding != null) {
      accountAlertsBinding.closeDialog.setOnClickListener(new View.OnClickListener() {

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
          AccountAlertsFragment.this.dismiss();
        }
      });
      // Without arguments, accountAlerts keeps its current value, which is initially the empty
      // list.
      Bundle arguments = getArguments();
      if (arguments != null) {
        Intrinsics.checkNotNullExpressionValue(arguments, "it");
        AccountAlerts alerts = AccountAlertsFragmentArgs.companion.fromBundle(arguments).getAlerts();
        // Missing alerts leave a null list here, which setupRecyclerView turns into an empty list.
        accountAlerts = alerts != null ? alerts.getAccountAlerts() : null;
      }
      // Must come after the arguments are read; otherwise the adapter would be built over the old
      // list.
      setupRecyclerView();
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  @Override // androidx.fragment.app.Fragment
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager attaches the returned root view itself.
    AccountAlertsBinding binding = AccountAlertsBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "FragmentAccountAlertsBin\u2026flater, container, false)");
    this.binding = binding;
    if (binding != null) {
      return binding.getRoot();
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }


  public void clearViewCache() {
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}

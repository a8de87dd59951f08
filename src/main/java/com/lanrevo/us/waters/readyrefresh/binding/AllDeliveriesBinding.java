/*
 * Gives typed access to the views of the all-deliveries screen. inflate builds
 * R.layout.fragment_all_deliveries and passes the new root to bind. bind finds each required child
 * by id, stops with a NullPointerException at the first one missing, and wraps each of the three
 * included sub-layouts in that sub-layout's own binding class. The results go into final public
 * fields that callers read after construction, and the root is reached through getRoot.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AllDeliveriesBinding {
  /**
   * The root is private and returned by getRoot. It is the same view that inflate created or that
   * was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton overdueButton;

  @NonNull
  public final LinearLayoutCompat overdueNoDeliveriesContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView deliveriesRecycler;

  /**
   * errorLayout, switchAccountCard and noDeliveryLayout are nested bindings. Each is built by
   * calling its class's bind on the included view, so a child missing inside one of them throws
   * from that nested bind.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final AccountCardItemBinding switchAccountCard;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tabLine is held as a plain View, so a view of any type with the tabLine id satisfies the
   * lookup.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final NoDeliveryCardBinding noDeliveryLayout;

  /**
   * The constructor is private, so instances come only from inflate or bind.
   */
  private AllDeliveriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton overdueButton,
      @NonNull MaterialTextView overdueMessage,
      @NonNull LinearLayoutCompat overdueNoDeliveriesContainer, @NonNull ProgressBar loading,
      @NonNull CoordinatorLayout coordinator, @NonNull RecyclerView deliveriesRecycler,
      @NonNull ErrorStateBinding errorLayout, @NonNull AccountCardItemBinding switchAccountCard,
      @NonNull TabLayout tabLayout, @NonNull View tabLine,
      @NonNull NoDeliveryCardBinding noDeliveryLayout) {
    this.rootView = rootView;
    this.overdueButton = overdueButton;
    this.overdueNoDeliveriesContainer = overdueNoDeliveriesContainer;
    this.loading = loading;
    this.coordinator = coordinator;
    this.deliveriesRecycler = deliveriesRecycler;
    this.errorLayout = errorLayout;
    this.switchAccountCard = switchAccountCard;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.noDeliveryLayout = noDeliveryLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root itself rather than the parent. The
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_all_deliveries, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If bind then throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AllDeliveriesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      // The layout id is deliveriesRv, but the view is stored in the deliveriesRecycler field.
      id = R.id.deliveriesRv;
      RecyclerView deliveriesRecycler = rootView.findViewById(id);
      if (deliveriesRecycler == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before the remaining lookups.
      // A failure inside it is therefore reported ahead of any later missing view.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noDeliveryLayout;
      View noDeliveryLayout = rootView.findViewById(id);
      if (noDeliveryLayout == null) {
        break missingId;
      }
      NoDeliveryCardBinding binding_noDeliveryLayout = NoDeliveryCardBinding.bind(noDeliveryLayout);

      id = R.id.overdueButton;
      MaterialButton overdueButton = rootView.findViewById(id);
      if (overdueButton == null) {
        break missingId;
      }

      id = R.id.overdueMessage;
      MaterialTextView overdueMessage = rootView.findViewById(id);
      if (overdueMessage == null) {
        break missingId;
      }

      id = R.id.overdueNoDeliveriesContainer;
      LinearLayoutCompat overdueNoDeliveriesContainer = rootView.findViewById(id);
      if (overdueNoDeliveriesContainer == null) {
        break missingId;
      }

      id = R.id.switchAccountCard;
      View switchAccountCard = rootView.findViewById(id);
      if (switchAccountCard == null) {
        break missingId;
      }
      AccountCardItemBinding binding_switchAccountCard = AccountCardItemBinding.bind(switchAccountCard);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLine;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      // The cast comes last. If the root is not a ConstraintLayout, this throws a
      // ClassCastException after every child lookup has succeeded.
      return new AllDeliveriesBinding((ConstraintLayout) rootView, appBarLayout, overdueButton,
          overdueMessage, overdueNoDeliveriesContainer, loading, coordinator, deliveriesRecycler,
          binding_errorLayout, binding_switchAccountCard, tabLayout, tabLine,
          binding_noDeliveryLayout);
    }
    // id keeps the value set just before the break. For example, if the coordinator is missing, id
    // equals R.id.coordinator and the message ends in id/coordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

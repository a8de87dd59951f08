/*
 * Binds the home screen layout. inflate builds it from fragment_home and passes the root to bind,
 * which checks seventeen IDs in a fixed order. Nine of those views are wrapped at once by their
 * own binding classes, and the other views are cast to their widget types. Every view but the
 * barrier ends up in a public field. A failed lookup skips construction and throws a
 * NullPointerException naming the missing ID's resource, so a caller gets either a fully populated
 * binding or nothing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeliveryEditBinding actionButtons;

  /**
   * Filled from the view with ID alertsBanner, so the field name differs from the ID.
   */
  @NonNull
  public final AlertsBannerBinding alertBanner;

  /**
   * Bound from the view with ID cart_warning.
   */
  @NonNull
  public final TextViewBinding cartWarning;

  @NonNull
  public final DeliveredItemBinding deliveredItem;

  @NonNull
  public final DeliveryCardsBinding deliveryCardsLayout;

  @NonNull
  public final MaterialTextView deliveryConfirmedMessage;

  @NonNull
  public final MaterialTextView deliveryItemsHeader;

  @NonNull
  public final MaterialTextView deliveryItemsInTotal;

  @NonNull
  public final RecyclerView deliveryItemsList;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final NestedScrollView homeLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NextDeliveryCardItemBinding nextDeliveryItem;

  @NonNull
  public final NoDeliveryCardBinding noDeliveryLayout;

  @NonNull
  public final AppCompatImageView oneTimeDeliveryImageView;

  /**
   * Bound as an OverdueBalanceBinding from the view with ID unskipDeliveryLayout.
   */
  @NonNull
  public final OverdueBalanceBinding unskipDeliveryLayout;

  /**
   * bind requires barrier, but the constructor does not store it.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull DeliveryEditBinding actionButtons,
      @NonNull AlertsBannerBinding alertsBanner, @NonNull Barrier barrier,
      @NonNull TextViewBinding cartWarning,
      @NonNull DeliveredItemBinding deliveredItem, @NonNull DeliveryCardsBinding deliveryCardsLayout,
      @NonNull MaterialTextView deliveryConfirmedMessage,
      @NonNull MaterialTextView deliveryItemsHeader, @NonNull MaterialTextView deliveryItemsInTotal,
      @NonNull RecyclerView deliveryItemsList, @NonNull ErrorStateBinding errorLayout,
      @NonNull NestedScrollView homeLayout, @NonNull ProgressBar loading,
      @NonNull NextDeliveryCardItemBinding nextDeliveryItem, @NonNull NoDeliveryCardBinding noDeliveryLayout,
      @NonNull AppCompatImageView oneTimeDeliveryImageView,
      @NonNull OverdueBalanceBinding unskipDeliveryLayout) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.alertBanner = alertsBanner;
    this.cartWarning = cartWarning;
    this.deliveredItem = deliveredItem;
    this.deliveryCardsLayout = deliveryCardsLayout;
    this.deliveryConfirmedMessage = deliveryConfirmedMessage;
    this.deliveryItemsHeader = deliveryItemsHeader;
    this.deliveryItemsInTotal = deliveryItemsInTotal;
    this.deliveryItemsList = deliveryItemsList;
    this.errorLayout = errorLayout;
    this.homeLayout = homeLayout;
    this.loading = loading;
    this.nextDeliveryItem = nextDeliveryItem;
    this.noDeliveryLayout = noDeliveryLayout;
    this.oneTimeDeliveryImageView = oneTimeDeliveryImageView;
    this.unskipDeliveryLayout = unskipDeliveryLayout;
  }

  /**
   * Returns the ConstraintLayout that bind was given, which is the same view inflate created.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then attaches by
   * hand when asked. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all seventeen required views are present. Nine of them are wrapped
   * by their own binding classes and the rest are used as found.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return straight to the throw, and id keeps the ID whose lookup
    // returned null, so exactly one missing view is named, the first in this order.
    missingId: {
      id = R.id.actionButtons;
      View actionButtons = rootView.findViewById(id);
      if (actionButtons == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so an exception from inside it stops
      // binding before any later ID is checked.
      DeliveryEditBinding binding_actionButtons = DeliveryEditBinding.bind(actionButtons);

      id = R.id.alertsBanner;
      View alertsBanner = rootView.findViewById(id);
      if (alertsBanner == null) {
        break missingId;
      }
      // AlertsBannerBinding.bind casts this view itself to MaterialTextView, so an alertsBanner
      // view of another type fails here with ClassCastException rather than with the missing-view
      // error.
      AlertsBannerBinding binding_alertsBanner = AlertsBannerBinding.bind(alertsBanner);

      id = R.id.barrier;
      // The cast runs before the null check. A null result passes the cast and is caught below,
      // while a view of another class throws ClassCastException.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cart_warning;
      View cartWarning = rootView.findViewById(id);
      if (cartWarning == null) {
        break missingId;
      }
      TextViewBinding binding_cartWarning = TextViewBinding.bind(cartWarning);

      id = R.id.deliveredItem;
      View deliveredItem = rootView.findViewById(id);
      if (deliveredItem == null) {
        break missingId;
      }
      DeliveredItemBinding binding_deliveredItem = DeliveredItemBinding.bind(deliveredItem);

      id = R.id.deliveryCardsLayout;
      View deliveryCardsLayout = rootView.findViewById(id);
      if (deliveryCardsLayout == null) {
        break missingId;
      }
      DeliveryCardsBinding binding_deliveryCardsLayout = DeliveryCardsBinding.bind(deliveryCardsLayout);

      id = R.id.deliveryConfirmedMessage;
      // Plain views are cast at lookup, so a view with this ID but of another class throws
      // ClassCastException instead of being reported as missing.
      MaterialTextView deliveryConfirmedMessage = (MaterialTextView) rootView.findViewById(id);
      if (deliveryConfirmedMessage == null) {
        break missingId;
      }

      id = R.id.deliveryItemsHeader;
      MaterialTextView deliveryItemsHeader = (MaterialTextView) rootView.findViewById(id);
      if (deliveryItemsHeader == null) {
        break missingId;
      }

      id = R.id.deliveryItemsInTotal;
      MaterialTextView deliveryItemsInTotal = (MaterialTextView) rootView.findViewById(id);
      if (deliveryItemsInTotal == null) {
        break missingId;
      }

      id = R.id.deliveryItemsList;
      RecyclerView deliveryItemsList = (RecyclerView) rootView.findViewById(id);
      if (deliveryItemsList == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.homeLayout;
      NestedScrollView homeLayout = (NestedScrollView) rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextDeliveryItem;
      View nextDeliveryItem = rootView.findViewById(id);
      if (nextDeliveryItem == null) {
        break missingId;
      }
      NextDeliveryCardItemBinding binding_nextDeliveryItem = NextDeliveryCardItemBinding.bind(nextDeliveryItem);

      id = R.id.noDeliveryLayout;
      View noDeliveryLayout = rootView.findViewById(id);
      if (noDeliveryLayout == null) {
        break missingId;
      }
      NoDeliveryCardBinding binding_noDeliveryLayout = NoDeliveryCardBinding.bind(noDeliveryLayout);

      id = R.id.oneTimeDeliveryImageView;
      AppCompatImageView oneTimeDeliveryImageView = (AppCompatImageView) rootView.findViewById(id);
      if (oneTimeDeliveryImageView == null) {
        break missingId;
      }

      id = R.id.unskipDeliveryLayout;
      View unskipDeliveryLayout = rootView.findViewById(id);
      if (unskipDeliveryLayout == null) {
        break missingId;
      }
      OverdueBalanceBinding binding_unskipDeliveryLayout = OverdueBalanceBinding.bind(unskipDeliveryLayout);

      // Reached only when all seventeen lookups succeed. A layout whose root is not a
      // ConstraintLayout fails only at this last cast.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_actionButtons,
          binding_alertsBanner, barrier, binding_cartWarning, binding_deliveredItem,
          binding_deliveryCardsLayout, deliveryConfirmedMessage, deliveryItemsHeader,
          deliveryItemsInTotal, deliveryItemsList, binding_errorLayout, homeLayout, loading,
          binding_nextDeliveryItem, binding_noDeliveryLayout, oneTimeDeliveryImageView,
          binding_unskipDeliveryLayout);
    }
    // For example, if every view up to deliveryItemsList is found but errorLayout is not, id holds
    // R.id.errorLayout and the message is the fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the next delivery card, either by inflating R.layout.next_delivery_card_item
 * or by wrapping a view that already exists. bind looks up eleven required children by id. Three
 * of them are included sub layouts, handed to CurrentBalanceBinding, ConfirmedDeliveryBinding and
 * SkippedDeliveryLayoutBinding so that callers reach their views as nested binding objects. The
 * first missing id ends the search and is named in a NullPointerException;
 * ConfirmedDeliveryBinding.bind can also throw for its own missing children. All fields are final
 * and set once in the constructor.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class NextDeliveryCardItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView arrivingAt;

  @NonNull
  public final CurrentBalanceBinding cardButtonLayout;

  @NonNull
  public final AppCompatImageView chevronRight;

  @NonNull
  public final ConfirmedDeliveryBinding confirmedDeliveryLayout;

  @NonNull
  public final MaterialTextView deliveryDate;

  @NonNull
  public final MaterialTextView deliveryType;

  @NonNull
  public final ConstraintLayout nextDeliveryHolder;

  @NonNull
  public final SkippedDeliveryLayoutBinding skippedDeliveryLayout;

  @NonNull
  public final MaterialTextView viewAllDeliveries;

  @NonNull
  public final MaterialCardView deliveryCard;

  @NonNull
  public final MaterialTextView deliveryStatus;

  /**
   * accountCardView is required by bind but not stored. rootView and rootLayout are the same view,
   * so getRoot and nextDeliveryHolder return one object.
   */
  private NextDeliveryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView accountCardView, @NonNull MaterialTextView arrivingAt,
      @NonNull CurrentBalanceBinding cardButtonLayout, @NonNull AppCompatImageView chevronRight,
      @NonNull ConfirmedDeliveryBinding confirmedDeliveryLayout,
      @NonNull MaterialTextView deliveryDate, @NonNull MaterialTextView deliveryType,
      @NonNull ConstraintLayout rootLayout,
      @NonNull SkippedDeliveryLayoutBinding skippedDeliveryLayout,
      @NonNull MaterialTextView viewAllDeliveries,
      @NonNull MaterialCardView deliveryCard,
      @NonNull MaterialTextView deliveryStatus) {
    this.deliveryStatus = deliveryStatus;
    this.deliveryCard = deliveryCard;
    this.rootView = rootView;
    this.arrivingAt = arrivingAt;
    this.cardButtonLayout = cardButtonLayout;
    this.chevronRight = chevronRight;
    this.confirmedDeliveryLayout = confirmedDeliveryLayout;
    this.deliveryDate = deliveryDate;
    this.deliveryType = deliveryType;
    this.nextDeliveryHolder = rootLayout;
    this.skippedDeliveryLayout = skippedDeliveryLayout;
    this.viewAllDeliveries = viewAllDeliveries;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach set to false so that parent still supplies layout params
   * while this method decides on attachment itself. When attachToParent is true, parent must not
   * be null, because addView is called on it.
   */
  @NonNull
  public static NextDeliveryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_delivery_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextDeliveryCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and the first missing id is the one reported, so
      // reordering them changes which id an error names when several views are absent.
      id = R.id.accountCardView;
      MaterialCardView accountCardView = rootView.findViewById(id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.arrivingAt;
      MaterialTextView arrivingAt = rootView.findViewById(id);
      if (arrivingAt == null) {
        break missingId;
      }

      id = R.id.cardButtonLayout;
      View cardButtonLayout = rootView.findViewById(id);
      if (cardButtonLayout == null) {
        break missingId;
      }
      CurrentBalanceBinding binding_cardButtonLayout = CurrentBalanceBinding.bind(cardButtonLayout);

      // This lookup uses the chevron_right id, which is a different resource id from the
      // chevronRight used in RecurringProductsAddItemBinding.
      id = R.id.chevron_right;
      AppCompatImageView chevronRight = rootView.findViewById(id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.confirmedDeliveryLayout;
      View confirmedDeliveryLayout = rootView.findViewById(id);
      if (confirmedDeliveryLayout == null) {
        break missingId;
      }
      // ConfirmedDeliveryBinding.bind casts this included view to ConstraintLayout and searches
      // only inside it, so its icon, title and horizontal line must sit within the included layout
      // or bind throws from there.
      ConfirmedDeliveryBinding binding_confirmedDeliveryLayout = ConfirmedDeliveryBinding.bind(confirmedDeliveryLayout);

      id = R.id.deliveryDate;
      MaterialTextView deliveryDate = rootView.findViewById(id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.deliveryType;
      MaterialTextView deliveryType = rootView.findViewById(id);
      if (deliveryType == null) {
        break missingId;
      }

      // This cast comes after seven lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once those children have been found; a child missing earlier still
      // gives the NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.skippedDeliveryLayout;
      View skippedDeliveryLayout = rootView.findViewById(id);
      if (skippedDeliveryLayout == null) {
        break missingId;
      }
      SkippedDeliveryLayoutBinding binding_skippedDeliveryLayout = SkippedDeliveryLayoutBinding.bind(skippedDeliveryLayout);

      id = R.id.viewAllDeliveries;
      MaterialTextView viewAllDeliveries = rootView.findViewById(id);
      if (viewAllDeliveries == null) {
        break missingId;
      }

      id = R.id.deliveryCard;
      MaterialCardView deliveryCard = rootView.findViewById(id);
      if (deliveryCard == null) {
        break missingId;
      }
      id = R.id.deliveryStatus;
      MaterialTextView deliveryStatus = rootView.findViewById(id);
      if (deliveryStatus == null) {
        break missingId;
      }
      return new NextDeliveryCardItemBinding((ConstraintLayout) rootView, accountCardView, arrivingAt,
          binding_cardButtonLayout, chevronRight, binding_confirmedDeliveryLayout, deliveryDate,
          deliveryType, rootLayout, binding_skippedDeliveryLayout, viewAllDeliveries, deliveryCard, deliveryStatus);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // so an absent deliveryStatus is reported by that full name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

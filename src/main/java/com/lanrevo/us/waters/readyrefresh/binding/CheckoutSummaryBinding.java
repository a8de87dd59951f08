/*
 * Resolves the checkout summary screen's child views from a root view that already exists and
 * exposes them as public final fields. Each included sub-layout is wrapped in its own binding
 * through that type's bind method. The static bind method is the only way to build an instance,
 * because the constructor is private. It looks up each id in a fixed order and stops at the first
 * one that is missing. A failed lookup never yields a partly filled object: bind turns the last id
 * it tried into its resource name and throws NullPointerException instead.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Instances are immutable holders: every field is final and is set once by the constructor from
 * the views that bind found.
 */
public final class CheckoutSummaryBinding {
  @NonNull
  public final ApplyCouponBinding coupon;

  @NonNull
  public final MaterialTextView arrivingAt;

  @NonNull
  public final CartPromotionsBinding cartLevelPromotions;

  @NonNull
  public final ChipGroup couponChipGroup;

  @NonNull
  public final AddressBinding deliveryAddress;

  @NonNull
  public final MaterialTextView deliveryDate;

  @NonNull
  public final ItemsSummaryBinding deliveryItemsHeader;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final OrderSummaryBinding deliverySummary;

  @NonNull
  public final MaterialTextView futureDeliveryHorizontalLine;

  @NonNull
  public final FutureDeliveryBinding futureDeliveryLayout;

  /**
   * The seven horizontalLineN fields map one to one onto ids horizontalLine1 to horizontalLine7
   * and are all MaterialTextView, so renumbering ids in the layout silently reassigns them.
   */
  @NonNull
  public final MaterialTextView horizontalLine1;

  @NonNull
  public final MaterialTextView horizontalLine2;

  @NonNull
  public final MaterialTextView horizontalLine3;

  @NonNull
  public final MaterialTextView horizontalLine4;

  @NonNull
  public final MaterialTextView horizontalLine5;

  @NonNull
  public final MaterialTextView horizontalLine6;

  @NonNull
  public final MaterialTextView horizontalLine7;

  @NonNull
  public final SectionBinding eBillingSection;

  @NonNull
  public final MembershipSavingsBinding refreshPlusLayout;

  @NonNull
  public final FragmentRescheduleDeliveryBinding rescheduleDelivery;

  @NonNull
  public final MaterialTextView totalSaved;

  /**
   * Parameter order must match the call at the end of bind exactly, because many neighbouring
   * parameters share the type MaterialTextView and a swapped argument would still compile and wire
   * a field to the wrong view.
   */
  private CheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApplyCouponBinding applyCoupon, @NonNull MaterialTextView arrivingAt,
      @NonNull CartPromotionsBinding cartLevelPromotions, @NonNull ChipGroup couponsChipGroup,
      @NonNull AddressBinding deliveryAddress, @NonNull MaterialTextView deliveryDate,
      @NonNull ItemsSummaryBinding deliveryItemsHeader,
      @NonNull LinearLayout deliveryItemsListLayout, @NonNull OrderSummaryBinding deliverySummary,
      @NonNull MaterialTextView futureDeliveryHorizontalLine,
      @NonNull FutureDeliveryBinding futureDeliveryLayout,
      @NonNull MaterialTextView horizontalLine1, @NonNull MaterialTextView horizontalLine2,
      @NonNull MaterialTextView horizontalLine3, @NonNull MaterialTextView horizontalLine4,
      @NonNull MaterialTextView horizontalLine5, @NonNull MaterialTextView horizontalLine6,
      @NonNull MaterialTextView horizontalLine7, @NonNull SectionBinding paymentSection,
      @NonNull MembershipSavingsBinding refreshPlusLayout,
      @NonNull FragmentRescheduleDeliveryBinding rescheduleDelivery,
      @NonNull SkippedDeliveryLayoutBinding skippedDeliveryLayout,
      @NonNull MaterialTextView totalSaved, @NonNull OverdueBalanceBinding unskipDeliveryLayout) {
    this.coupon = applyCoupon;
    this.arrivingAt = arrivingAt;
    this.cartLevelPromotions = cartLevelPromotions;
    this.couponChipGroup = couponsChipGroup;
    this.deliveryAddress = deliveryAddress;
    this.deliveryDate = deliveryDate;
    this.deliveryItemsHeader = deliveryItemsHeader;
    this.productsContainer = deliveryItemsListLayout;
    this.deliverySummary = deliverySummary;
    this.futureDeliveryHorizontalLine = futureDeliveryHorizontalLine;
    this.futureDeliveryLayout = futureDeliveryLayout;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.horizontalLine5 = horizontalLine5;
    this.horizontalLine6 = horizontalLine6;
    this.horizontalLine7 = horizontalLine7;
    this.eBillingSection = paymentSection;
    this.refreshPlusLayout = refreshPlusLayout;
    this.rescheduleDelivery = rescheduleDelivery;
    this.totalSaved = totalSaved;
  }

  /**
   * Each step sets id before its lookup, so when a null check breaks out, id still names the view
   * that was not found. Example: if the root lacks horizontalLine4, every check from applyCoupon
   * through horizontalLine3 passes, id holds R.id.horizontalLine4, and the thrown message ends
   * with that id's resource name; later ids such as paymentSection are never looked up.
   */
  @NonNull
  public static CheckoutSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump: a full pass ends with the return inside it, so
    // only a break can reach the error code after it.
    missingId: {
      id = R.id.applyCoupon;
      View applyCoupon = rootView.findViewById(id);
      if (applyCoupon == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so anything it throws surfaces
      // before later ids here are checked.
      ApplyCouponBinding binding_applyCoupon = ApplyCouponBinding.bind(applyCoupon);

      id = R.id.arrivingAt;
      // findViewById searches the root and its descendants and returns a generic type that is cast
      // on assignment, so a view of another class under this id throws ClassCastException rather
      // than the missing-id error.
      MaterialTextView arrivingAt = rootView.findViewById(id);
      if (arrivingAt == null) {
        break missingId;
      }

      id = R.id.cartLevelPromotions;
      View cartLevelPromotions = rootView.findViewById(id);
      if (cartLevelPromotions == null) {
        break missingId;
      }
      CartPromotionsBinding binding_cartLevelPromotions = CartPromotionsBinding.bind(cartLevelPromotions);

      id = R.id.couponsChipGroup;
      ChipGroup couponsChipGroup = rootView.findViewById(id);
      if (couponsChipGroup == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      View deliveryAddress = rootView.findViewById(id);
      if (deliveryAddress == null) {
        break missingId;
      }
      AddressBinding binding_deliveryAddress = AddressBinding.bind(deliveryAddress);

      id = R.id.deliveryDate;
      MaterialTextView deliveryDate = rootView.findViewById(id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.deliveryItemsHeader;
      View deliveryItemsHeader = rootView.findViewById(id);
      if (deliveryItemsHeader == null) {
        break missingId;
      }
      ItemsSummaryBinding binding_deliveryItemsHeader = ItemsSummaryBinding.bind(deliveryItemsHeader);

      id = R.id.deliveryItemsListLayout;
      LinearLayout deliveryItemsListLayout = rootView.findViewById(id);
      if (deliveryItemsListLayout == null) {
        break missingId;
      }

      id = R.id.deliverySummary;
      View deliverySummary = rootView.findViewById(id);
      if (deliverySummary == null) {
        break missingId;
      }
      OrderSummaryBinding binding_deliverySummary = OrderSummaryBinding.bind(deliverySummary);

      id = R.id.futureDeliveryHorizontalLine;
      MaterialTextView futureDeliveryHorizontalLine = rootView.findViewById(id);
      if (futureDeliveryHorizontalLine == null) {
        break missingId;
      }

      id = R.id.futureDeliveryLayout;
      View futureDeliveryLayout = rootView.findViewById(id);
      if (futureDeliveryLayout == null) {
        break missingId;
      }
      FutureDeliveryBinding binding_futureDeliveryLayout = FutureDeliveryBinding.bind(futureDeliveryLayout);

      id = R.id.horizontalLine1;
      MaterialTextView horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      MaterialTextView horizontalLine2 = rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine3;
      MaterialTextView horizontalLine3 = rootView.findViewById(id);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = R.id.horizontalLine4;
      MaterialTextView horizontalLine4 = rootView.findViewById(id);
      if (horizontalLine4 == null) {
        break missingId;
      }

      id = R.id.horizontalLine5;
      MaterialTextView horizontalLine5 = rootView.findViewById(id);
      if (horizontalLine5 == null) {
        break missingId;
      }

      id = R.id.horizontalLine6;
      MaterialTextView horizontalLine6 = rootView.findViewById(id);
      if (horizontalLine6 == null) {
        break missingId;
      }

      id = R.id.horizontalLine7;
      MaterialTextView horizontalLine7 = rootView.findViewById(id);
      if (horizontalLine7 == null) {
        break missingId;
      }

      id = R.id.paymentSection;
      View paymentSection = rootView.findViewById(id);
      if (paymentSection == null) {
        break missingId;
      }
      SectionBinding binding_paymentSection = SectionBinding.bind(paymentSection);

      id = R.id.refreshPlusLayout;
      View refreshPlusLayout = rootView.findViewById(id);
      if (refreshPlusLayout == null) {
        break missingId;
      }
      MembershipSavingsBinding binding_refreshPlusLayout = MembershipSavingsBinding.bind(refreshPlusLayout);

      id = R.id.rescheduleDelivery;
      View rescheduleDelivery = rootView.findViewById(id);
      if (rescheduleDelivery == null) {
        break missingId;
      }
      // The reschedule container is bound with FragmentRescheduleDeliveryBinding.bind, so that
      // type decides what this view must contain.
      FragmentRescheduleDeliveryBinding binding_rescheduleDelivery = FragmentRescheduleDeliveryBinding.bind(rescheduleDelivery);

      id = R.id.skippedDeliveryLayout;
      View skippedDeliveryLayout = rootView.findViewById(id);
      if (skippedDeliveryLayout == null) {
        break missingId;
      }
      SkippedDeliveryLayoutBinding binding_skippedDeliveryLayout = SkippedDeliveryLayoutBinding.bind(skippedDeliveryLayout);

      id = R.id.totalSaved;
      MaterialTextView totalSaved = rootView.findViewById(id);
      if (totalSaved == null) {
        break missingId;
      }

      id = R.id.unskipDeliveryLayout;
      // This view is passed to OverdueBalanceBinding.bind, a type that does not follow the id's
      // name, so look there when changing this part of the layout.
      View unskipDeliveryLayout = rootView.findViewById(id);
      if (unskipDeliveryLayout == null) {
        break missingId;
      }
      OverdueBalanceBinding binding_unskipDeliveryLayout = OverdueBalanceBinding.bind(unskipDeliveryLayout);

      // The cast to ConstraintLayout happens only after every lookup succeeds; a root of any other
      // type throws ClassCastException here rather than a missing-id error.
      return new CheckoutSummaryBinding((ConstraintLayout) rootView, binding_applyCoupon,
          arrivingAt, binding_cartLevelPromotions, couponsChipGroup, binding_deliveryAddress,
          deliveryDate, binding_deliveryItemsHeader, deliveryItemsListLayout, binding_deliverySummary,
          futureDeliveryHorizontalLine, binding_futureDeliveryLayout, horizontalLine1, horizontalLine2,
          horizontalLine3, horizontalLine4, horizontalLine5, horizontalLine6, horizontalLine7,
          binding_paymentSection, binding_refreshPlusLayout, binding_rescheduleDelivery,
          binding_skippedDeliveryLayout, totalSaved, binding_unskipDeliveryLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception, never a null or partly filled binding, whenever a required view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

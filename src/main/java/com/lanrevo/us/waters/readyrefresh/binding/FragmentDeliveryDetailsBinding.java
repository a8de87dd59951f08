/*
 * Binds the delivery details screen, whose root must be a NestedScrollView, to typed fields. It
 * holds plain views for direct children and child bindings for each included section. inflate
 * expands R.layout.fragment_delivery_details and passes the root to bind. bind finds each required
 * view by id in a fixed sequence; for each include it finds the include's root and hands it to
 * that section's own bind. The first absent view ends the walk with a NullPointerException naming
 * it, so a partly filled binding is never constructed.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentDeliveryDetailsBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ApplyCouponBinding applyCoupon;

  @NonNull
  public final MaterialTextView arrivingAt;

  @NonNull
  public final BottlePickupBinding bottlePickup;

  @NonNull
  public final CartPromotionsBinding cartLevelPromotions;

  @NonNull
  public final TextViewBinding cartWarning;

  @NonNull
  public final MaterialButton contactCustomerSupportButton;

  @NonNull
  public final ChipGroup couponsChipGroup;

  @NonNull
  public final MaterialTextView delivered;

  @NonNull
  public final AddressBinding deliveryAddress;

  @NonNull
  public final MaterialTextView deliveryDate;

  @NonNull
  public final ConstraintLayout deliveryDetailsLayout;

  @NonNull
  public final ItemsSummaryBinding deliveryItemsHeader;

  @NonNull
  public final LinearLayout deliveryItemsListLayout;

  @NonNull
  public final OrderSummaryBinding deliverySummary;

  /**
   * A nested binding rather than a view; its own fields give access to the include's buttons and
   * root.
   */
  @NonNull
  public final EditDeliveryBinding editDelivery;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final FutureDeliveryBinding futureDeliveryLayout;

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

  /**
   * Unlike the other horizontal lines this one is typed as a plain View, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View horizontalLine7;

  @NonNull
  public final MaterialTextView horizontalLine8;

  @NonNull
  public final MaterialTextView horizontalLine9;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ItemsSummaryBinding outOfStockDeliveryItemsHeader;

  @NonNull
  public final LinearLayout outOfStockDeliveryItemsListLayout;

  @NonNull
  public final MaterialTextView outOfStockMessage;

  @NonNull
  public final MembershipSavingsBinding refreshPlusLayout;

  @NonNull
  public final RescheduleDeliveryRowBinding rescheduleDelivery;

  @NonNull
  public final PaymentMethodsItemBinding setNotificationPreferences;

  @NonNull
  public final MaterialButton skipDeliveryButton;

  @NonNull
  public final SkippedDeliveryLayoutBinding skippedDeliveryLayout;

  @NonNull
  public final MaterialTextView totalSaved;

  @NonNull
  public final OverdueBalanceBinding unskipDeliveryLayout;

  /**
   * The barrier argument is accepted so that bind can prove the view exists, but it is not stored
   * in any field.
   */
  private FragmentDeliveryDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ApplyCouponBinding applyCoupon, @NonNull MaterialTextView arrivingAt,
      @NonNull Barrier barrier, @NonNull BottlePickupBinding bottlePickup,
      @NonNull CartPromotionsBinding cartLevelPromotions, @NonNull TextViewBinding cartWarning,
      @NonNull MaterialButton contactCustomerSupportButton, @NonNull ChipGroup couponsChipGroup,
      @NonNull MaterialTextView delivered, @NonNull AddressBinding deliveryAddress,
      @NonNull MaterialTextView deliveryDate, @NonNull ConstraintLayout deliveryDetailsLayout,
      @NonNull ItemsSummaryBinding deliveryItemsHeader,
      @NonNull LinearLayout deliveryItemsListLayout, @NonNull OrderSummaryBinding deliverySummary,
      @NonNull EditDeliveryBinding editDelivery, @NonNull ErrorStateBinding errorLayout,
      @NonNull FutureDeliveryBinding futureDeliveryLayout,
      @NonNull MaterialTextView horizontalLine1, @NonNull MaterialTextView horizontalLine2,
      @NonNull MaterialTextView horizontalLine3, @NonNull MaterialTextView horizontalLine4,
      @NonNull MaterialTextView horizontalLine5, @NonNull MaterialTextView horizontalLine6,
      @NonNull View horizontalLine7, @NonNull MaterialTextView horizontalLine8,
      @NonNull MaterialTextView horizontalLine9, @NonNull ProgressBar loading,
      @NonNull ItemsSummaryBinding outOfStockDeliveryItemsHeader,
      @NonNull LinearLayout outOfStockDeliveryItemsListLayout,
      @NonNull MaterialTextView outOfStockMessage, @NonNull MembershipSavingsBinding refreshPlusLayout,
      @NonNull RescheduleDeliveryRowBinding rescheduleDelivery,
      @NonNull PaymentMethodsItemBinding setNotificationPreferences,
      @NonNull MaterialButton skipDeliveryButton, @NonNull SkippedDeliveryLayoutBinding skippedDeliveryLayout,
      @NonNull MaterialTextView totalSaved, @NonNull OverdueBalanceBinding unskipDeliveryLayout) {
    // The constructor only copies references. It is reached solely from bind after every lookup
    // has returned non-null.
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.arrivingAt = arrivingAt;
    this.bottlePickup = bottlePickup;
    this.cartLevelPromotions = cartLevelPromotions;
    this.cartWarning = cartWarning;
    this.contactCustomerSupportButton = contactCustomerSupportButton;
    this.couponsChipGroup = couponsChipGroup;
    this.delivered = delivered;
    this.deliveryAddress = deliveryAddress;
    this.deliveryDate = deliveryDate;
    this.deliveryDetailsLayout = deliveryDetailsLayout;
    this.deliveryItemsHeader = deliveryItemsHeader;
    this.deliveryItemsListLayout = deliveryItemsListLayout;
    this.deliverySummary = deliverySummary;
    this.editDelivery = editDelivery;
    this.errorLayout = errorLayout;
    this.futureDeliveryLayout = futureDeliveryLayout;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.horizontalLine5 = horizontalLine5;
    this.horizontalLine6 = horizontalLine6;
    this.horizontalLine7 = horizontalLine7;
    this.horizontalLine8 = horizontalLine8;
    this.horizontalLine9 = horizontalLine9;
    this.loading = loading;
    this.outOfStockDeliveryItemsHeader = outOfStockDeliveryItemsHeader;
    this.outOfStockDeliveryItemsListLayout = outOfStockDeliveryItemsListLayout;
    this.outOfStockMessage = outOfStockMessage;
    this.refreshPlusLayout = refreshPlusLayout;
    this.rescheduleDelivery = rescheduleDelivery;
    this.setNotificationPreferences = setNotificationPreferences;
    this.skipDeliveryButton = skipDeliveryButton;
    this.skippedDeliveryLayout = skippedDeliveryLayout;
    this.totalSaved = totalSaved;
    this.unskipDeliveryLayout = unskipDeliveryLayout;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the scroll view itself, which bind needs as its root.
    // parent is nullable here, but with attachToParent true a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind re-checks every required id, so a layout edit that drops a required view fails here at
    // inflation time rather than at first use of the field.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks out of this block to the code after it, with id left holding
    // the id just searched. For example, if both arrivingAt and loading are missing, only
    // arrivingAt is reported, because its lookup comes first.
    missingId: {
      id = R.id.applyCoupon;
      // Include roots are fetched as plain View and only checked for presence here; their concrete
      // type and contents are left to the nested bind.
      View applyCoupon = rootView.findViewById(id);
      if (applyCoupon == null) {
        break missingId;
      }
      // A nested bind can itself throw for a view missing inside the include. That exception names
      // the inner id, not R.id.applyCoupon, and leaves this method without reaching the code after
      // the block. The same holds for every nested bind below.
      ApplyCouponBinding binding_applyCoupon = ApplyCouponBinding.bind(applyCoupon);

      id = R.id.arrivingAt;
      MaterialTextView arrivingAt = rootView.findViewById(id);
      if (arrivingAt == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so this check passes if any descendant carries
      // R.id.barrier. That includes the barrier that EditDeliveryBinding requires inside the
      // editDelivery include.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottlePickup;
      View bottlePickup = rootView.findViewById(id);
      if (bottlePickup == null) {
        break missingId;
      }
      BottlePickupBinding binding_bottlePickup = BottlePickupBinding.bind(bottlePickup);

      id = R.id.cartLevelPromotions;
      View cartLevelPromotions = rootView.findViewById(id);
      if (cartLevelPromotions == null) {
        break missingId;
      }
      CartPromotionsBinding binding_cartLevelPromotions = CartPromotionsBinding.bind(cartLevelPromotions);

      // The resource id is cart_warning while the field is cartWarning, so renaming the id in the
      // layout means changing this constant, not the field.
      id = R.id.cart_warning;
      View cartWarning = rootView.findViewById(id);
      if (cartWarning == null) {
        break missingId;
      }
      TextViewBinding binding_cartWarning = TextViewBinding.bind(cartWarning);

      id = R.id.contactCustomerSupportButton;
      MaterialButton contactCustomerSupportButton = rootView.findViewById(id);
      if (contactCustomerSupportButton == null) {
        break missingId;
      }

      id = R.id.couponsChipGroup;
      ChipGroup couponsChipGroup = rootView.findViewById(id);
      if (couponsChipGroup == null) {
        break missingId;
      }

      id = R.id.delivered;
      MaterialTextView delivered = rootView.findViewById(id);
      if (delivered == null) {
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

      id = R.id.deliveryDetailsLayout;
      ConstraintLayout deliveryDetailsLayout = rootView.findViewById(id);
      if (deliveryDetailsLayout == null) {
        break missingId;
      }

      id = R.id.deliveryItemsHeader;
      View deliveryItemsHeader = rootView.findViewById(id);
      if (deliveryItemsHeader == null) {
        break missingId;
      }
      ItemsSummaryBinding binding_deliveryItemsHeader = ItemsSummaryBinding.bind(deliveryItemsHeader);

      // deliveryItemsListLayout and, below, outOfStockDeliveryItemsListLayout are plain
      // LinearLayouts rather than bindings. Any rows added to them at run time are not tracked by
      // this class.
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

      id = R.id.editDelivery;
      View editDelivery = rootView.findViewById(id);
      if (editDelivery == null) {
        break missingId;
      }
      // EditDeliveryBinding stores this include's root view in its root field, so
      // editDelivery.root is the same object as the view found here.
      EditDeliveryBinding binding_editDelivery = EditDeliveryBinding.bind(editDelivery);

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.futureDeliveryLayout;
      View futureDeliveryLayout = rootView.findViewById(id);
      if (futureDeliveryLayout == null) {
        break missingId;
      }
      FutureDeliveryBinding binding_futureDeliveryLayout = FutureDeliveryBinding.bind(futureDeliveryLayout);

      // horizontalLine1 through horizontalLine9 are each required. Removing any divider from the
      // layout makes bind throw unless its lookup, constructor argument and field are removed too.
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
      View horizontalLine7 = rootView.findViewById(id);
      if (horizontalLine7 == null) {
        break missingId;
      }

      id = R.id.horizontalLine8;
      MaterialTextView horizontalLine8 = rootView.findViewById(id);
      if (horizontalLine8 == null) {
        break missingId;
      }

      id = R.id.horizontalLine9;
      MaterialTextView horizontalLine9 = rootView.findViewById(id);
      if (horizontalLine9 == null) {
        break missingId;
      }

      // R.id.loading and R.id.errorLayout are also looked up by
      // FragmentScheduleBottlePickupBinding. Each binding searches only beneath its own root, so
      // the shared ids in separate layouts do not collide.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.outOfStockDeliveryItemsHeader;
      View outOfStockDeliveryItemsHeader = rootView.findViewById(id);
      if (outOfStockDeliveryItemsHeader == null) {
        break missingId;
      }
      // ItemsSummaryBinding is bound twice: once for the in-stock header and once here. Because
      // the two ids differ, the result is two independent instances over two different include
      // roots.
      ItemsSummaryBinding binding_outOfStockDeliveryItemsHeader = ItemsSummaryBinding.bind(outOfStockDeliveryItemsHeader);

      id = R.id.outOfStockDeliveryItemsListLayout;
      LinearLayout outOfStockDeliveryItemsListLayout = rootView.findViewById(id);
      if (outOfStockDeliveryItemsListLayout == null) {
        break missingId;
      }

      id = R.id.outOfStockMessage;
      MaterialTextView outOfStockMessage = rootView.findViewById(id);
      if (outOfStockMessage == null) {
        break missingId;
      }

      // The binding class names here differ from the field names. refreshPlusLayout uses
      // MembershipSavingsBinding, and later includes use
      // PaymentMethodsItemBinding and OverdueBalanceBinding. Each included layout must contain
      // the views its binding requires.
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
      RescheduleDeliveryRowBinding binding_rescheduleDelivery = RescheduleDeliveryRowBinding.bind(rescheduleDelivery);

      id = R.id.setNotificationPreferences;
      View setNotificationPreferences = rootView.findViewById(id);
      if (setNotificationPreferences == null) {
        break missingId;
      }
      PaymentMethodsItemBinding binding_setNotificationPreferences = PaymentMethodsItemBinding.bind(setNotificationPreferences);

      id = R.id.skipDeliveryButton;
      MaterialButton skipDeliveryButton = rootView.findViewById(id);
      if (skipDeliveryButton == null) {
        break missingId;
      }

      // skippedDeliveryLayout and unskipDeliveryLayout are separate includes with separate ids,
      // and bind requires both to be present.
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
      View unskipDeliveryLayout = rootView.findViewById(id);
      if (unskipDeliveryLayout == null) {
        break missingId;
      }
      OverdueBalanceBinding binding_unskipDeliveryLayout = OverdueBalanceBinding.bind(unskipDeliveryLayout);

      // The root is cast only here, after every lookup. A missing view is therefore reported
      // before a wrong root type could raise ClassCastException.
      return new FragmentDeliveryDetailsBinding((NestedScrollView) rootView, binding_applyCoupon,
          arrivingAt, barrier, binding_bottlePickup, binding_cartLevelPromotions,
          binding_cartWarning, contactCustomerSupportButton, couponsChipGroup, delivered,
          binding_deliveryAddress, deliveryDate, deliveryDetailsLayout, binding_deliveryItemsHeader,
          deliveryItemsListLayout, binding_deliverySummary, binding_editDelivery,
          binding_errorLayout, binding_futureDeliveryLayout, horizontalLine1, horizontalLine2,
          horizontalLine3, horizontalLine4, horizontalLine5, horizontalLine6, horizontalLine7,
          horizontalLine8, horizontalLine9, loading, binding_outOfStockDeliveryItemsHeader,
          outOfStockDeliveryItemsListLayout, outOfStockMessage, binding_refreshPlusLayout,
          binding_rescheduleDelivery, binding_setNotificationPreferences, skipDeliveryButton,
          binding_skippedDeliveryLayout, totalSaved, binding_unskipDeliveryLayout);
    }
    // Resolves the numeric id to its package:id/name form for the message. For example, it names
    // couponsChipGroup when that chip group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps an already-inflated order-summary view tree onto typed fields for its text views and an
 * included header. Unlike the neighbouring bindings, it has no inflate or getRoot. A caller must
 * supply a view whose root is a ConstraintLayout and call bind, which looks up fifteen IDs in
 * order and throws on the first missing one. The root is exposed through the public rootView field
 * instead.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Every field is public and final, set once by the private constructor, so an instance only ever
 * exists through bind.
 */
public final class OrderSummaryBinding {

    /**
     * The fourteen text-view fields form seven name and namePrice pairs, each member resolved by
     * its own ID, so bind fails if either half of a pair is absent from the layout.
     */
    public final MaterialTextView estimatedTax;
    public final MaterialTextView estimatedTaxPrice;
    public final MaterialTextView estimatedTotal;
    public final MaterialTextView estimatedTotalPrice;
    public final MaterialTextView orderDelivery;
    public final MaterialTextView orderDeliveryPrice;
    public final MaterialTextView promotionalSavings;
    public final MaterialTextView promotionalSavingsPrice;
    public final MaterialTextView refundableAccountDepositFee;
    public final MaterialTextView refundableAccountDepositFeePrice;
    public final MaterialTextView stateBottleRedemptionFee;
    public final MaterialTextView stateBottleRedemptionFeePrice;
    public final MaterialTextView subtotal;
    public final MaterialTextView subtotalPrice;
    /**
     * Built by SummaryHeaderBinding.bind on the included header view, so anything that call throws
     * surfaces from this class's bind.
     */
    public final SummaryHeaderBinding summaryHeader;

    /**
     * The root layout of the bound view.
     */
    public final ConstraintLayout rootView;

    /**
     * The argument order must match the call in bind exactly: fourteen parameters share the
     * MaterialTextView type, so a swapped pair would compile and silently bind one view to the
     * wrong field.
     */
    private OrderSummaryBinding(
            @SuppressWarnings("unused") @NonNull ConstraintLayout root,
            @NonNull MaterialTextView estimatedTax,
            @NonNull MaterialTextView estimatedTaxPrice,
            @NonNull MaterialTextView estimatedTotal,
            @NonNull MaterialTextView estimatedTotalPrice,
            @NonNull MaterialTextView orderDelivery,
            @NonNull MaterialTextView orderDeliveryPrice,
            @NonNull MaterialTextView promotionalSavings,
            @NonNull MaterialTextView promotionalSavingsPrice,
            @NonNull MaterialTextView refundableAccountDepositFee,
            @NonNull MaterialTextView refundableAccountDepositFeePrice,
            @NonNull MaterialTextView stateBottleRedemptionFee,
            @NonNull MaterialTextView stateBottleRedemptionFeePrice,
            @NonNull MaterialTextView subtotal,
            @NonNull MaterialTextView subtotalPrice,
            @NonNull SummaryHeaderBinding summaryHeader,
            @NonNull ConstraintLayout rootView) {
        this.estimatedTax = estimatedTax;
        this.estimatedTaxPrice = estimatedTaxPrice;
        this.estimatedTotal = estimatedTotal;
        this.estimatedTotalPrice = estimatedTotalPrice;
        this.orderDelivery = orderDelivery;
        this.orderDeliveryPrice = orderDeliveryPrice;
        this.promotionalSavings = promotionalSavings;
        this.promotionalSavingsPrice = promotionalSavingsPrice;
        this.refundableAccountDepositFee = refundableAccountDepositFee;
        this.refundableAccountDepositFeePrice = refundableAccountDepositFeePrice;
        this.stateBottleRedemptionFee = stateBottleRedemptionFee;
        this.stateBottleRedemptionFeePrice = stateBottleRedemptionFeePrice;
        this.subtotal = subtotal;
        this.subtotalPrice = subtotalPrice;
        this.summaryHeader = summaryHeader;
        this.rootView = rootView;
    }

    @NonNull
    public static OrderSummaryBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still identifies the view that
        // was not found.
        int id;
        missingId: {
            // Lookups run top to bottom; when several views are missing, only the earliest in this
            // sequence is reported.
            id = R.id.estimatedTax;
            MaterialTextView estimatedTax = rootView.findViewById(id);
            if (estimatedTax == null) {
                break missingId;
            }

            id = R.id.estimatedTaxPrice;
            MaterialTextView estimatedTaxPrice = rootView.findViewById(id);
            if (estimatedTaxPrice == null) {
                break missingId;
            }

            id = R.id.estimatedTotal;
            MaterialTextView estimatedTotal = rootView.findViewById(id);
            if (estimatedTotal == null) {
                break missingId;
            }

            id = R.id.estimatedTotalPrice;
            MaterialTextView estimatedTotalPrice = rootView.findViewById(id);
            if (estimatedTotalPrice == null) {
                break missingId;
            }

            id = R.id.orderDelivery;
            MaterialTextView orderDelivery = rootView.findViewById(id);
            if (orderDelivery == null) {
                break missingId;
            }

            id = R.id.orderDeliveryPrice;
            MaterialTextView orderDeliveryPrice = rootView.findViewById(id);
            if (orderDeliveryPrice == null) {
                break missingId;
            }

            id = R.id.promotionalSavings;
            MaterialTextView promotionalSavings = rootView.findViewById(id);
            if (promotionalSavings == null) {
                break missingId;
            }

            id = R.id.promotionalSavingsPrice;
            MaterialTextView promotionalSavingsPrice = rootView.findViewById(id);
            if (promotionalSavingsPrice == null) {
                break missingId;
            }

            id = R.id.refundableAccountDepositFee;
            MaterialTextView refundableAccountDepositFee = rootView.findViewById(id);
            if (refundableAccountDepositFee == null) {
                break missingId;
            }

            id = R.id.refundableAccountDepositFeePrice;
            MaterialTextView refundableAccountDepositFeePrice = rootView.findViewById(id);
            if (refundableAccountDepositFeePrice == null) {
                break missingId;
            }

            id = R.id.stateBottleRedemptionFee;
            MaterialTextView stateBottleRedemptionFee = rootView.findViewById(id);
            if (stateBottleRedemptionFee == null) {
                break missingId;
            }

            id = R.id.stateBottleRedemptionFeePrice;
            MaterialTextView stateBottleRedemptionFeePrice = rootView.findViewById(id);
            if (stateBottleRedemptionFeePrice == null) {
                break missingId;
            }

            id = R.id.subtotal;
            MaterialTextView subtotal = rootView.findViewById(id);
            if (subtotal == null) {
                break missingId;
            }

            id = R.id.subtotalPrice;
            MaterialTextView subtotalPrice = rootView.findViewById(id);
            if (subtotalPrice == null) {
                break missingId;
            }

            // The header is the last lookup, so its absence is reported only when all fourteen
            // text views were found first.
            id = R.id.summaryHeader;
            View summaryHeader = rootView.findViewById(id);
            if (summaryHeader == null) {
                break missingId;
            }
            // Wrapping happens after the null check, so SummaryHeaderBinding.bind receives a
            // non-null view.
            SummaryHeaderBinding binding_summaryHeader = SummaryHeaderBinding.bind(summaryHeader);

            // The cast runs only after every lookup succeeded, so a root of another type throws
            // ClassCastException, and only for a tree that has all fifteen views.
            ConstraintLayout view = (ConstraintLayout) rootView;

            return new OrderSummaryBinding(view, estimatedTax, estimatedTaxPrice, estimatedTotal, estimatedTotalPrice, orderDelivery, orderDeliveryPrice, promotionalSavings, promotionalSavingsPrice, refundableAccountDepositFee, refundableAccountDepositFeePrice, stateBottleRedemptionFee, stateBottleRedemptionFeePrice, subtotal, subtotalPrice, binding_summaryHeader, view);
        }
        // Reached only through a break. For example, if the tree lacks orderDeliveryPrice, id
        // holds R.id.orderDeliveryPrice and the thrown message names it in the form
        // package:id/orderDeliveryPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Turns an API delivery-details response and its Delivery into a DeliveryDetails for display.
 * produce formats the delivery address and builds one OrderProduct per visible entry. It then
 * calls buildOrder to turn the order totals, fees, coupons and promotions into display strings and
 * lists. The product promotions are worked out once in the constructor and shared by every product
 * and by the coupon-term lookup. Most values come through as the API's formatted strings, and the
 * total delivery cost is summed from raw values first.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository;

import androidx.annotation.NonNull;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiPriceData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOptionQualifier;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveryDetails;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.BasePrice;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.Price;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.OfferType;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.PromotionBadge;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper;
import com.lanrevo.us.waters.readyrefresh.util.PromotionMapper;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class DeliveryDetailsMapper implements Mapper<DeliveryDetails> {

    private final ApiDeliveryDetails apiDeliveryDetails;
    private final Delivery delivery;
    /**
     * Every OrderProduct gets this same list instance, and it also feeds the order's product
     * promotions and coupon-term lookup.
     */
    private final List<AppliedPromotion> appliedPromotions;

    public DeliveryDetailsMapper(@NonNull ApiDeliveryDetails apiDeliveries,
                                 @NonNull Delivery delivery) {
        apiDeliveryDetails = apiDeliveries;
        this.delivery = delivery;
        // Built once here so produce and buildOrder reuse one list instead of mapping the
        // promotions again for each entry.
        appliedPromotions = PromotionMapper.INSTANCE.getPromotionsWithoutDeliveryChange(apiDeliveries.getOrder().getAppliedProductPromotions());
    }

    /**
     * Reads only apiDeliveryDetails and appliedPromotions, so its result does not depend on which
     * products produce kept.
     */
    private Order buildOrder() {
        final com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.Order order = apiDeliveryDetails.getOrder();

        // The subtotal text is built from two raw values, the order subtotal and the order
        // discounts, rather than from a single formatted field.
        String subTotal = DeliveryHelper.INSTANCE.formatTotal(
                order.getSubTotal().getValue(),
                order.getOrderDiscounts().getValue()
        );
        Crv crv = new Crv(
                order.getCrv().getFormattedValue(),
                order.getCrv().getValue()
        );
        DepositFee depositFee = new DepositFee(
                order.getDepositFee().getFormattedValue(),
                order.getDepositFee().getPriceType(),
                order.getDepositFee().getValue()
        );
        StateBottleFee stateBottleFee = new StateBottleFee(
                order.getStateBottleDepositFee().getFormattedValue(),
                order.getStateBottleDepositFee().getValue()
        );

        // The fee line combines the state bottle fee, CRV and deposit fee, and the deposit fee
        // alone also drives the account deposit text below.
        String fees = DeliveryHelper.INSTANCE.getFeeDisplayText(stateBottleFee, crv, depositFee);

        String accountDeposit = DeliveryHelper.INSTANCE.getAccountDepositText(depositFee);

        final BasePrice deliveryCost = order.getDeliveryCost();
        // A missing delivery cost and a cost without formatted text both become "", so the Order
        // never gets null here.
        final String deliveryCostText = deliveryCost != null ?
                (deliveryCost.getFormattedValue() != null ? deliveryCost.getFormattedValue() : "") : "";
        final String salestax = order.getTotalTax().getFormattedValue();
        // This fills Order.totalDiscounts, which the delivery details show as the promotional savings.
        final String totalDueAtDelivery = order.getTotalDiscounts().getFormattedValue();
        // Sums four raw values before formatting: the total price, state bottle deposit fee, tax
        // and CRV. For example, 20.00 + 1.00 + 1.50 + 0.05 = 22.55, which is then passed to
        // formatPrice. The delivery cost is not part of this sum.
        final String totalDeliveryCost = PriceFormatter.INSTANCE.formatPrice(
                DeliveryHelper.INSTANCE.sumAll(
                        apiDeliveryDetails.getOrder().getTotalPrice().getValue(),
                        apiDeliveryDetails.getOrder().getStateBottleDepositFee().getValue(),
                        apiDeliveryDetails.getOrder().getTotalTax().getValue(),
                        apiDeliveryDetails.getOrder().getCrv().getValue()
                ));

        final String promotionalCoupons = order.getTotalDiscountsPromotionsVouchers().getFormattedValue();
        final String promotionalDiscounts = order.getOrderDiscounts().getFormattedValue();
        // Null from the API stays null rather than becoming an empty list. Each coupon's terms are
        // found by its name among the order promotions and the constructor's product promotions.
        List<CouponNames> couponNames =
                order.getAppliedCouponNames() != null ?
                        order.getAppliedCouponNames().stream()
                                .map(it -> new CouponNames(
                                        it.getCouponCode(),
                                        it.getName(),
                                        it.getActive(),
                                        DeliveryHelper.INSTANCE.findAppliedTerms(
                                                it.getName(),
                                                order.getAppliedOrderPromotions(),
                                                appliedPromotions
                                        ))
                                ).collect(Collectors.toList())
                        : null;
        // Order promotions go through getPromotionsWithoutCoupons here, while product promotions
        // reuse the list filtered in the constructor.
        final List<AppliedPromotion> appliedOrderPromotions =
                PromotionMapper.INSTANCE.getPromotionsWithoutCoupons(order.getAppliedOrderPromotions());
        List<AppliedPromotion> appliedProductPromotions = appliedPromotions;

        // Stays null when the cart has no savings price, so callers must handle null.
        String refreshRewardSavings = order.getRefreshPlusSavingsPriceForCart() != null ?
                order.getRefreshPlusSavingsPriceForCart().getFormattedValue()
                : null;


        return new Order(subTotal,
                fees,
                accountDeposit,
                deliveryCostText,
                salestax,
                totalDueAtDelivery,
                totalDeliveryCost,
                promotionalCoupons,
                promotionalDiscounts,
                couponNames,
                appliedOrderPromotions,
                appliedProductPromotions,
                refreshRewardSavings,
                order.getEmptyBottleAdded());
    }

    /**
     * Picks the price type shown for one product. For a cooler it comes from the selected first
     * base option, and for anything else from the product price. For example, a non-cooler with a
     * null price, or a price with a null type, gets "BUY".
     */
    private String priceTypeOf(@NonNull final com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.OrderProduct product) {
        // Intrinsics.areEqual compares safely when either side is null, so a product with a null
        // type takes the non-cooler path.
        if (Intrinsics.areEqual(product.getProductType(), CoolerType.COOLER.name())) {
            // A cooler without a base option or a selection gets "".
            ApiBaseOption baseOption = CollectionsKt.firstOrNull(product.getBaseOptions());
            ApiPriceData priceData = (baseOption != null && baseOption.getSelected() != null) ? baseOption.getSelected().getPriceData() : null;
            if (priceData != null) {
                String priceType = priceData.getPriceType();
                if (priceType != null) {
                    return priceType;
                }
            }
            return "";
        }
        Price price = product.getPrice();
        if (price != null) {
            String priceType = price.getPriceType();
            if (priceType != null) {
                return priceType;
            }
        }
        return OfferType.BUY.name();
    }

    @NonNull
    @Override
    public DeliveryDetails produce() {
        // The five address parts are passed separately, and formatAddress decides how any empty
        // ones are joined.
        final String address = DeliveryHelper.INSTANCE.formatAddress(
                this.apiDeliveryDetails.getDeliveryAddress().getLine1(),
                this.apiDeliveryDetails.getDeliveryAddress().getLine2(),
                this.apiDeliveryDetails.getDeliveryAddress().getTown(),
                this.apiDeliveryDetails.getDeliveryAddress().getState(),
                this.apiDeliveryDetails.getDeliveryAddress().getPostalCode()
        );

        final List<OrderProduct> products = new ArrayList<>();
        // Keeps only entries that are visible in the cart and whose product is storefront-visible.
        // The kept products stay in the API's order.
        apiDeliveryDetails.getEntriesAndSkip().getOrderEntries().stream()
                .filter(orderEntry -> orderEntry.getVisibleInCart() && orderEntry.getProduct().getStorefrontVisible())
                .forEach(orderEntry -> {
                    final String image = PriceFormatter.INSTANCE.getImageUrl(
                            orderEntry.getProduct().getImages(),
                            Image.ImageVariant.MEDIUM
                    );
                    String itemName = orderEntry.getProduct().getName();
                    String itemVolume = orderEntry.getProduct().getVolumeDescription();
                    int itemQuantity = orderEntry.getQuantity();
                    String itemPrice = orderEntry.getBasePrice().getFormattedValue();
                    final BasePrice unitPriceOfProduct = orderEntry.getUnitPriceOfProduct();
                    // Same fallback as the delivery cost: a missing unit price or missing
                    // formatted text gives "".
                    final String pricePerUnit = unitPriceOfProduct != null ?
                            (unitPriceOfProduct.getFormattedValue() != null ? unitPriceOfProduct.getFormattedValue() : "") : "";
                    String totalPrice = orderEntry.getTotalPrice().getFormattedValue();
                    String priceType = priceTypeOf(orderEntry.getProduct());
                    String discountedPrice = orderEntry.getDiscountTotalPrice().getFormattedValue();
                    boolean hasPromotions = orderEntry.getPromotionApplied();
                    final String productType = orderEntry.getProduct().getProductType();
                    final String itemCode = orderEntry.getProduct().getCode();
                    // The code of the selected variant of the first base option. It is null if
                    // there are no base options, no selection or no code.
                    final String coolerVariant = Optional.ofNullable(CollectionsKt.firstOrNull(orderEntry.getProduct().getBaseOptions()))
                            .map(ApiBaseOption::getSelected)
                            .map(ApiVariantOption::getCode)
                            .orElse(null);
                    // A null flag from the API counts as false.
                    final boolean hasStateBottleFee = Optional.ofNullable(orderEntry.getHasStateBottleFee()).orElse(false);
                    final List<AppliedPromotion> appliedPromotions = this.appliedPromotions;
                    // The badge index is the entry's position in the full unfiltered list, not in
                    // products. indexOf finds the first equal entry, so entries that compare equal
                    // get the same index.
                    PromotionBadge promotionBadge = PromotionMapper.INSTANCE.findPromotionBadge(
                            apiDeliveryDetails.getEntriesAndSkip().getOrderEntries().indexOf(orderEntry),
                            appliedPromotions);
                    // Null when the product has no cooler colour option or its qualifier or value
                    // is missing.
                    final String coolerColor = Optional.ofNullable(orderEntry.getProduct().getCoolerColorOption())
                            .map(ApiBaseOption::getCoolerColorVariantOptionQualifier)
                            .map(ApiVariantOptionQualifier::getValue)
                            .orElse(null);
                    final boolean safetyListing = orderEntry.getProduct().getSafetyListing();
                    final boolean electricRequired = orderEntry.getProduct().getElectricRequired();
                    final boolean inStock = orderEntry.getProduct().isInStock();
                    final boolean discountAvailable = orderEntry.getProduct().isMemberShipDiscountApplied();
                    // Null when the entry has no membership discount, even though
                    // discountAvailable is read separately from the product.
                    final String discountedTotalPrice = orderEntry.getMemeberShipDiscountOfItem() != null
                            ? orderEntry.getMemeberShipDiscountOfItem().getFormattedValue()
                            : null;

                    products.add(new OrderProduct(
                            image,
                            itemName,
                            itemVolume,
                            itemQuantity,
                            itemPrice,
                            pricePerUnit,
                            totalPrice,
                            priceType,
                            discountedPrice,
                            hasPromotions,
                            productType,
                            itemCode,
                            coolerVariant,
                            hasStateBottleFee,
                            appliedPromotions,
                            promotionBadge,
                            coolerColor,
                            safetyListing,
                            electricRequired,
                            inStock,
                            discountAvailable,
                            discountedTotalPrice));
                });

        // Built after the products, but it does not use them, so the two steps could run in either
        // order.
        final Order order = buildOrder();
        final List<String> appliedCoupons = apiDeliveryDetails.getAppliedCoupons();

        return new DeliveryDetails(address, products, order, appliedCoupons, delivery);
    }

    // Uses the interface's default suspending implementation.
    public Object map(Continuation<? super DeliveryDetails> continuation) {
        // Hands this mapper and the caller's continuation to the interface's shared
        // implementation. The Object return follows Kotlin's suspending-call convention.
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

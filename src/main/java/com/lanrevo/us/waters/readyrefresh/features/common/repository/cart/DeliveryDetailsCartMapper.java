/*
 * Turns one delivery-details response plus the customer's active delivery into the cart model for
 * the next delivery. The constructor works out the applied product promotions once, and produce()
 * reuses them for every product's badge and for coupon terms. produce() first builds the fee
 * values, then keeps only the entries that are both visible in the cart and visible on the
 * storefront, and maps each kept entry to a Product. It then builds the address, the coupon list
 * and the order totals, and last adds analytics items. getAnalyticsItems applies the same
 * visibility filter, so its items follow the same order as the products.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiPriceData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOptionQualifier;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveryDetails;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.AppliedCouponNames;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.BasePrice;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.OrderEntry;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.OrderProduct;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.Price;
import com.lanrevo.us.waters.readyrefresh.features.analytics.Item;
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.PromotionBadge;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.CouponNames;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.Crv;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DepositFee;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.StateBottleFee;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryDate;
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels;
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;
import com.lanrevo.us.waters.readyrefresh.util.PromotionMapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeliveryDetailsCartMapper implements Mapper<CartForNextDelivery> {
    private final ApiDeliveryDetails apiDeliveries;
    private final ActiveDelivery activeDelivery;
    /**
     * Worked out once from the order's applied product promotions. produce() passes this same list
     * into every Product, uses it to find each badge, and uses it to find each coupon's applied
     * terms.
     */
    private final List<AppliedPromotion> appliedPromotions;

    public DeliveryDetailsCartMapper(ApiDeliveryDetails apiDeliveries, ActiveDelivery activeDelivery) {
        this.apiDeliveries = apiDeliveries;
        this.activeDelivery = activeDelivery;
        // Both apiDeliveries and its order are dereferenced here. A null argument therefore fails
        // when the mapper is built, not later in produce().
        this.appliedPromotions = PromotionMapper.INSTANCE.getPromotionsWithoutDeliveryChange(
                apiDeliveries.getOrder().getAppliedProductPromotions());
    }

    /**
     * Builds one analytics Item for each entry that passes the same visibility test as produce(),
     * so each item lines up with the product at the same position.
     */
    private List<Item> getAnalyticsItems() {
        List<Item> itemList = new ArrayList<>();

        for (OrderEntry entry : apiDeliveries.getEntriesAndSkip().getOrderEntries()) {
            // An entry is kept only when both flags are true. An entry hidden in either place is
            // skipped.
            if (!(entry.getVisibleInCart() && entry.getProduct().getStorefrontVisible())) {
                continue;
            }
            OrderProduct product = entry.getProduct();
            String volume = product.getVolume();
            String caseSize = product.getCaseSize();
            // selectedPrice and price read the same product price. The first feeds the
            // purchase-type label and the second feeds the unit price, which falls back to 0 when
            // there is no price.
            Price selectedPrice = product.getPrice();
            Price price = product.getPrice();
            // The third argument is the discount per unit: (discounted total minus total) divided
            // by quantity. For example, 10.00 and 8.00 with a quantity of 2 give 1.0. Because the
            // division is done in float, a quantity of 0 gives Infinity or NaN instead of
            // throwing.
            itemList.add(
                    new Item(
                            product.getCode(),
                            product.getName(),
                            (float) (entry.getDiscountTotalPrice().getValue() - entry.getTotalPrice().getValue())
                                    / entry.getQuantity(),
                            "",
                            CartLabels.INSTANCE.getBrandName(product.getCategories()),
                            volume != null ? volume : "",
                            CartLabels.INSTANCE.getSubcategoryNames(product.getProductType(), product.getCategories()),
                            caseSize != null ? caseSize : "",
                            product.isInStock() ? "In Stock" : "Out of Stock",
                            CartLabels.INSTANCE.getPurchaseType(
                                    product.getProductType(),
                                    product.getCoolerIsPurchesable(),
                                    selectedPrice != null ? selectedPrice.getPriceType() : null,
                                    null
                            ),
                            CartLabels.INSTANCE.getCoolerColor(
                                    product.getProductType(),
                                    product.getCoolerColorOption(),
                                    product.getFlavour()
                            ),
                            price != null ? (float) price.getValue() : 0.0F,
                            entry.getTotalPrice().getCurrencyIso(),
                            entry.getQuantity()
                    )
            );
        }

        return itemList;
    }

    @Override
    public CartForNextDelivery produce() {
        // The three fee objects are built before anything else because getFeeDisplayText and
        // getAccountDepositText take them when the Order is assembled below.
        DepositFee depositFee = new DepositFee(
                apiDeliveries.getOrder().getDepositFee().getFormattedValue(),
                apiDeliveries.getOrder().getDepositFee().getPriceType(),
                apiDeliveries.getOrder().getDepositFee().getValue()
        );
        StateBottleFee stateBottleFee = new StateBottleFee(
                apiDeliveries.getOrder().getStateBottleDepositFee().getFormattedValue(),
                apiDeliveries.getOrder().getStateBottleDepositFee().getValue()
        );
        Crv crv = new Crv(
                apiDeliveries.getOrder().getCrv().getFormattedValue(),
                apiDeliveries.getOrder().getCrv().getValue()
        );
        // The raw postal code is passed on separately, and it is also part of the formatted
        // address string built further down.
        String zipCode = apiDeliveries.getDeliveryAddress().getPostalCode();

        List<OrderEntry> visibleEntries = new ArrayList<>();
        // Same visibility filter as getAnalyticsItems. Entries hidden in either place produce no
        // Product.
        for (OrderEntry entry : apiDeliveries.getEntriesAndSkip().getOrderEntries()) {
            if (entry.getVisibleInCart() && entry.getProduct().getStorefrontVisible()) {
                visibleEntries.add(entry);
            }
        }
        // collectionSizeOrDefault returns the collection's size here, so the list is pre-sized to
        // the number of visible entries.
        List<Product> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleEntries, 10));
        for (OrderEntry entry : visibleEntries) {
            String image = PriceFormatter.INSTANCE.getImageUrl(
                    entry.getProduct().getImages(),
                    Image.ImageVariant.MEDIUM
            );
            BasePrice unitPriceOfProduct = entry.getUnitPriceOfProduct();
            String unitPrice;
            // A missing unit price object and a missing formatted value both become "", so Product
            // never gets a null unit price.
            if (unitPriceOfProduct == null || (unitPrice = unitPriceOfProduct.getFormattedValue()) == null) {
                unitPrice = "";
            }
            // Only the first base option is checked. An empty option list, or a first option with
            // nothing selected, leaves variantCode null.
            ApiBaseOption baseOption = CollectionsKt.firstOrNull(entry.getProduct().getBaseOptions());
            ApiVariantOption selectedVariant;
            String variantCode;
            if (baseOption != null && (selectedVariant = baseOption.getSelected()) != null) {
                variantCode = selectedVariant.getCode();
            } else {
                variantCode = null;
            }
            BasePrice memberShipDiscountOfItem = entry.getMemeberShipDiscountOfItem();
            Boolean hasStateBottleFee = entry.getHasStateBottleFee();
            ApiBaseOption coolerColorOption = entry.getProduct().getCoolerColorOption();
            ApiVariantOptionQualifier coolerColorQualifier;
            String coolerColor;
            // The cooler color comes from the cooler color option's qualifier. If either the
            // option or the qualifier is absent, the color is null.
            if (coolerColorOption != null
                    && (coolerColorQualifier = coolerColorOption.getCoolerColorVariantOptionQualifier()) != null) {
                coolerColor = coolerColorQualifier.getValue();
            } else {
                coolerColor = null;
            }
            Price price = entry.getProduct().getPrice();
            // The badge is looked up by the entry's index in the full, unfiltered entry list, not
            // by its position among the visible entries. For example, if entry 0 is hidden, the
            // first Product uses index 1. indexOf matches with equals, so of two equal entries
            // both get the first one's index.
            PromotionBadge promoBadge = PromotionMapper.INSTANCE.findPromotionBadge(
                    apiDeliveries.getEntriesAndSkip().getOrderEntries().indexOf(entry),
                    appliedPromotions
            );
            // No upsell data is available from this response. The popup map and the trailing
            // string and float arguments are always empty or 0.
            Map<String, String> upsellPopup = MapsKt.emptyMap();
            // The Product arguments are positional. The third one, quantity-related or not, is
            // always passed as null here.
            items.add(
                    new Product(
                            image,
                            entry.getQuantity(),
                            null,
                            unitPrice,
                            entry.getTotalPrice().getFormattedValue(),
                            entry.getDiscountTotalPrice().getFormattedValue(),
                            getCoolerPriceType(entry.getProduct()),
                            entry.getBasePrice().getFormattedValue(),
                            entry.getPromotionApplied(),
                            entry.getProduct().getAvailableForPickup(),
                            entry.getProduct().getCode(),
                            variantCode,
                            entry.getProduct().isGiftProduct(),
                            entry.getProduct().isInStock(),
                            entry.getProduct().isMemberShipDiscountApplied(),
                            memberShipDiscountOfItem != null ? memberShipDiscountOfItem.getFormattedValue() : null,
                            entry.getProduct().getName(),
                            entry.getProduct().getPurchasable(),
                            entry.getProduct().getStock().getStockLevel(),
                            entry.getProduct().getUrl(),
                            entry.getProduct().getVolumeDescription(),
                            entry.getProduct().getProductType(),
                            hasStateBottleFee != null && hasStateBottleFee,
                            appliedPromotions,
                            promoBadge,
                            entry.getEntryNumber(),
                            entry.getFrequency(),
                            coolerColor,
                            entry.getProduct().getSafetyListing(),
                            entry.getProduct().getElectricRequired(),
                            price != null ? price.getCurrencyIso() : null,
                            "",
                            upsellPopup,
                            "", "", "", "", 0.0F, "", "", "", ""
                    )
            );
        }

        // Stays null. It is passed as is to CartForNextDelivery.
        String previousProductCode = null;

        // The address has two parts: the email, and one display string that formatAddress builds
        // from line1, line2, town, state and postal code.
        DeliveryAddress deliveryAddress = new DeliveryAddress(
                apiDeliveries.getDeliveryAddress().getEmail(),
                DeliveryHelper.INSTANCE.formatAddress(
                        apiDeliveries.getDeliveryAddress().getLine1(),
                        apiDeliveries.getDeliveryAddress().getLine2(),
                        apiDeliveries.getDeliveryAddress().getTown(),
                        apiDeliveries.getDeliveryAddress().getState(),
                        apiDeliveries.getDeliveryAddress().getPostalCode()
                )
        );

        BasePrice deliveryCost = apiDeliveries.getOrder().getDeliveryCost();
        String deliveryCostFormatted;
        // A missing delivery cost, or a cost with no formatted value, becomes "" for display.
        if (deliveryCost == null || (deliveryCostFormatted = deliveryCost.getFormattedValue()) == null) {
            deliveryCostFormatted = "";
        }
        BasePrice deliveryCostForValue = apiDeliveries.getOrder().getDeliveryCost();
        // The numeric cost stays null when no cost object exists, so the Order can tell a missing
        // cost apart from a cost of 0.
        Double deliveryCostValue = deliveryCostForValue != null ? Double.valueOf(deliveryCostForValue.getValue()) : null;

        // couponNames is null, not empty, when the response has no coupon list. An empty list from
        // the API gives an empty list.
        Iterable<AppliedCouponNames> appliedCouponNames = apiDeliveries.getOrder().getAppliedCouponNames();
        List<CouponNames> couponNames;
        if (appliedCouponNames != null) {
            couponNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appliedCouponNames, 10));
            // Each coupon's terms are matched by the coupon's name against the order-level
            // promotions and the product promotions worked out in the constructor.
            for (AppliedCouponNames coupon : appliedCouponNames) {
                couponNames.add(
                        new CouponNames(
                                coupon.getCouponCode(),
                                coupon.getName(),
                                coupon.getActive(),
                                DeliveryHelper.INSTANCE.findAppliedTerms(
                                        coupon.getName(),
                                        apiDeliveries.getOrder().getAppliedOrderPromotions(),
                                        appliedPromotions
                                )
                        )
                );
            }
        } else {
            couponNames = null;
        }

        BasePrice refreshPlusSavings = apiDeliveries.getOrder().getRefreshPlusSavingsPriceForCart();

        // The Order arguments are positional. The grand total is built from the same four values
        // (total price, state bottle fee, tax, CRV) passed to sumAll twice: once for the formatted
        // display string and once for the numeric field.
        Order order = new Order(
                DeliveryHelper.INSTANCE.formatTotal(
                        apiDeliveries.getOrder().getSubTotal().getValue(),
                        apiDeliveries.getOrder().getOrderDiscounts().getValue()
                ),
                DeliveryHelper.INSTANCE.getFeeDisplayText(stateBottleFee, crv, depositFee),
                DeliveryHelper.INSTANCE.getAccountDepositText(depositFee),
                deliveryCostFormatted,
                deliveryCostValue,
                apiDeliveries.getOrder().getTotalTax().getFormattedValue(),
                apiDeliveries.getOrder().getTotalTax().getValue(),
                apiDeliveries.getOrder().getTotalDiscounts().getFormattedValue(),
                PriceFormatter.INSTANCE.formatPrice(
                        DeliveryHelper.INSTANCE.sumAll(
                                apiDeliveries.getTotalPrice().getValue(),
                                apiDeliveries.getOrder().getStateBottleDepositFee().getValue(),
                                apiDeliveries.getOrder().getTotalTax().getValue(),
                                apiDeliveries.getOrder().getCrv().getValue()
                        )
                ),
                DeliveryHelper.INSTANCE.sumAll(
                        apiDeliveries.getTotalPrice().getValue(),
                        apiDeliveries.getOrder().getStateBottleDepositFee().getValue(),
                        apiDeliveries.getOrder().getTotalTax().getValue(),
                        apiDeliveries.getOrder().getCrv().getValue()
                ),
                apiDeliveries.getOrder().getTotalDiscountsPromotionsVouchers().getFormattedValue(),
                apiDeliveries.getOrder().getOrderDiscounts().getFormattedValue(),
                apiDeliveries.getOrder().getOrderDiscounts().getValue(),
                couponNames,
                PromotionMapper.INSTANCE.getPromotionsWithoutCoupons(apiDeliveries.getOrder().getAppliedOrderPromotions()),
                apiDeliveries.getTotalPrice().getCurrencyIso(),
                refreshPlusSavings != null ? refreshPlusSavings.getFormattedValue() : null
        );

        NextDeliveryDate nextDeliveryDate = activeDelivery.getNextDeliveryDate();
        // The delivery counts as eligible for a date update only when getTimeStatus returns
        // exactly 1. Here the month goes through formatMonth first, while LocalCartEntriesMapper
        // passes the raw month.
        boolean isEligibleForDeliveryDateUpdate = DeliveryHelper.INSTANCE.getTimeStatus(
                activeDelivery.getYear(),
                DeliveryHelper.INSTANCE.formatMonth(activeDelivery.getMonth()),
                activeDelivery.getDay(),
                activeDelivery.getNextDeliveryDate()
        ) == 1;

        // The third argument is always 0. The analytics items are built last, in a separate pass
        // over the same entries.
        return new CartForNextDelivery(
                zipCode,
                items,
                0,
                previousProductCode,
                activeDelivery.getArrivingFromDate(),
                activeDelivery.getArrivingToDate(),
                activeDelivery.getDeliveryDate(),
                activeDelivery.getMonth(),
                activeDelivery.getDay(),
                apiDeliveries.getOrder().getTotalDiscountsPromotionsVouchers().getFormattedValue(),
                deliveryAddress,
                order,
                activeDelivery.getProducts(),
                nextDeliveryDate,
                isEligibleForDeliveryDateUpdate,
                activeDelivery.isOneTimeDelivery(),
                new Items(getAnalyticsItems())
        );
    }

    /**
     * Returns "" unless the product type equals the COOLER name. For coolers, a missing first base
     * option, selection or price type also yields "".
     */
    private String getCoolerPriceType(OrderProduct product) {
        String priceType = "";
        // Intrinsics.areEqual allows nulls, so a product with no type simply fails the match and
        // gets "".
        if (Intrinsics.areEqual(product.getProductType(), CoolerType.COOLER.name())) {
            ApiBaseOption baseOption = CollectionsKt.firstOrNull(product.getBaseOptions());
            // The price data comes only from the selected variant of the first base option. Any
            // missing link in that chain yields null and leaves priceType as "".
            ApiPriceData priceData = (baseOption != null && baseOption.getSelected() != null) ? baseOption.getSelected().getPriceData() : null;
            if (priceData != null && priceData.getPriceType() != null) {
                priceType = priceData.getPriceType();
            }
        }
        return priceType;
    }

    /**
     * Returns Object because it follows Kotlin's suspend-function calling convention. The work is
     * handed to the Mapper interface's default implementation, which can call produce().
     */
    public Object map(Continuation<? super CartForNextDelivery> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

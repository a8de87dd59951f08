/*
 * Turns an edit-cart API response plus the active delivery into a single CartForNextDelivery view
 * model. produce() first derives the promotions and the three optional fee models. It then maps
 * each visible cart entry to a Product and assembles order totals and coupon names into an Order.
 * Next it copies the date fields from the active delivery, and last it builds analytics items from
 * the same visible entries. The two inputs are held in final fields and only read. Nested
 * comparators order frequency entries or products by the day counts in FrequencyDays, with unknown
 * keys counting as zero days.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart;

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ProductFrequencies;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image;
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery;
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Crv;
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.DepositFee;
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Price;
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.StateBottleDepositFee;
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.TotalTax;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiPriceData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOptionQualifier;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.AppliedCouponNames;
import com.lanrevo.us.waters.readyrefresh.features.analytics.Item;
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.OfferType;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.PromotionBadge;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.CouponNames;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryDate;
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels;
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper;
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;
import com.lanrevo.us.waters.readyrefresh.util.PromotionMapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Implements Mapper, so callers get the result through produce() or the suspending map(). Each
 * call rebuilds the whole model from the two inputs.
 */
public final class CartForNextDeliveryMapper implements Mapper<CartForNextDelivery> {

    /**
     * Source cart. produce() assumes its delivery address, entries, product stock and price totals
     * are non-null. The deposit fee, state bottle fee, CRV, tax, coupon names and savings price
     * may be absent.
     */
    private final ApiEditCartForDelivery editCart;
    /**
     * Supplies the arrival window, date parts, next-delivery products, next delivery date and
     * one-time flag. It is read only in produce().
     */
    private final ActiveDelivery activeDelivery;

    /**
     * Stores both references without checks, so a null argument only fails later when produce()
     * dereferences it.
     */
    public CartForNextDeliveryMapper(ApiEditCartForDelivery editCart,
                              ActiveDelivery activeDelivery ) {
        this.editCart = editCart;
        this.activeDelivery = activeDelivery;
    }

    /**
     * Builds one analytics Item for each entry that is both visible in the cart and
     * storefront-visible, in cart order. It repeats the filter produce() uses, so analytics items
     * and displayed products cover the same entries.
     */
    private List<Item> buildAnalyticsItems(){
        List<Item> analyticsItems = new ArrayList<>();
        List<com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry> listEntry = editCart.getEntries().stream()
                .filter(t -> t.getVisibleInCart() && t.getProduct().getStorefrontVisible())
                .collect(Collectors.toList());

        listEntry.stream().forEach(entry -> {
            com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Product product = entry.getProduct();

            // The third argument is the per-unit discount, (discountTotalPrice - totalPrice) /
            // quantity; for example, 30.0 and 24.0 with quantity 2 give 3.0. Because the dividend
            // is a float, a quantity of zero yields an infinite or NaN value instead of throwing.
            // A missing volume or case size becomes an empty string, and a missing product price
            // becomes 0.
            Item item = new Item(
                    product.getCode(),
                    product.getName(),
                    ((float) (entry.getDiscountTotalPrice().getValue()-entry.getTotalPrice().getValue()))/entry.getQuantity(),
                    "",
                    CartLabels.INSTANCE.getBrandName(product.getCategories()),
                    product.getVolume() != null?product.getVolume():"",
                    CartLabels.INSTANCE.getSubcategoryNames(product.getProductType(),product.getCategories()),
                    product.getCaseSize() != null ? product.getCaseSize() : "",
                    product.isInStock()?"In Stock":"Out of Stock",
                    CartLabels.INSTANCE.getPurchaseType(product.getProductType(), product.getCoolerIsPurchesable(),product.getPrice() != null ? product.getPrice().getPriceType() : null, product.getVariantOptions()),
                    CartLabels.INSTANCE.getCoolerColor(product.getProductType(), product.getCoolerColorOption(), product.getFlavour()),
                    product.getPrice() != null ? (float)product.getPrice().getValue() : 0f,
                    entry.getTotalPrice().getCurrencyIso(),
                    entry.getQuantity()
            );
            analyticsItems.add( item );
        });
        return analyticsItems;

    }

    // Coolers take the price type of the first base option's selection; other products fall back to BUY.
    private String resolvePriceType(com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Product product) {
        // Stays empty for a cooler whose first base option has no selection, no price data or no
        // price type, so coolers never get the BUY fallback.
        String priceType = "";
        // The product type is compared with the enum constant's name, so the API string must match
        // exactly, case included.
        if (Intrinsics.areEqual(product.getProductType(), CoolerType.COOLER.name())) {
            ApiBaseOption baseOption = CollectionsKt.firstOrNull(product.getBaseOptions());
            ApiVariantOption currentSelectedPriceData = (baseOption != null) ? baseOption.getSelected() : null;
            ApiPriceData priceData;
            if ((currentSelectedPriceData != null) && ((priceData = currentSelectedPriceData.getPriceData()) != null) && (priceData.getPriceType() != null)) {
                priceType = priceData.getPriceType();
            }
        } else {
            Price price;
            priceType = ((price = product.getPrice()) != null) ? price.getPriceType() : null;
            if (priceType == null) {
                priceType = OfferType.BUY.name();
            }
        }
        return priceType;
    }

    @Override
    public CartForNextDelivery produce() {
        // Computed first because each mapped product and each coupon entry below reuses this same
        // promotion list.
        List<AppliedPromotion> orderPromotions = PromotionMapper.INSTANCE.getPromotionsWithoutDeliveryChange(editCart.getAppliedProductPromotions());
        DepositFee depositFee = editCart.getDepositFee();
        String depositFormattedValue = (depositFee != null) ? depositFee.getFormattedValue() : null;
        String depositPriceType = (depositFee != null)?depositFee.getPriceType():null;
        // Each fee model is built even when the API object is absent; in that case every field of
        // the model is null.
        com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DepositFee depositFeeModel = new com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DepositFee(depositFormattedValue, depositPriceType, (depositFee != null) ? depositFee.getValue() : null);
        StateBottleDepositFee stateBottleDepositFee = editCart.getStateBottleDepositFee();
        String stateBottleFormattedValue = (stateBottleDepositFee != null) ? stateBottleDepositFee.getFormattedValue() : null;
        com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.StateBottleFee stateBottleFee = new com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.StateBottleFee(stateBottleFormattedValue, (stateBottleDepositFee != null) ? stateBottleDepositFee.getValue() : null);
        Crv crv = editCart.getCrv();
        String crvFormattedValue = (crv != null) ? crv.getFormattedValue() : null;
        com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.Crv crvModel = new com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.Crv(crvFormattedValue, (crv != null) ? crv.getValue() : null);
        // pinCode and postalCode further down read the same field of the delivery address.
        String pinCode = editCart.getDeliveryAddress().getPostalCode();
        // Uses the same visibility filter as buildAnalyticsItems. Hidden entries are dropped from
        // the products but still count in the index used for promotion badges.
        List<com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry> entries = editCart.getEntries().stream()
                .filter(t -> t.getVisibleInCart() && t.getProduct().getStorefrontVisible())
                .collect(Collectors.toList());
        List<Product> products = entries.stream().map(entry -> {
            Map<String, String> productFrequencyOptions = ProductFrequencyHelper.INSTANCE.buildFrequencyOptions(entry.getProduct().getProductFrequencies());
            String url = PriceFormatter.INSTANCE.getImageUrl(entry.getProduct().getImages(), Image.ImageVariant.MEDIUM);
            boolean promotionApplied = entry.getPromotionApplied();
            Boolean availableForPickup = entry.getProduct().getAvailableForPickup();
            int quantity = entry.getQuantity();
            Price unitPriceOfProduct = entry.getUnitPriceOfProduct();
            String unitPrice = (unitPriceOfProduct != null) ? unitPriceOfProduct.getFormattedValue() : null;
            // A null formatted unit price becomes an empty string; unitPriceOfProductText below
            // repeats this derivation.
            if (unitPrice == null) unitPrice = "";
            String code = entry.getProduct().getCode();
            String catalogKey = null;
            // catalogKey is the code of the selection in the first base option. It stays null when
            // there are no base options or nothing is selected.
            ApiBaseOption baseOption = CollectionsKt.firstOrNull(entry.getProduct().getBaseOptions());
            if (baseOption != null) {
                ApiVariantOption selected = baseOption.getSelected();
                catalogKey = (selected != null) ? selected.getCode() : null;
            }
            String totalPrice = entry.getTotalPrice().getFormattedValue();
            // Falls back to a dollar sign plus the raw double, with no rounding or padding; for
            // example, 12.5 becomes "$12.5".
            if (totalPrice == null) totalPrice = "$" + entry.getTotalPrice().getValue();
            String discountTotalPrice = entry.getDiscountTotalPrice().getFormattedValue();
            String priceType = resolvePriceType(entry.getProduct());
            Price productPrice = entry.getProduct().getPrice();
            String price = (productPrice != null) ? productPrice.getFormattedValue() : null;
            Boolean giftProduct = entry.getProduct().isGiftProduct();
            boolean inStock = entry.getProduct().isInStock();
            boolean membershipDiscountApplied = entry.getProduct().isMemberShipDiscountApplied();
            String membershipDiscountValue = entry.getMemeberShipDiscountOfItem() != null ? entry.getMemeberShipDiscountOfItem().getFormattedValue(): null;
            String name = entry.getProduct().getName();
            Boolean purchasable = entry.getProduct().getPurchasable();
            // getStock() is dereferenced without a check, so every visible entry's product needs
            // stock data.
            int stockLevel = entry.getProduct().getStock().getStockLevel();
            String productUrl = entry.getProduct().getUrl();
            String volumeDescription = entry.getProduct().getVolumeDescription();
            String productType = entry.getProduct().getProductType();
            Boolean stateBottleFeeFlag = entry.getHasStateBottleFee();
            // A missing flag counts as no state bottle fee.
            boolean hasStateBottleFee = (stateBottleFeeFlag != null) ? stateBottleFeeFlag.booleanValue() : false;
            List<com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry> allEntries = editCart.getEntries();
            // The badge lookup uses the entry's position in the unfiltered entry list, not in the
            // filtered one, so hidden entries before it shift the index. indexOf relies on equals
            // and returns the first equal entry.
            PromotionBadge promotionBadge = PromotionMapper.INSTANCE.findPromotionBadge(allEntries.indexOf(entry), orderPromotions);
            int entryNumber = entry.getEntryNumber();
            String frequency = entry.getFrequency();
            ApiBaseOption coolerColorOption = entry.getProduct().getCoolerColorOption();
            ApiVariantOptionQualifier coolerColorVariantOptionQualifier = (coolerColorOption != null) ? coolerColorOption.getCoolerColorVariantOptionQualifier() : null;
            String selectedColor = coolerColorVariantOptionQualifier != null ? coolerColorVariantOptionQualifier.getValue() : null;
            boolean safetyListing = entry.getProduct().getSafetyListing();
            boolean electricRequired = entry.getProduct().getElectricRequired();
            String currencyIso = productPrice != null ? productPrice.getCurrencyIso() : null;
            String rawSelectedFrequency = entry.getProduct().getSelectedFrequency();
            String selectedFrequency = rawSelectedFrequency != null ? rawSelectedFrequency : "";
            String formattedUnitPrice = (unitPriceOfProduct != null) ? unitPriceOfProduct.getFormattedValue() : null;
            String unitPriceOfProductText = formattedUnitPrice != null ? formattedUnitPrice : "";
            String appliedPromotion = CartLabels.INSTANCE.findPromotionCode(editCart, entry);
            String brandName = CartLabels.INSTANCE.getBrandName(entry.getProduct().getCategories());
            String caseSize = entry.getProduct().getCaseSize();
            // Unlike the analytics price, this difference is not divided by quantity; for example,
            // 30.0 and 24.0 give 6.0 for the whole line.
            float linePrice = (float) (entry.getDiscountTotalPrice().getValue() - entry.getTotalPrice().getValue());
            String subcategoryNames = CartLabels.INSTANCE.getSubcategoryNames(entry.getProduct().getProductType(), entry.getProduct().getCategories());
            String purchaseType = CartLabels.INSTANCE.getPurchaseType(entry.getProduct().getProductType(), entry.getProduct().getCoolerIsPurchesable(), entry.getProduct().getPrice() != null ? entry.getProduct().getPrice().getPriceType() : null, entry.getProduct().getVariantOptions());
            String coolerColor = CartLabels.INSTANCE.getCoolerColor(entry.getProduct().getProductType(), entry.getProduct().getCoolerColorOption(), entry.getProduct().getFlavour());
            // For every product the third argument is passed as null and the last as an empty
            // string.
            return new Product(url, quantity, null, unitPrice, totalPrice, discountTotalPrice,
                    priceType, price, promotionApplied, availableForPickup, code, catalogKey,
                    giftProduct, inStock, membershipDiscountApplied, membershipDiscountValue, name, purchasable, stockLevel, productUrl, volumeDescription, productType, hasStateBottleFee, orderPromotions, promotionBadge,
                    entryNumber, frequency, selectedColor, safetyListing, electricRequired, currencyIso,
                    selectedFrequency, productFrequencyOptions, unitPriceOfProductText, appliedPromotion, brandName, caseSize, linePrice, subcategoryNames, purchaseType, coolerColor,"");
        }).collect(Collectors.toList());
        int totalUnitCount = editCart.getTotalUnitCount();
        String cartId = editCart.getCode();
        String arrivingFromDate = activeDelivery.getArrivingFromDate();
        String arrivingToDate = activeDelivery.getArrivingToDate();
        String deliveryDate = activeDelivery.getDeliveryDate();
        String month = activeDelivery.getMonth();
        String day = activeDelivery.getDay();
        String cartTotalDiscountsPromotionsVouchers = editCart.getTotalDiscountsPromotionsVouchers().getFormattedValue();
        String email = editCart.getDeliveryAddress().getEmail();
        String line1 = editCart.getDeliveryAddress().getLine1();
        String line2 = editCart.getDeliveryAddress().getLine2();
        String town = editCart.getDeliveryAddress().getTown();
        String state = editCart.getDeliveryAddress().getState();
        String postalCode = editCart.getDeliveryAddress().getPostalCode();
        // The address lines are combined into one display string by DeliveryHelper, while the
        // email stays a separate field.
        DeliveryAddress address = new DeliveryAddress(email, DeliveryHelper.INSTANCE.formatAddress(line1, line2, town, state, postalCode));
        Double orderDiscounts = editCart.getOrderDiscounts().getValue();
        double subTotal = editCart.getSubTotal().getValue();
        // The subtotal text comes from formatTotal, given both the raw subtotal and the order
        // discounts, not from a formatted value sent by the API.
        String formattedSubTotal = DeliveryHelper.INSTANCE.formatTotal(subTotal, orderDiscounts);
        String feeDisplayText = DeliveryHelper.INSTANCE.getFeeDisplayText(stateBottleFee, crvModel, depositFeeModel);
        String accountDepositText = DeliveryHelper.INSTANCE.getAccountDepositText(depositFeeModel);
        String formattedDeliveryCost = editCart.getDeliveryCost().getFormattedValue();
        Double deliveryCost = editCart.getDeliveryCost().getValue();
        TotalTax totalTax = editCart.getTotalTax();
        String formattedTotalTax = (totalTax != null) ? totalTax.getFormattedValue() : null;
        Double totalTaxValue = ((totalTax != null) ? totalTax.getValue() : null);
        String totalDiscounts = editCart.getTotalDiscounts().getFormattedValue();
        double cartTotalPrice = editCart.getTotalPrice().getValue();
        // Each optional charge counts as 0.0 when its API object is absent, so the totals below
        // always have four numbers to work with. Tax follows the same rule here, even though
        // totalTaxValue above keeps null.
        double stateBottleFeeValue = ((stateBottleDepositFee != null) ? stateBottleDepositFee.getValue() : 0.0d);
        double totalTaxOrZero = ((totalTax != null) ? totalTax.getValue() : 0.0d);
        // displayedTotalPriceWithTax and totalPriceWithTax are built from identical arguments; one
        // feeds the formatted text and the other the numeric field of Order.
        Double displayedTotalPriceWithTax = DeliveryHelper.INSTANCE.sumAll(cartTotalPrice, stateBottleFeeValue, totalTaxOrZero, ((crv != null) ? crv.getValue() : 0.0d));
        String formattedTotalPriceWithTax = PriceFormatter.INSTANCE.formatPrice(displayedTotalPriceWithTax);
        Double totalPriceWithTax = DeliveryHelper.INSTANCE.sumAll(cartTotalPrice, stateBottleFeeValue, totalTaxOrZero, ((crv != null) ? crv.getValue() : 0.0d));
        String totalDiscountsPromotionsVouchers = editCart.getTotalDiscountsPromotionsVouchers().getFormattedValue();
        String formattedOrderDiscounts = editCart.getOrderDiscounts().getFormattedValue();
        double orderDiscountsValue = editCart.getOrderDiscounts().getValue();
        List<AppliedCouponNames> appliedCouponNames = editCart.getAppliedCouponNames();
        // Stays null, not an empty list, when the API sends no applied coupon names.
        List<CouponNames> couponNames = null;

        // Each coupon's terms are looked up by its name in both the cart's applied order
        // promotions and the promotion list computed at the start.
        if (appliedCouponNames != null)
                couponNames = appliedCouponNames.stream().map(applied -> new CouponNames(applied.getCouponCode(), applied.getName(),
                        applied.getActive(),
                        DeliveryHelper.INSTANCE.findAppliedTerms(applied.getName(),editCart.getAppliedOrderPromotions(), orderPromotions))).collect(Collectors.toList());

        // Coupon-based promotions are excluded from the order's promotion list. The savings text
        // is null when the cart has no savings price.
        Order order = new Order(formattedSubTotal, feeDisplayText, accountDepositText, formattedDeliveryCost,
                deliveryCost, formattedTotalTax,
                totalTaxValue, totalDiscounts, formattedTotalPriceWithTax,
                totalPriceWithTax, totalDiscountsPromotionsVouchers,
                formattedOrderDiscounts, orderDiscountsValue,
                couponNames, PromotionMapper.INSTANCE.getPromotionsWithoutCoupons(editCart.getAppliedOrderPromotions()),
                editCart.getTotalPrice().getCurrencyIso(),
                editCart.getRefreshPlusSavingsPriceForCart() != null ? editCart.getRefreshPlusSavingsPriceForCart().getFormattedValue() : null);
        List<com.lanrevo.us.waters.readyrefresh.features.home.repository.Product> nextDeliveryProducts = activeDelivery.getProducts();
        NextDeliveryDate nextDeliveryDate = activeDelivery.getNextDeliveryDate();
        // isFutureDelivery is true only when getTimeStatus returns exactly 1. The month string is
        // converted by formatMonth before it is passed in.
        boolean isFutureDelivery = DeliveryHelper.INSTANCE.getTimeStatus(activeDelivery.getYear(), DeliveryHelper.INSTANCE.formatMonth(activeDelivery.getMonth()), activeDelivery.getDay(), activeDelivery.getNextDeliveryDate()) == 1;
        boolean oneTimeDelivery = activeDelivery.isOneTimeDelivery();
        // Analytics items come last, from a second pass over the cart entries.
        List<Item> itemList = buildAnalyticsItems();

        Items items = new Items(itemList);
        return new CartForNextDelivery(pinCode,
                products,
                totalUnitCount,
                cartId,
                arrivingFromDate, arrivingToDate,
                deliveryDate, month,
                day, cartTotalDiscountsPromotionsVouchers,
                address,
                order,
                nextDeliveryProducts, nextDeliveryDate, isFutureDelivery, oneTimeDelivery,
                items
        );


    }

    // Delegates to the interface's default suspending implementation.
    public Object map(kotlin.coroutines.Continuation<? super CartForNextDelivery> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }

    /**
     * Orders frequency entries by ascending day count. A null entry, or a key absent from
     * FrequencyDays, counts as 0 days and so sorts before EVERY_WEEK.
     */
    public static final class FrequencyEntryComparator implements Comparator<ProductFrequencies.Entry> {
        @Override
        public int compare(ProductFrequencies.Entry entry1, ProductFrequencies.Entry entry2) {
            // The map is read twice for each side: once to test for null and once to unbox the
            // count.
            int daysOf1 = FrequencyDays.INSTANCE.getDaysByFrequency().get(entry1 != null ? entry1.getKey() : null) != null ?
                    FrequencyDays.INSTANCE.getDaysByFrequency().get(entry1 != null ? entry1.getKey() : null) : 0;
            int daysOf2 = FrequencyDays.INSTANCE.getDaysByFrequency().get(entry2 != null ? entry2.getKey() : null) != null ?
                    FrequencyDays.INSTANCE.getDaysByFrequency().get(entry2 != null ? entry2.getKey() : null) : 0;
            // The subtraction cannot overflow because counts range from 0 to 90. For example,
            // EVERY_WEEK against EVERY_MONTH gives 7 - 30 = -23, so the weekly entry comes first.
            return (daysOf1 - daysOf2);
        }
    }

    // Orders products by the number of days of their selected frequency
    public static final class ProductFrequencyComparator implements Comparator<Product> {


        @Override
        public int compare(Product product1, Product product2) {
            // Keys are each product's selected frequency. A null product and an unknown or null
            // frequency both count as 0 days. Equal counts compare as 0, leaving their relative
            // order to the sort algorithm.
            int daysOf1 = FrequencyDays.INSTANCE.getDaysByFrequency().get(product1 != null ? product1.getSelectedFrequency() : null) != null ?
                    FrequencyDays.INSTANCE.getDaysByFrequency().get(product1 != null ? product1.getSelectedFrequency() : null) : 0;
            int daysOf2 = FrequencyDays.INSTANCE.getDaysByFrequency().get(product2 != null ? product2.getSelectedFrequency() : null) != null ?
                    FrequencyDays.INSTANCE.getDaysByFrequency().get(product2 != null ? product2.getSelectedFrequency() : null) : 0;
            return (daysOf1 - daysOf2);
        }

    }

    // Number of days between deliveries for each frequency key
    public static final class FrequencyDays {
        /**
         * Eager singleton, created in the static initializer together with the map.
         */
        public static final FrequencyDays INSTANCE;
        /**
         * These constants hold four of the frequency keys used in the map; EVERY_WEEK is written
         * inline.
         */
        private static final String biweeklyKey = "EVERY_TWO_WEEKS";
        private static final String quarterlyKey = "EVERY_THREE_MONTHS";
        private static final String monthlyKey = "EVERY_MONTH";
        private static final String bimonthlyKey = "EVERY_TWO_MONTHS";
        private static final Map<String, Integer> daysByFrequency;

        static {
            INSTANCE = new FrequencyDays();
            // A month counts as 30 days, so EVERY_TWO_MONTHS maps to 60 and EVERY_THREE_MONTHS to
            // 90.
            daysByFrequency = MapsKt.mapOf(
                    new kotlin.Pair<>("EVERY_WEEK", 7),
                    new kotlin.Pair<>(biweeklyKey, 14),
                    new kotlin.Pair<>(monthlyKey, 30),
                    new kotlin.Pair<>(bimonthlyKey, 60),
                    new kotlin.Pair<>(quarterlyKey, 90)
            );
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private FrequencyDays() {
        }

        /**
         * Returns the shared map itself, so both comparators read the same table.
         */
        public final Map<String, Integer> getDaysByFrequency() {
            return daysByFrequency;
        }
    }
}

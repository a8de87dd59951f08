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

public final class CartForNextDeliveryMapper implements Mapper<CartForNextDelivery> {

    private final ApiEditCartForDelivery editCart;
    private final ActiveDelivery activeDelivery;

    public CartForNextDeliveryMapper(ApiEditCartForDelivery editCart,
                              ActiveDelivery activeDelivery ) {
        this.editCart = editCart;
        this.activeDelivery = activeDelivery;
    }

    /**
     * Builds one analytics item per entry that is visible in the cart and whose product is
     * storefront-visible. The unit discount is (discount total - total) / quantity, computed in
     * float. For example, 10.00 and 8.00 over 2 units gives 1.0. A zero quantity yields Infinity
     * or NaN rather than an exception.
     */
    private List<Item> buildAnalyticsItems(){
        List<Item> analyticsItems = new ArrayList<>();
        List<com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry> listEntry = editCart.getEntries().stream()
                .filter(t -> t.getVisibleInCart() && t.getProduct().getStorefrontVisible())
                .collect(Collectors.toList());

        listEntry.stream().forEach(entry -> {
            com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Product product = entry.getProduct();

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
        // A cooler whose selected option carries no price type returns an empty string, not BUY.
        // Only non-cooler products fall back to BUY.
        String priceType = "";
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
            if ((priceType == null)) {
                priceType = OfferType.BUY.name();
            }
        }
        return priceType;
    }

    @Override
    public CartForNextDelivery produce() {
        // This list is shared by the per-product badges, each Product, and the coupon descriptions
        // below, so all of them see the same promotions.
        List<AppliedPromotion> orderPromotions = PromotionMapper.INSTANCE.getPromotionsWithoutDeliveryChange(editCart.getAppliedProductPromotions());
        DepositFee depositFee = (editCart).getDepositFee();
        String fee1 = (depositFee != null) ? depositFee.getFormattedValue() : null;
        DepositFee depositFee1 = (editCart).getDepositFee();
        String priceType = (depositFee1 != null)?depositFee1.getPriceType():null;
        DepositFee depositFee2 = (editCart).getDepositFee();
        // A DepositFee object is always built, even when the cart has none; its fields are then
        // all null.
        com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DepositFee depositFee3 = new com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DepositFee((fee1), (priceType), (depositFee2 != null) ? depositFee2.getValue() : null);
        StateBottleDepositFee StateBottleDepositFee = (editCart).getStateBottleDepositFee();
        String fee = (StateBottleDepositFee != null) ? StateBottleDepositFee.getFormattedValue() : null;
        StateBottleDepositFee StateBottleDepositFee1 = (editCart).getStateBottleDepositFee();
        // Like the deposit fee, the state bottle fee object always exists and holds nulls when the
        // cart has no such fee.
        com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.StateBottleFee stateBottleFee = new com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.StateBottleFee((fee), (StateBottleDepositFee1 != null) ? StateBottleDepositFee1.getValue() : null);
        Crv crv = (editCart).getCrv();
        String fee2 = (crv != null) ? crv.getFormattedValue() : null;
        Crv Crv = (editCart).getCrv();
        com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.Crv crv2 = new com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.Crv((fee2), (Crv != null) ? Crv.getValue() : null);
        String pinCode = (editCart).getDeliveryAddress().getPostalCode();
        // This filter matches the one in buildAnalyticsItems. While they stay identical, the
        // products list and the analytics items cover the same entries in the same order.
        List<com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry> entries = (editCart).getEntries().stream()
                .filter(t -> t.getVisibleInCart() && t.getProduct().getStorefrontVisible())
                .collect(Collectors.toList());
        List<Product> products = entries.stream().map(entry -> {
            com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry it = entry;
            Map<String, String> productFrequencyOptions = ProductFrequencyHelper.INSTANCE.buildFrequencyOptions(it.getProduct().getProductFrequencies());
            Map<String, String> splOptions = productFrequencyOptions;
            String url = PriceFormatter.INSTANCE.getImageUrl(it.getProduct().getImages(), Image.ImageVariant.MEDIUM);
            boolean promotionApplied = (it).getPromotionApplied();
            Boolean availableForPickup = it.getProduct().getAvailableForPickup();
            int quantity = (it).getQuantity();
            Price unitPriceOfProduct = (it).getUnitPriceOfProduct();
            String fee3 = (unitPriceOfProduct != null) ? unitPriceOfProduct.getFormattedValue() : null;
            // A missing unit price becomes an empty string rather than null.
            if ((fee3 == null)) fee3 = "";
            String code = it.getProduct().getCode();
            String catalogKey = null;
            // catalogKey stays null when there is no base option or nothing is selected.
            ApiBaseOption toObtain = CollectionsKt.firstOrNull(it.getProduct().getBaseOptions());
            if (toObtain != null) {
                ApiVariantOption selected = toObtain.getSelected();
                catalogKey = (selected != null) ? selected.getCode() : null;
            }
            String formattedValue = (entry).getTotalPrice().getFormattedValue();
            // Without a formatted total, the raw value is used as is, so 12.5 becomes "$12.5" with
            // no rounding to cents.
            if ((formattedValue == null)) formattedValue = "$" + (entry).getTotalPrice().getValue();
            String fee4 = formattedValue;
            // Unlike the total, the discounted total has no fallback and may be null.
            String formattedValue2 = (entry).getDiscountTotalPrice().getFormattedValue();
            String priceType2 = resolvePriceType(it.getProduct());
            Price price2 = (it.getProduct()).getPrice();
            String fee5 = (price2 != null) ? price2.getFormattedValue() : null;
            Boolean giftProduct = (it.getProduct()).isGiftProduct();
            boolean inStock = (it.getProduct()).isInStock();
            boolean membershipDiscountApplied = (it.getProduct()).isMemberShipDiscountApplied();
            String formattedValue3 = (entry).getMemeberShipDiscountOfItem() != null ? (entry).getMemeberShipDiscountOfItem().getFormattedValue(): null;
            String name = it.getProduct().getName();
            Boolean purchasable = (it.getProduct()).getPurchasable();
            int stockLevel = (it.getProduct()).getStock().getStockLevel();
            String productUrl = (it.getProduct()).getUrl();
            String volumeDescription = (it.getProduct()).getVolumeDescription();
            String productType = (it.getProduct()).getProductType();
            Boolean hasStateBottleFee = (entry).getHasStateBottleFee();
            boolean hasStateBottleFee2 = (hasStateBottleFee != null) ? hasStateBottleFee.booleanValue() : false;
            List<com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry> entries2 = (editCart).getEntries();
            // The index is taken in the unfiltered entry list, so hidden entries still count
            // toward the position. If equal entries repeat, indexOf returns the first one.
            PromotionBadge promotionBadge = PromotionMapper.INSTANCE.findPromotionBadge(entries2.indexOf(entry), orderPromotions);
            int entryNumber = (entry).getEntryNumber();
            String frequency = (entry).getFrequency();
            ApiBaseOption coolerColorOption = (it.getProduct()).getCoolerColorOption();
            ApiVariantOptionQualifier coolerColorVariantOptionQualifier = (coolerColorOption != null) ? coolerColorOption.getCoolerColorVariantOptionQualifier() : null;
            String fee6 = (coolerColorVariantOptionQualifier) != null ? coolerColorVariantOptionQualifier.getValue() : null;
            // This holds the cooler colour qualifier value, whatever its name says.
            String findPromotionBadge = fee6;
            boolean safetyListing = (it.getProduct()).getSafetyListing();
            // This holds the product's electric-required flag.
            boolean findPromotionBadge4 = (it.getProduct()).getElectricRequired();
            Price price3 = (it.getProduct()).getPrice();
            String currencyIso = (price3) != null ? price3.getCurrencyIso() : null;
            String selectedFrequency = (it.getProduct()).getSelectedFrequency();
            String str = (selectedFrequency) != null ? selectedFrequency : "";
            Price unitPriceOfProduct2 = (it).getUnitPriceOfProduct();
            String fee7 = (unitPriceOfProduct2 != null) ? unitPriceOfProduct2.getFormattedValue() : null;
            // This holds the formatted unit price, or an empty string when none exists.
            String promotionCode = (fee7) != null ? fee7 : "";
            CartLabels cartLabels = CartLabels.INSTANCE;
            ApiEditCartForDelivery t = editCart;
            String invoke = (cartLabels).findPromotionCode(t, entry);
            String brandName = CartLabels.INSTANCE.getBrandName(it.getProduct().getCategories());
            String caseSize = it.getProduct().getCaseSize();
            // This is the whole-line difference, not divided by quantity, unlike the analytics
            // item. For example, totals of 10.00 and 8.00 with 2 units give 2.0 here but 1.0
            // there.
            float linePrice = (float) (entry.getDiscountTotalPrice().getValue() - entry.getTotalPrice().getValue());
            String subcategoryNames = CartLabels.INSTANCE.getSubcategoryNames(it.getProduct().getProductType(), it.getProduct().getCategories());
            String purchaseType = CartLabels.INSTANCE.getPurchaseType(it.getProduct().getProductType(), it.getProduct().getCoolerIsPurchesable(), it.getProduct().getPrice() != null ? it.getProduct().getPrice().getPriceType() : null, it.getProduct().getVariantOptions());
            String coolerColor = CartLabels.INSTANCE.getCoolerColor(it.getProduct().getProductType(), it.getProduct().getCoolerColorOption(), it.getProduct().getFlavour());
            // The third argument is always null and the last is always an empty string.
            return new Product(url, quantity, null, (fee3), fee4, formattedValue2,
                    priceType2, fee5, promotionApplied, availableForPickup, code, catalogKey,
                    giftProduct, inStock, membershipDiscountApplied, formattedValue3, name, purchasable, stockLevel, productUrl, volumeDescription, productType, hasStateBottleFee2, orderPromotions, promotionBadge,
                    entryNumber, frequency, findPromotionBadge, safetyListing, findPromotionBadge4, currencyIso,
                    str, splOptions, promotionCode, invoke, brandName, caseSize, linePrice, subcategoryNames, purchaseType, coolerColor,"");
        }).collect(Collectors.toList());
        int totalUnitCount = (editCart).getTotalUnitCount();
        String code2 = (editCart).getCode();
        String arrivingFromDate = activeDelivery.getArrivingFromDate();
        String arrivingToDate = activeDelivery.getArrivingToDate();
        String deliveryDate = activeDelivery.getDeliveryDate();
        String month = activeDelivery.getMonth();
        String day = activeDelivery.getDay();
        String formattedValue4 = (editCart).getTotalDiscountsPromotionsVouchers().getFormattedValue();
        String email = (editCart).getDeliveryAddress().getEmail();
        DeliveryHelper companion2 = DeliveryHelper.INSTANCE;
        String line1 = (editCart).getDeliveryAddress().getLine1();
        String line2 = (editCart).getDeliveryAddress().getLine2();
        String town = (editCart).getDeliveryAddress().getTown();
        String state = (editCart).getDeliveryAddress().getState();
        String postalCode = (editCart).getDeliveryAddress().getPostalCode();
        DeliveryAddress address = new DeliveryAddress((email), companion2.formatAddress(line1, line2, town, state, postalCode));
        DeliveryHelper companion3 = DeliveryHelper.INSTANCE;
        Double value1 = (editCart).getOrderDiscounts().getValue();
        double subTotal = (editCart).getSubTotal().getValue();
        String invoke2 = (companion3).formatTotal(subTotal, value1);
        String str2 = DeliveryHelper.INSTANCE.getFeeDisplayText(stateBottleFee, crv2, depositFee3);
        String w = DeliveryHelper.INSTANCE.getAccountDepositText(depositFee3);
        String formattedValue5 = (editCart).getDeliveryCost().getFormattedValue();
        Double value2 = (editCart).getDeliveryCost().getValue();
        TotalTax totalTax = (editCart).getTotalTax();
        String formattedValue6 = (totalTax != null) ? totalTax.getFormattedValue() : null;
        TotalTax totalTax2 = (editCart).getTotalTax();
        // The tax value stays null when the cart has no tax, but the totals below treat missing
        // tax and fees as 0.0.
        Double valueOf = ((totalTax2 != null) ? totalTax2.getValue() : null);
        String formattedValue7 = (editCart).getTotalDiscounts().getFormattedValue();
        PriceFormatter productViewHelper2 = PriceFormatter.INSTANCE;
        DeliveryHelper companion4 = DeliveryHelper.INSTANCE;
        // The total is computed twice with identical inputs. This copy is formatted for display,
        // and the next copy is passed on as a number.
        double value3 = (editCart).getTotalPrice().getValue();
        StateBottleDepositFee StateBottleDepositFee2 = (editCart).getStateBottleDepositFee();
        double value4 = ((StateBottleDepositFee2 != null) ? StateBottleDepositFee2.getValue() : 0.0d);
        TotalTax totalTax3 = (editCart).getTotalTax();
        double value5 = ((totalTax3 != null) ? totalTax3.getValue() : 0.0d);
        Crv crv3 = (editCart).getCrv();
        Double fee8 = (companion4).sumAll(value3, value4, value5, ((crv3 != null) ? crv3.getValue() : 0.0d));
        String formattedValue8 = productViewHelper2.formatPrice(fee8);
        DeliveryHelper companion5 = DeliveryHelper.INSTANCE;
        double value6 = (editCart).getTotalPrice().getValue();
        StateBottleDepositFee StateBottleDepositFee3 = (editCart).getStateBottleDepositFee();
        double value7 = ((StateBottleDepositFee3 != null) ? StateBottleDepositFee3.getValue() : 0.0d);
        TotalTax totalTax4 = (editCart).getTotalTax();
        double value8 = ((totalTax4 != null) ? totalTax4.getValue() : 0.0d);
        Crv crv4 = (editCart).getCrv();
        Double d = (companion5).sumAll(value6, value7, value8, ((crv4 != null) ? crv4.getValue() : 0.0d));
        String formattedValue9 = (editCart).getTotalDiscountsPromotionsVouchers().getFormattedValue();
        String formattedValue10 = (editCart).getOrderDiscounts().getFormattedValue();
        double value9 = (editCart).getOrderDiscounts().getValue();
        List<AppliedCouponNames> splTerms = (editCart).getAppliedCouponNames();
        List<CouponNames> collect = null;

        // collect stays null, not an empty list, when the cart has no applied coupon names.
        if ((splTerms != null))
                collect = ((splTerms)).stream().map(applied -> new CouponNames((applied).getCouponCode(), (applied).getName(),
                        (applied).getActive(),
                        companion3.findAppliedTerms(applied.getName(),editCart.getAppliedOrderPromotions(), orderPromotions))).collect(Collectors.toList());

        Order productsAddedList = new Order(invoke2, str2, w, formattedValue5,
                value2, formattedValue6,
                (valueOf), formattedValue7, formattedValue8,
                (d), formattedValue9,
                formattedValue10, value9,
                collect, PromotionMapper.INSTANCE.getPromotionsWithoutCoupons(editCart.getAppliedOrderPromotions()),
                (editCart).getTotalPrice().getCurrencyIso(),
                (editCart).getRefreshPlusSavingsPriceForCart() != null ? (editCart).getRefreshPlusSavingsPriceForCart().getFormattedValue() : null);
        List<com.lanrevo.us.waters.readyrefresh.features.home.repository.Product> products1 = activeDelivery.getProducts();
        NextDeliveryDate nextDeliveryDate = activeDelivery.getNextDeliveryDate();
        // This is true only when the comparison returns exactly 1. Any other result, including
        // other positive values, gives false.
        boolean timestamp = DeliveryHelper.INSTANCE.getTimeStatus(activeDelivery.getYear(), DeliveryHelper.INSTANCE.formatMonth(activeDelivery.getMonth()), activeDelivery.getDay(), activeDelivery.getNextDeliveryDate()) == 1;
        boolean oneTimeDelivery = activeDelivery.isOneTimeDelivery();
        // The analytics items are rebuilt from the cart entries rather than taken from the
        // products list above.
        List<Item> itemList = buildAnalyticsItems();

        Items items = new Items(itemList);
        return new CartForNextDelivery(pinCode,
                products,
                totalUnitCount,
                code2,
                arrivingFromDate, arrivingToDate,
                deliveryDate, month,
                day, formattedValue4,
                address,
                productsAddedList,
                products1, nextDeliveryDate, timestamp, oneTimeDelivery,
                items
        );


    }

    // Delegates to the interface's default suspending implementation.
    public Object map(kotlin.coroutines.Continuation<? super CartForNextDelivery> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }

    /**
     * Sorts frequency entries by their day count. A null entry, a null key or an unknown key
     * counts as 0 days, so it sorts before weekly. Day counts are small, so the subtraction cannot
     * overflow.
     */
    public static final class FrequencyEntryComparator implements Comparator<ProductFrequencies.Entry> {
        @Override
        public int compare(ProductFrequencies.Entry entry1, ProductFrequencies.Entry entry2) {
            int daysOf1 = FrequencyDays.INSTANCE.getDaysByFrequency().get(entry1 != null ? entry1.getKey() : null) != null ?
                    FrequencyDays.INSTANCE.getDaysByFrequency().get(entry1 != null ? entry1.getKey() : null) : 0;
            int daysOf2 = FrequencyDays.INSTANCE.getDaysByFrequency().get(entry2 != null ? entry2.getKey() : null) != null ?
                    FrequencyDays.INSTANCE.getDaysByFrequency().get(entry2 != null ? entry2.getKey() : null) : 0;
            return (daysOf1 - daysOf2);
        }
    }

    // Orders products by the number of days of their selected frequency
    public static final class ProductFrequencyComparator implements Comparator<Product> {


        /**
         * A null product, a null frequency or an unknown frequency counts as 0 days and sorts
         * first.
         */
        @Override
        public int compare(Product product1, Product product2) {
            int daysOf1 = FrequencyDays.INSTANCE.getDaysByFrequency().get(product1 != null ? product1.getSelectedFrequency() : null) != null ?
                    FrequencyDays.INSTANCE.getDaysByFrequency().get(product1 != null ? product1.getSelectedFrequency() : null) : 0;
            int daysOf2 = FrequencyDays.INSTANCE.getDaysByFrequency().get(product2 != null ? product2.getSelectedFrequency() : null) != null ?
                    FrequencyDays.INSTANCE.getDaysByFrequency().get(product2 != null ? product2.getSelectedFrequency() : null) : 0;
            return (daysOf1 - daysOf2);
        }

    }

    // Number of days between deliveries for each frequency key
    public static final class FrequencyDays {
        public static final FrequencyDays INSTANCE;
        private static final String biweeklyKey = "EVERY_TWO_WEEKS";
        private static final String quarterlyKey = "EVERY_THREE_MONTHS";
        private static final String monthlyKey = "EVERY_MONTH";
        private static final String bimonthlyKey = "EVERY_TWO_MONTHS";
        private static final Map<String, Integer> daysByFrequency;

        static {
            INSTANCE = new FrequencyDays();
            // Month-based frequencies use fixed 30-day months, so 60 and 90 are exact multiples
            // rather than calendar lengths. Keys missing here compare as 0 days in both
            // comparators.
            daysByFrequency = MapsKt.mapOf(
                    new kotlin.Pair<>("EVERY_WEEK", 7),
                    new kotlin.Pair<>(biweeklyKey, 14),
                    new kotlin.Pair<>(monthlyKey, 30),
                    new kotlin.Pair<>(bimonthlyKey, 60),
                    new kotlin.Pair<>(quarterlyKey, 90)
            );
        }

        private FrequencyDays() {
        }

        public final Map<String, Integer> getDaysByFrequency() {
            return daysByFrequency;
        }
    }
}

/*
 * Turns the API's MRO cart response into the app's MroCartProducts model, with one cart Product
 * for each MroCartData entry and in the same order. The mapper holds the API object from
 * construction, and produce builds the whole result from it on each call. Each product's fields
 * come straight from the nested API Product, and missing strings are mostly turned into "". The
 * cooler price type and image URL come from the two helpers. Promotions, flags and several other
 * constructor slots get fixed defaults.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.model;

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Price;
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Product;
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Stock;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiPriceData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.recurringproducts.model.ApiMroCartProducts;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion;
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements Mapper so that callers can go through either produce or the continuation-based map.
 * Both read the same held response.
 */
public final class MroCartProductMapper implements Mapper<MroCartProducts> {
    /**
     * Non-null source response, checked in the constructor. It is only read here and never
     * replaced.
     */
    private final ApiMroCartProducts mroCartProducts;

    public MroCartProductMapper(ApiMroCartProducts apiMroCartProducts) {
        Intrinsics.checkNotNullParameter(apiMroCartProducts, "apiMroCartProducts");
        this.mroCartProducts = apiMroCartProducts;
    }

    /**
     * Yields a price type only for products whose productType equals the COOLER enum name. Every
     * other product gets "". A cooler with no base options, no selected variant, no price data or
     * a null price type also gets "", so the result is never null.
     */
    private final String getCoolerPriceType(Product product) {
        if (!Intrinsics.areEqual(product.getProductType(), CoolerType.COOLER.name())) {
            return "";
        }
        // Only the first base option is read, so any later options never affect the price type.
        ApiBaseOption selected = CollectionsKt.firstOrNull(product.getBaseOptions());
        String priceType = null;
        ApiVariantOption variant = selected == null ? null : selected.getSelected();
        ApiPriceData priceData = variant == null ? null : variant.getPriceData();
        if (priceData != null) {
            priceType = priceData.getPriceType();
        }
        return priceType == null ? "" : priceType;
    }

    /**
     * Returns the URL of the first image that isMatchingFormat accepts, or "" when the list is
     * null, nothing matches or the match has a null URL. For example, with images [SMALL, MEDIUM]
     * and MEDIUM requested, the second image's URL is returned.
     */
    public final String getImageUrl(List<Image> list, Image.ImageVariant imageFormat) {
        String url;
        Intrinsics.checkNotNullParameter(imageFormat, "imageFormat");
        if (list == null) {
            return "";
        }
        Iterator<Image> it = list.iterator();
        Image image = null;
        // The loop stops at the first match, so a later image with the same format is ignored.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Image next = it.next();
            if (next.isMatchingFormat(imageFormat)) {
                image = next;
                break;
            }
        }
        String imageUrl = "";
        if (image != null && (url = image.getUrl()) != null) {
            imageUrl = url;
        }
        return imageUrl;
    }

    /**
     * Builds a new list on every call rather than caching one. Each product maps through the same
     * steps, with nothing carried from one entry to the next.
     */
    @Override
    public MroCartProducts produce() {
        Map<String, String> buildFrequencyOptions;
        List<ApiMroCartProducts.MroCartData> mroCartData = mroCartProducts.getMroCartData();
        // Presizes the list to the entry count, and Kotlin falls back to 10 when the source isn't
        // a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mroCartData, 10));
        for (ApiMroCartProducts.MroCartData cartData : mroCartData) {
            // Frequency options are derived from the product's frequency list by the shared helper
            // before the other fields are read.
            buildFrequencyOptions = ProductFrequencyHelper.INSTANCE.buildFrequencyOptions(cartData.getProduct().getProductFrequencies());
            String imageUrl = getImageUrl(cartData.getProduct().getImages(), Image.ImageVariant.MEDIUM);
            int quantity = cartData.getQuantity();
            Integer originalQuantity = cartData.getOriginalQuantity();
            Price price = cartData.getProduct().getPrice();
            // The display price falls back to "" when the price or its formatted value is missing.
            String formattedValue = price == null ? null : price.getFormattedValue();
            if (formattedValue == null) {
                formattedValue = "";
            }
            String coolerPriceType = getCoolerPriceType(cartData.getProduct());
            // The same formatted price is read again, but this copy keeps null rather than falling
            // back to "", so the constructor receives both forms.
            Price price2 = cartData.getProduct().getPrice();
            String formattedValue2 = price2 == null ? null : price2.getFormattedValue();
            Boolean availableForPickup = cartData.getProduct().getAvailableForPickup();
            String code = cartData.getProduct().getCode();
            // The selected variant code comes from the first base option, as in
            // getCoolerPriceType, and is null whenever any link in that chain is missing.
            ApiBaseOption firstBaseOption = CollectionsKt.firstOrNull(cartData.getProduct().getBaseOptions());
            String selectedCode = null;
            if (firstBaseOption != null) {
                ApiVariantOption selected = firstBaseOption.getSelected();
                if (selected != null) {
                    selectedCode = selected.getCode();
                }
            }
            Boolean giftProduct = cartData.getProduct().isGiftProduct();
            boolean isInStock = cartData.getProduct().isInStock();
            boolean isMemberShipDiscountApplied = cartData.getProduct().isMemberShipDiscountApplied();
            Price memeberShipDiscountOfItem = cartData.getProduct().getMemeberShipDiscountOfItem();
            String discountValue = null;
            if (memeberShipDiscountOfItem != null) {
                discountValue = memeberShipDiscountOfItem.getFormattedValue();
            }
            String name = cartData.getProduct().getName();
            Boolean purchasable = cartData.getProduct().getPurchasable();
            Stock stock = cartData.getProduct().getStock();
            // The stock level defaults to 0 when either the stock or its level is null.
            int stockLevelValue = 0;
            if (stock != null) {
                Integer stockLevel = stock.getStockLevel();
                if (stockLevel != null) {
                    stockLevelValue = stockLevel.intValue();
                }
            }
            String url = cartData.getProduct().getUrl();
            if (url == null) {
                url = "";
            }
            String volumeDescription = cartData.getProduct().getVolumeDescription();
            String productType = cartData.getProduct().getProductType();
            // Applied promotions always start empty here, whatever the API product carries.
            List<AppliedPromotion> appliedPromotions = CollectionsKt.emptyList();
            String frequency = cartData.getFrequency();
            Price price3 = cartData.getProduct().getPrice();
            String currencyIso = price3 == null ? null : price3.getCurrencyIso();
            String selectedFrequency = cartData.getProduct().getSelectedFrequency();
            if (selectedFrequency == null) {
                selectedFrequency = "";
            }
            String caseSize = cartData.getProduct().getCaseSize();
            String productType2 = cartData.getProduct().getProductType();
            String cartEntryStatus = cartData.getCartEntryStatus();
            // Arguments are positional, so their order must match the cart Product constructor
            // exactly. The literals "", false, 0, 0.0F and null fill the slots this response
            // doesn't supply.
            arrayList.add(new com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product(imageUrl, quantity, originalQuantity, formattedValue, "", "", coolerPriceType, formattedValue2, false, availableForPickup, code, selectedCode, giftProduct, isInStock, isMemberShipDiscountApplied, discountValue, name, purchasable, stockLevelValue, url, volumeDescription, productType, false, appliedPromotions, null, 0, frequency, "", false, false, currencyIso, selectedFrequency, buildFrequencyOptions, "", "", "", caseSize, 0.0F, "", productType2, "", cartEntryStatus));
        }
        return new MroCartProducts(arrayList);
    }

    /**
     * Hands off to the Mapper interface's default map, passing this mapper and the caller's
     * continuation.
     */
    public Object map(Continuation<? super MroCartProducts> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

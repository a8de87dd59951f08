/*
 * Converts promotion data from the API into AppliedPromotion objects and answers lookups over
 * them. Both getPromotionsWithout methods filter the API list first and then pass it to
 * mapPromotions. mapPromotions copies each promotion and its consumed entries, and passes its
 * coupon codes to mapCouponCodes. A null input list gives null back rather than an empty list.
 * findPromotionBadge searches an already mapped list by order entry number, while toStatusCode and
 * getCoolerPriceType each work on a single value. No state is held beyond INSTANCE.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Product;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiAppliedPromotion;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiPriceData;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.PromotionBadge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transform promotion-related data transfer objects to actual logic objects
 */
public final class PromotionMapper {

    public static final PromotionMapper INSTANCE = new PromotionMapper();

    private PromotionMapper() { }

    /**
     * Copies each coupon code into a new list in the same order; collectionSizeOrDefault presizes
     * the list to the input size, or to 10 if the input is not a Collection.
     */
    private List<AppliedPromotion.GiveAwayCouponCodes> mapCouponCodes(List<ApiAppliedPromotion.GiveAwayCouponCodes> codes) {
        var result = new ArrayList<AppliedPromotion.GiveAwayCouponCodes>(CollectionsKt.collectionSizeOrDefault(codes, 10));
        for (var code : codes) {
            var item = new AppliedPromotion.GiveAwayCouponCodes(code.getCouponCode());
            result.add(item);
        }
        return result;
    }

    /**
     * Null entries give null, and an empty list gives an empty list. Output order matches input
     * order, with one AppliedPromotion for each input promotion.
     */
    private List<AppliedPromotion> mapPromotions(List<ApiAppliedPromotion> entries) {
        List<AppliedPromotion> result = null;
        if (entries != null) {
            List<AppliedPromotion> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator<ApiAppliedPromotion> iterator = entries.iterator();
            while (iterator.hasNext()) {
                ApiAppliedPromotion apiPromotion = iterator.next();
                boolean changeDeliveryMode = apiPromotion.getChangeDeliveryMode();
                Iterable<ApiAppliedPromotion.ApiConsumedEntry> apiEntries = apiPromotion.getConsumedEntries();
                // Consumed entries are copied field by field: adjusted unit price, order entry
                // number and quantity.
                List<AppliedPromotion.ConsumedEntry> consumedEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiEntries, 10));
                for (ApiAppliedPromotion.ApiConsumedEntry apiEntry : apiEntries) {
                    AppliedPromotion.ConsumedEntry entry = new AppliedPromotion.ConsumedEntry(apiEntry.getAdjustedUnitPrice(), apiEntry.getOrderEntryNumber(), apiEntry.getQuantity());
                    consumedEntries.add(entry);
                }
                String description = apiPromotion.getDescription();
                // The nested API promotion's seven values are read one by one into a new
                // AppliedPromotion.Promotion.
                AppliedPromotion.Promotion promotion = new AppliedPromotion.Promotion(apiPromotion.getPromotion().getCode(),
                        apiPromotion.getPromotion().getCouldFireMessages(), apiPromotion.getPromotion().getDescription(),
                        apiPromotion.getPromotion().getEndDate(), apiPromotion.getPromotion().getFiredMessages(),
                        apiPromotion.getPromotion().getPromotionType(), apiPromotion.getPromotion().getTermsAndConditions()
                );
                List<AppliedPromotion.GiveAwayCouponCodes> giveAwayCouponCodes = mapCouponCodes(apiPromotion.getGiveAwayCouponCodes());
                AppliedPromotion mapped = new AppliedPromotion(changeDeliveryMode, consumedEntries, description, promotion, giveAwayCouponCodes);
                destination.add(mapped);
            }
            result = destination;
        }
        return result;
    }

    // Maps an entry status to a bit flag; null, unknown and INCOMPLETE statuses give 32
    public final byte toStatusCode(String entryStatus) {
        byte statusCode = 32;
        if (entryStatus != null) {
            // The hashCode picks a case and equals confirms it, so a string that shares one of
            // these hashes but differs in text still yields 32. The comparison is case-sensitive:
            // "CANCELLED" yields 4, while "cancelled" yields 32. Each of 1, 2, 4 and 32 is a
            // distinct single bit.
            switch (entryStatus.hashCode()) {
                case -1429540080:
                    if (entryStatus.equals("SKIPPED")) {
                        statusCode = 2;
                    }
                    break;
                case -1031784143:
                    if (entryStatus.equals("CANCELLED")) {
                        statusCode = 4;
                    }
                    break;
                case -1750699932:
                    if (entryStatus.equals("DELIVERED")) {
                        statusCode = 1;
                    }
                    break;
                case -524929698:
                    entryStatus.equals("INCOMPLETE");
                    break;
                default:
                    break;
            }
        }
        return statusCode;
    }

    /**
     * Returns an empty string for non-cooler products, or when the price data or its type is null.
     * A cooler without a first base option or a selection also gets an empty string.
     */
    public final String getCoolerPriceType(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // The product type must equal the enum constant's name exactly, case included; a null
        // product type counts as not a cooler.
        boolean isCooler = Intrinsics.areEqual(product.getProductType(), CoolerType.COOLER.name());
        String priceType = "";
        if (isCooler) {
            // Only the first base option is read, and the price type comes from the price data of
            // its selected option.
            ApiBaseOption baseOption = CollectionsKt.firstOrNull(product.getBaseOptions());
            ApiPriceData priceData = (baseOption != null && baseOption.getSelected() != null) ? baseOption.getSelected().getPriceData() : null;
            if (priceData != null) {
                String selectedPriceType = priceData.getPriceType();
                if (selectedPriceType != null) {
                    priceType = selectedPriceType;
                }
            }
        }
        return priceType;
    }

    /**
     * Returns a badge from the description and terms of the first promotion, in list order, that
     * consumed the given order entry. It returns null when none did or the list is null. For
     * example, if promotion A consumed entries 0 and 2 and B consumed entry 1, asking for 1
     * returns B's badge.
     */
    public final PromotionBadge findPromotionBadge(int orderEntryNumber, List<AppliedPromotion> promotions) {
        if (promotions != null) {
            for (AppliedPromotion candidate : promotions) {
                AppliedPromotion.ConsumedEntry match;
                Iterator<AppliedPromotion.ConsumedEntry> entryIterator = candidate.getConsumedEntries().iterator();

                // Scans the consumed entries until one has the matching number; when the iterator
                // runs out, match is set to null and the next promotion is tried.
                while (true) {
                    if (entryIterator.hasNext()) {
                        AppliedPromotion.ConsumedEntry entry = entryIterator.next();
                        if (!(entry.getOrderEntryNumber() == orderEntryNumber)) {
                            continue;
                        }

                        match = entry;
                        break;
                    }

                    match = null;
                    break;
                }

                if (match != null) {
                    return new PromotionBadge(candidate.getDescription(), candidate.getPromotion().getTermsAndConditions());
                }
            }
        }
        return null;
    }

    public final List<AppliedPromotion> getPromotionsWithoutCoupons(List<ApiAppliedPromotion> promotions) {
        List<ApiAppliedPromotion> simplePromotions = null;
        // Keeps only promotions whose coupon code list is empty, so coupon giveaways are dropped
        // before mapping; a null input passes through as null.
        if (promotions != null) {
            simplePromotions = new ArrayList<>();
            for (var promotion : promotions) {
                if (promotion.getGiveAwayCouponCodes().isEmpty()) {
                    simplePromotions.add(promotion);
                }
            }
        }
        return mapPromotions(simplePromotions);
    }

    /**
     * Only include promotions that do not change the delivery mode
     */
    public final List<AppliedPromotion> getPromotionsWithoutDeliveryChange(List<ApiAppliedPromotion> promotions) {
        List<ApiAppliedPromotion> freeProdPromotions = null;
        // A null input stays null through mapPromotions instead of becoming an empty list.
        if (promotions != null) {
            freeProdPromotions = new ArrayList<>();
            for (var promotion : promotions) {
                if (!promotion.getChangeDeliveryMode()) {
                    freeProdPromotions.add(promotion);
                }
            }
        }
        return mapPromotions(freeProdPromotions);
    }
}

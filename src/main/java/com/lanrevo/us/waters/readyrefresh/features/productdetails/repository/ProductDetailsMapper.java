/*
 * Converts an ApiProductDetails network model into a ProductDetails domain object. produce copies
 * scalar fields, replacing several missing strings with empty strings and leaving prices and other
 * values nullable. It sends nested variant and base options through two helpers, which differ only
 * in whether sale and rent product codes are carried over. Gallery URLs come from a separate
 * helper that puts the zoom-variant image first. map delegates to Mapper.DefaultImpls with this
 * mapper and a coroutine continuation.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model.ApiProductDetails;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.BaseOption;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.PriceData;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.VariantOptionQualifier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductDetailsMapper implements Mapper<ProductDetails> {

    /**
     * Source model, read again on every produce call; the mapper stores nothing else.
     */
    private final ApiProductDetails apiProductDetails;

    public ProductDetailsMapper(ApiProductDetails apiProductDetails) {
        this.apiProductDetails = apiProductDetails;
    }

    /**
     * Builds an Option for top-level variant options, always passing null for the sale and rent
     * product codes.
     */
    private Option toVariantOption(ApiVariantOption apiVariantOption) {
        // A missing price or discount price still gives a non-null PriceData whose two fields are
        // null; qualifiers stay null when the source list is null.
        return new Option(
                apiVariantOption.getCode(),
                null,
                null,
                new PriceData(apiVariantOption.getPriceData() != null ? apiVariantOption.getPriceData().getFormattedValue() : null,
                        apiVariantOption.getPriceData() != null ? apiVariantOption.getPriceData().getPriceType() : null),
                new PriceData(apiVariantOption.getDiscountPriceData() != null ? apiVariantOption.getDiscountPriceData().getFormattedValue() : null,
                        apiVariantOption.getDiscountPriceData() != null ? apiVariantOption.getDiscountPriceData().getPriceType() : null),
                apiVariantOption.getVariantOptionQualifiers() != null ? CollectionsKt.map(apiVariantOption.getVariantOptionQualifiers(), qualifier -> new VariantOptionQualifier(qualifier.getQualifier(), qualifier.getValue())) : null
        );
    }

    /**
     * Same as toVariantOption but keeps the sale and rent product codes; used for base options and
     * their selected entries.
     */
    private Option toOption(ApiVariantOption apiVariantOption) {
        return new Option(
                apiVariantOption.getCode(),
                apiVariantOption.getSaleProductCode(),
                apiVariantOption.getRentProductCode(),
                new PriceData(apiVariantOption.getPriceData() != null ? apiVariantOption.getPriceData().getFormattedValue() : null,
                        apiVariantOption.getPriceData() != null ? apiVariantOption.getPriceData().getPriceType() : null),
                new PriceData(apiVariantOption.getDiscountPriceData() != null ? apiVariantOption.getDiscountPriceData().getFormattedValue() : null,
                        apiVariantOption.getDiscountPriceData() != null ? apiVariantOption.getDiscountPriceData().getPriceType() : null),
                apiVariantOption.getVariantOptionQualifiers() != null ? CollectionsKt.map(apiVariantOption.getVariantOptionQualifiers(), qualifier -> new VariantOptionQualifier(qualifier.getQualifier(), qualifier.getValue())) : null
        );
    }

    /**
     * Name, volume description, cooler features, bottle sizes, temperature, spill system and
     * flavour fall back to "" when null; price, currency and discount price fall back to null.
     */
    @NotNull
    @Override
    public ProductDetails produce() {
        // Each base option's selected entry goes through toOption with no null check, so the
        // source must supply one. Promotion terms come from the first potential promotion only and
        // are null when the list is null or empty. Fields such as case size, rating, review count,
        // stock and cooler limits pass through unchanged.
        return new ProductDetails(
                apiProductDetails.getName() != null ? apiProductDetails.getName() : "",
                apiProductDetails.getVolumeDescription() != null ? apiProductDetails.getVolumeDescription() : "",
                apiProductDetails.getPrice() != null ? apiProductDetails.getPrice().getFormattedValue() : null,
                apiProductDetails.getPrice() != null ? apiProductDetails.getPrice().getCurrencyIso() : null,
                apiProductDetails.getCaseSize(),
                getGalleryImageUrls(),
                apiProductDetails.getDrinkHomeDescription(),
                apiProductDetails.getDrinkOfficeDescription(),
                apiProductDetails.getCoolerFeatures() != null ? apiProductDetails.getCoolerFeatures() : "",
                apiProductDetails.getBottleSizes() != null ? apiProductDetails.getBottleSizes() : "",
                apiProductDetails.getPromoBadgeText(),
                apiProductDetails.getShowBlueBadgeFlag(),
                apiProductDetails.getShowPromotionBlueBadgeFlag(),
                apiProductDetails.getBadgeBlueCircleText(),
                apiProductDetails.getVariantOptions() != null ? CollectionsKt.map(apiProductDetails.getVariantOptions(), variantOption -> toVariantOption(variantOption)) : null,
                apiProductDetails.getBaseOptions() != null ? CollectionsKt.map(apiProductDetails.getBaseOptions(), baseOption -> new BaseOption(
                        baseOption.getOptions() != null ? CollectionsKt.map(baseOption.getOptions(), option -> toOption(option)) : null,
                        toOption(baseOption.getSelected()),
                        baseOption.getVariantType()
                )) : null,
                apiProductDetails.getPotentialPromotions() != null ? CollectionsKt.firstOrNull(apiProductDetails.getPotentialPromotions()) != null ? CollectionsKt.firstOrNull(apiProductDetails.getPotentialPromotions()).getTermsAndConditions() : null : null,
                apiProductDetails.getDiscountPrice() != null ? apiProductDetails.getDiscountPrice().getFormattedValue() : null,
                apiProductDetails.getProductType(),
                apiProductDetails.getTemperature() != null ? apiProductDetails.getTemperature() : "",
                apiProductDetails.getSpillSystem() != null ? apiProductDetails.getSpillSystem() : "",
                apiProductDetails.getFlavour() != null ? apiProductDetails.getFlavour() : "",
                apiProductDetails.getAverageRating(),
                apiProductDetails.getNumberOfReviews(),
                apiProductDetails.getCategories(),
                apiProductDetails.isInStock(),
                apiProductDetails.isMemberShipDiscountApplied(),
                apiProductDetails.getCoolerPurchaseLimit(),
                apiProductDetails.getCoolerRentalLimit()
        );
    }

    /**
     * Returns the ZOOM image URL chosen by PriceFormatter, followed by each image matching
     * GALLERY_ZOOM in source order; for example, four images of which two match GALLERY_ZOOM give
     * a three-element list.
     */
    private List<String> getGalleryImageUrls() {
        PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
        List<String> urls = new ArrayList<>();
        // Added unconditionally, so the list always has at least this one element, whatever
        // getImageUrl returns.
        urls.add(priceFormatter.getImageUrl(apiProductDetails.getImages(), Image.ImageVariant.ZOOM));
        // per-image results are collected but never read
        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiProductDetails.getImages(), 10));
        // Iterates getImages() directly, so it must be non-null here.
        for (Image image : apiProductDetails.getImages()) {
            if (image.isMatchingFormat(Image.ImageVariant.GALLERY_ZOOM)) {
                urls.add(image.getUrl());
            }
            results.add(Unit.INSTANCE);
        }
        return urls;
    }

    @Override
    public Object map(Continuation<? super ProductDetails> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

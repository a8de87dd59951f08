/*
 * Turns the product-listing API response into the screen model. Storefront-visible products become
 * drink or cooler entries, facets become filters with resolved value strings, selected facet
 * values are counted, and one analytics item is built per visible product. produce assembles all
 * of this from the private helpers, each of which reads only the two final fields set in the
 * constructor. The optional facetValues map, keyed by facet name, lets findFacetValue override a
 * value's query string when a value name matches.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiPriceData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOptionQualifier;
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProducts;
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.Facet;
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.Price;
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.Product;
import com.lanrevo.us.waters.readyrefresh.features.analytics.Item;
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.BaseOption;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.OfferType;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.PriceData;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.VariantOptionQualifier;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.CoolerProduct;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.DrinkProduct;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Filter;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Value;
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProductsMapper implements Mapper<Products> {
    /**
     * The raw response; the constructor rejects null here.
     */
    private final ApiProducts apiProducts;
    /**
     * May be null, in which case every lookup yields null and each facet value keeps its own query
     * string.
     */
    private final Map<String, List<Value>> facetValues;

    public ProductsMapper(ApiProducts apiProducts, Map<String, ? extends List<Value>> facetValues) {
        Intrinsics.checkNotNullParameter(apiProducts, "apiProducts");
        this.apiProducts = apiProducts;
        // The cast does not copy, so later changes to the caller's map are visible here.
        this.facetValues = (Map<String, List<Value>>) (Map) facetValues;
    }

    /**
     * Counts each selected value across all facets. For example, facets holding [selected,
     * unselected] and [selected] give 2, and an empty list gives 0. The argument must not be null;
     * produce passes an empty list when facets are missing.
     */
    private final int countSelectedValues(List<Facet> list) {
        Iterator<Facet> it = list.iterator();
        int selectedCount = 0;
        while (it.hasNext()) {
            for (com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.Value value : it.next().getValues()) {
                if (value.getSelected()) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }

    /**
     * Returns the value string of the first entry under facetName whose name equals valueName,
     * compared null-safely. The result is null when the map is null, the facet is absent, nothing
     * matches, or the match carries a null value. In every such case produce falls back to the API
     * query value.
     */
    private final String findFacetValue(String facetName, String valueName) {
        Value value;
        Map<String, List<Value>> map = this.facetValues;
        if (map != null) {
            Iterable<Value> iterable = map.get(facetName);
            if (iterable != null) {
                Iterator<Value> it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        value = null;
                        break;
                    }
                    Value next = it.next();
                    if (Intrinsics.areEqual(next.getName(), valueName)) {
                        value = next;
                        break;
                    }
                }
                if (value != null) {
                    return value.getValue();
                }
            }
        } else {
            return null;
        }
        return null;
    }

    private final List<Item> buildItems() {
        List<Item> items = new ArrayList<>();
        Iterable<Product> products = this.apiProducts.getProducts();
        // Uses the same storefront-visible test as produce, so the items line up in order with the
        // mapped products as long as getProducts yields the same sequence.
        ArrayList visibleProducts = new ArrayList();
        for (Product product : products) {
            if (product.getStorefrontVisible()) {
                visibleProducts.add(product);
            }
        }
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleProducts, 10));
        for (Product product : (Iterable<Product>) visibleProducts) {
            String code = product.getCode();
            String name = product.getName();
            Price discountPrice = product.getDiscountPrice();
            // A missing discount price becomes 0.0f rather than null. Below, a missing list price
            // also becomes 0.0f, and a missing price or ISO code becomes "USD".
            Float discountValue = discountPrice != null ? Float.valueOf((float) discountPrice.getValue()) : Float.valueOf(0.0f);
            // A missing case size becomes an empty string, and stock status becomes one of two
            // fixed labels. Brand, subcategory, purchase-type and colour labels come from
            // CartLabels, derived from the product type, categories and options.
            results.add(Boolean.valueOf(items.add(new Item(code, name, discountValue, "",
                    CartLabels.INSTANCE.getBrandName(product.getCategories()),
                    product.getVolume(),
                    CartLabels.INSTANCE.getSubcategoryNames(product.getProductType(), product.getCategories()),
                    product.getCaseSize() != null ? product.getCaseSize() : "",
                    product.isInStock() ? "In Stock" : "Out of Stock",
                    CartLabels.INSTANCE.getPurchaseType(product.getProductType(), product.getCoolerIsPurchesable(), product.getPrice() != null ? product.getPrice().getPriceType() : null, product.getVariantOptions()),
                    CartLabels.INSTANCE.getCoolerColor(product.getProductType(), product.getCoolerColorOption(), product.getFlavour()),
                    product.getPrice() != null ? (float) product.getPrice().getValue() : 0.0f,
                    product.getPrice() != null && product.getPrice().getCurrencyIso() != null ? product.getPrice().getCurrencyIso() : "USD",
                    0))));
        }
        return items;
    }

    private final Option toOption(ApiVariantOption apiVariantOption) {
        ApiPriceData priceData;
        String code = apiVariantOption.getCode();
        String saleProductCode = apiVariantOption.getSaleProductCode();
        String rentProductCode = apiVariantOption.getRentProductCode();
        // A missing price block produces a PriceData with two null fields rather than a null
        // PriceData, so an Option always holds both price objects. The discount block below
        // follows the same rule.
        String formattedValue = (apiVariantOption.getPriceData() == null || (priceData = apiVariantOption.getPriceData()) == null) ? null : priceData.getFormattedValue();
        String priceType = apiVariantOption.getPriceData() != null ? apiVariantOption.getPriceData().getPriceType() : null;
        String discountFormattedValue = apiVariantOption.getDiscountPriceData() != null ? apiVariantOption.getDiscountPriceData().getFormattedValue() : null;
        List list = null;
        String discountPriceType = apiVariantOption.getDiscountPriceData() != null ? apiVariantOption.getDiscountPriceData().getPriceType() : null;
        Iterable<ApiVariantOptionQualifier> variantOptionQualifiers = apiVariantOption.getVariantOptionQualifiers();
        // A null qualifier list stays null instead of becoming empty. Otherwise each qualifier is
        // copied in order as a qualifier/value pair.
        if (variantOptionQualifiers != null) {
            Collection qualifiers = new ArrayList(CollectionsKt.collectionSizeOrDefault(variantOptionQualifiers, 10));
            for (ApiVariantOptionQualifier apiVariantOptionQualifier : variantOptionQualifiers) {
                qualifiers.add(new VariantOptionQualifier(apiVariantOptionQualifier.getQualifier(), apiVariantOptionQualifier.getValue()));
            }
            list = (List) qualifiers;
        }
        return new Option(code, saleProductCode, rentProductCode, new PriceData(formattedValue, priceType), new PriceData(discountFormattedValue, discountPriceType), list);
    }

    // Looks up the formatted price of the given offer type, falling back to the discount price.
    private final String findPrice(List<ApiVariantOption> list, OfferType offerType) {
        ApiVariantOption match;
        ApiVariantOption selectedOption;
        if (list != null) {
            Iterator<ApiVariantOption> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                ApiVariantOption next = it.next();
                // First pass: takes the first option whose regular price type equals the enum
                // constant's name exactly. If that option has no formatted value, the search does
                // not try later options on regular prices but moves on to the discount pass.
                if (Intrinsics.areEqual(next.getPriceData() != null ? next.getPriceData().getPriceType() : null, offerType.name())) {
                    match = next;
                    break;
                }
            }
            selectedOption = match;
        } else {
            selectedOption = null;
        }
        String formattedValue = (selectedOption == null || selectedOption.getPriceData() == null) ? null : selectedOption.getPriceData().getFormattedValue();
        if (formattedValue != null) {
            return formattedValue;
        }
        if (list != null) {
            Iterator<ApiVariantOption> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                ApiVariantOption next = it.next();
                // Discount pass: again takes the first match, now on the discount price type. For
                // example, for RENTDISCOUNT with option A (price type "RENT") and option B (no
                // price data, discount type "RENTDISCOUNT", formatted "$3"), the first pass finds
                // nothing and this pass returns "$3". A null list skips both passes and returns
                // null.
                if (Intrinsics.areEqual(next.getDiscountPriceData() != null ? next.getDiscountPriceData().getPriceType() : null, offerType.name())) {
                    match = next;
                    break;
                }
            }
            selectedOption = match;
        }
        if (selectedOption == null || selectedOption.getDiscountPriceData() == null) {
            return null;
        }
        return selectedOption.getDiscountPriceData().getFormattedValue();
    }

    @Override // com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper
    public Products produce() {
        Iterable<Product> products = this.apiProducts.getProducts();
        ArrayList visibleProducts = new ArrayList();
        for (Product product : products) {
            if (product.getStorefrontVisible()) {
                visibleProducts.add(product);
            }
        }
        Collection mappedProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleProducts, 10));
        for (Product product : (Iterable<Product>) visibleProducts) {
            // The product type string is compared with the enum constant names. Any other type,
            // including null, throws IllegalArgumentException, so one unexpected product aborts
            // the whole mapping.
            if (Intrinsics.areEqual(product.getProductType(), CoolerType.NON_COOLER.name())) {
                Product.PotentialPromotion promotion;
                // Drink entries take the medium image, the regular and discount formatted prices
                // (null when absent), and the terms of only the first potential promotion. The
                // terms are null if that list is missing or empty.
                mappedProducts.add(new DrinkProduct(PriceFormatter.INSTANCE.getImageUrl(product.getImages(), Image.ImageVariant.MEDIUM), product.getName(), product.getCode(), product.getPrice() != null ? product.getPrice().getFormattedValue() : null, product.getVolumeDescription(), product.getShowPromotionBlueBadgeFlag(), product.getPromoBadgeText(), product.getShowBlueBadgeFlag(), product.getBadgeBlueCircleText(), (product.getPotentialPromotions() == null || (promotion = CollectionsKt.firstOrNull(product.getPotentialPromotions())) == null) ? null : promotion.getTermsAndConditions(), product.getDiscountPrice() != null ? product.getDiscountPrice().getFormattedValue() : null, product.isInStock(), product.isMemberShipDiscountApplied(), product.getCaseSize(), product.getFlavour()));
            } else if (Intrinsics.areEqual(product.getProductType(), CoolerType.COOLER.name())) {
                String imageUrl = PriceFormatter.INSTANCE.getImageUrl(product.getImages(), Image.ImageVariant.MEDIUM);
                String name = product.getName();
                String code = product.getCode();
                // Each offer type gets its own findPrice scan over the same variant options. A
                // type with no matching option leaves its price null.
                String buyPrice = findPrice(product.getVariantOptions(), OfferType.BUY);
                String buyDiscountPrice = findPrice(product.getVariantOptions(), OfferType.BUYDISCOUNT);
                String rentPrice = findPrice(product.getVariantOptions(), OfferType.RENT);
                String rentDiscountPrice = findPrice(product.getVariantOptions(), OfferType.RENTDISCOUNT);
                boolean showPromotionBlueBadgeFlag = product.getShowPromotionBlueBadgeFlag();
                String promoBadgeText = product.getPromoBadgeText();
                boolean showBlueBadgeFlag = product.getShowBlueBadgeFlag();
                String badgeBlueCircleText = product.getBadgeBlueCircleText();
                Iterable<ApiBaseOption> baseOptions = product.getBaseOptions();
                ArrayList baseOptionList = null;
                // Nulls are kept as they are: a missing base-option list gives a null list, and a
                // base option without options gets a null option list. The selected option goes
                // through toOption like the others.
                if (baseOptions != null) {
                    Collection baseOptionResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(baseOptions, 10));
                    for (ApiBaseOption apiBaseOption : baseOptions) {
                        Iterable<ApiVariantOption> options = apiBaseOption.getOptions();
                        ArrayList optionList = null;
                        if (options != null) {
                            optionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                            for (ApiVariantOption apiVariantOption : options) {
                                optionList.add(toOption(apiVariantOption));
                            }
                        }
                        baseOptionResults.add(new BaseOption(optionList, toOption(apiBaseOption.getSelected()), apiBaseOption.getVariantType()));
                    }
                    baseOptionList = (ArrayList) baseOptionResults;
                }
                String bottleSizes = product.getBottleSizes();
                boolean isInStock = product.isInStock();
                Product.PotentialPromotion promotion;
                String termsAndConditions;
                // Uses the same first-promotion rule as drink entries.
                if (product.getPotentialPromotions() == null || (promotion = CollectionsKt.firstOrNull(product.getPotentialPromotions())) == null) {
                    termsAndConditions = null;
                } else {
                    termsAndConditions = promotion.getTermsAndConditions();
                }
                boolean isMemberShipDiscountApplied = product.isMemberShipDiscountApplied();
                mappedProducts.add(new CoolerProduct(imageUrl, name, code, buyPrice, buyDiscountPrice, rentPrice, rentDiscountPrice, showPromotionBlueBadgeFlag, promoBadgeText, showBlueBadgeFlag, badgeBlueCircleText, baseOptionList, bottleSizes, termsAndConditions, isInStock, isMemberShipDiscountApplied));
            } else {
                throw new IllegalArgumentException("Unsupported product type" + product.getProductType());
            }
        }
        Iterable<Facet> facets = this.apiProducts.getFacets();
        ArrayList filters = null;
        // Facets map to filters in response order. A null facet list yields null filters, not an
        // empty list.
        if (facets != null) {
            Collection filterResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(facets, 10));
            for (Facet facet : facets) {
                Iterable<com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.Value> values = facet.getValues();
                Collection filterValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.Value value : values) {
                    // Each value's query prefers the string that findFacetValue resolves for this
                    // facet and value name, and only otherwise uses the API query value. Count,
                    // name, URL and selected flag come straight from the API value.
                    filterValues.add(new Value(value.getCount(), value.getName(), findFacetValue(facet.getName(), value.getName()) != null ? findFacetValue(facet.getName(), value.getName()) : value.getQuery().getQuery().getValue(), value.getQuery().getUrl(), value.getSelected()));
                }
                filterResults.add(new Filter(facet.getName(), (ArrayList) filterValues));
            }
            filters = (ArrayList) filterResults;
        }
        List<Facet> facetsOrEmpty = this.apiProducts.getFacets();
        // Counting needs a non-null list, so missing facets count as zero selected values.
        if (facetsOrEmpty == null) {
            facetsOrEmpty = CollectionsKt.emptyList();
        }
        int countSelectedValues = countSelectedValues(facetsOrEmpty);
        // Built only after the product loop, so an unsupported product type throws before any
        // analytics items are made.
        List<Item> buildItems = buildItems();
        // The pair ("", -1) goes into Products unchanged, alongside the mapped products, filters,
        // selected count and analytics items.
        return new Products((List) mappedProducts, filters, countSelectedValues, new kotlin.Pair<>("", -1), new Items(buildItems));
    }

    /**
     * Delegates to Mapper.DefaultImpls.map with this mapper and the caller's continuation.
     */
    @Override
    public Object map(Continuation<? super Products> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

/*
 * Converts a product navigation response into one ProductsNavigationItem whose map runs from
 * category code to link name. The categoriesOnly flag set at construction picks one of two paths.
 * When it is true, the mapper keeps every top-level item except the brand component whose link
 * carries a category code, and groups them under a fixed id and name. When it is false, it takes
 * the first brand component and maps the entries of its navigation node. Both paths end in
 * toCategoryLinkMap, which keeps the input order. map hands off to the Mapper interface's default
 * implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model;

import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProductsNavigation;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ProductsNavigationMapper implements Mapper<ProductsNavigationItem> {
    private final ApiProductsNavigation apiProductsNavigation;
    /**
     * True selects the flat category path in produce; false selects the brand node path.
     */
    private final boolean categoriesOnly;

    public ProductsNavigationMapper(ApiProductsNavigation apiProductsCategoriesNavigation, boolean categoriesOnly) {
        Intrinsics.checkNotNullParameter(apiProductsCategoriesNavigation, "apiProductsCategoriesNavigation");
        this.apiProductsNavigation = apiProductsCategoriesNavigation;
        this.categoriesOnly = categoriesOnly;
    }

    public ProductsNavigationItem produce() {
        if (this.categoriesOnly) {
            // The response object is itself iterated, so its items are read directly without a
            // wrapper list.
            Iterable<ApiProductsNavigation.ApiProductsNavigationItem> iterable = this.apiProductsNavigation;
            Collection arrayList = new ArrayList();
            for (Object next : iterable) {
                ApiProductsNavigation.ApiProductsNavigationItem apiProductsNavigationItem = (ApiProductsNavigation.ApiProductsNavigationItem) next;
                ApiProductsNavigation.ApiProductsNavigationItem.CmsLink cmsLink = apiProductsNavigationItem.getCmsLink();
                // An item needs a non-null link and category code and must not be the brand
                // component. For example, items A (code "x"), the brand item and B (no link) leave
                // only A.
                if (!Intrinsics.areEqual(apiProductsNavigationItem.getId(), "ShopByBrandNavigationComponent") && cmsLink != null && cmsLink.getCategoryCode() != null) {
                    arrayList.add(next);
                }
            }
            // This path always passes a non-null list, so it never throws; with no matching items
            // it returns an empty map.
            return new ProductsNavigationItem("CategoriesNavigationComponent", "Categories Navigation Component", toCategoryLinkMap((List) arrayList));
        }
        ApiProductsNavigation.ApiProductsNavigationItem shopByBrandItem = null;
        // The scan stops at the first item with the brand id; any later item with the same id is
        // ignored.
        Iterator<ApiProductsNavigation.ApiProductsNavigationItem> it = this.apiProductsNavigation.iterator();
        while (it.hasNext()) {
            ApiProductsNavigation.ApiProductsNavigationItem navigationItem = it.next();
            if (Intrinsics.areEqual(navigationItem.getId(), "ShopByBrandNavigationComponent")) {
                shopByBrandItem = navigationItem;
                break;
            }
        }
        if (shopByBrandItem != null) {
            return toNavigationItem(shopByBrandItem);
        }
        // Reached when no item carries the brand id, which includes an empty response.
        throw new IllegalArgumentException("Product navigation item not available");
    }

    @Override
    public Object map(Continuation<? super ProductsNavigationItem> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }

    // Maps each entry's category code to its link name; a missing link or value becomes ""
    private final LinkedHashMap<String, String> toCategoryLinkMap(List<? extends ApiProductsNavigation.ProductsNavEntry> list) {
        // A null list comes from toNavigationItem when the brand item has no node or no entries,
        // so that case throws instead of giving an empty map.
        if (list == null) {
            throw new IllegalArgumentException("Product navigation item not available");
        }
        Iterable<? extends ApiProductsNavigation.ProductsNavEntry> iterable = list;
        // The list is presized to the input size, or 10 when the size is unknown.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ApiProductsNavigation.ProductsNavEntry productsNavEntry = (ApiProductsNavigation.ProductsNavEntry) it.next();
            ApiProductsNavigation.ApiProductsNavigationItem.CmsLink cmsLink = productsNavEntry.getCmsLink();
            String categoryCode = cmsLink != null ? cmsLink.getCategoryCode() : null;
            if (categoryCode == null) {
                categoryCode = "";
            }
            String linkName = cmsLink != null ? cmsLink.getLinkName() : null;
            if (linkName == null) {
                linkName = "";
            }
            arrayList.add(TuplesKt.to(categoryCode, linkName));
        }
        // Duplicate codes collapse into one key: it keeps its first position and takes the last
        // link name. For example, ("a","One") followed by ("a","Two") gives {a=Two}.
        return MapsKt.toMap(arrayList, new LinkedHashMap());
    }

    private final ProductsNavigationItem toNavigationItem(ApiProductsNavigation.ApiProductsNavigationItem apiProductsNavigationItem) {
        List list;
        ApiProductsNavigation.ApiProductsNavigationItem.NavigationNode navigationNode = apiProductsNavigationItem.getNavigationNode();
        if (navigationNode == null) {
            list = null;
        } else {
            Iterable entries = navigationNode.getEntries();
            if (entries == null) {
                list = null;
            } else {
                Collection arrayList = new ArrayList();
                for (Object next : entries) {
                    ApiProductsNavigation.ApiProductsNavigationItem.CmsLink cmsLink = ((ApiProductsNavigation.ApiProductsNavigationItem.NavigationNode.Entry) next).getCmsLink();
                    // Entries without a link or category code are dropped, so on this path only
                    // the link name can fall back to "".
                    if (cmsLink != null && cmsLink.getCategoryCode() != null) {
                        arrayList.add(next);
                    }
                }
                list = (List) arrayList;
            }
        }
        // The result keeps the brand item's own id and name, unlike the fixed labels used on the
        // category path.
        return new ProductsNavigationItem(apiProductsNavigationItem.getId(), apiProductsNavigationItem.getName(), toCategoryLinkMap(list));
    }
}

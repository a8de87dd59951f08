/*
 * Converts an API subcategory response into a Subcategories model. It copies the id, name and url
 * as they are and turns the nested subcategory list into an ordered map from subcategory id to
 * name. map hands off to the Mapper interface's default implementation, which relies on produce.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model;

import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiSubcategories;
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

public final class SubcategoriesMapper implements Mapper<Subcategories> {
    private final ApiSubcategories apiSubcategories;

    public SubcategoriesMapper(ApiSubcategories apiProductsSubcategory) {
        Intrinsics.checkNotNullParameter(apiProductsSubcategory, "apiProductsSubcategory");
        this.apiSubcategories = apiProductsSubcategory;
    }

    public Subcategories produce() {
        String id = this.apiSubcategories.getId();
        String name = this.apiSubcategories.getName();
        String url = this.apiSubcategories.getUrl();
        // The list is iterated with no null check, so a null subcategory list fails here.
        Iterable subcategories = this.apiSubcategories.getSubcategories();
        // Presized to the list's size, falling back to 10 when the size cannot be read.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subcategories, 10));
        Iterator it = subcategories.iterator();
        while (it.hasNext()) {
            ApiSubcategories.Subcategory subcategory = (ApiSubcategories.Subcategory) it.next();
            // Ids and names pass through unchanged, so null values reach the map as they are.
            arrayList.add(TuplesKt.to(subcategory.getId(), subcategory.getName()));
        }
        // Repeated ids become one key that keeps its first position and the last name seen. For
        // example, (1,"A") followed by (1,"B") gives {1=B}.
        return new Subcategories(id, name, url, MapsKt.toMap(arrayList, new LinkedHashMap()));
    }

    @Override
    public Object map(Continuation<? super Subcategories> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

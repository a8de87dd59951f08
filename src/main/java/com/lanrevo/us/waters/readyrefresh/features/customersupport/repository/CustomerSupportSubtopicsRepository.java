/*
 * Maps one API subtopics object into a CSTopicsModel whose topic-name map is null and whose
 * subtopics map holds exactly one entry, keyed by that object's id. produce builds the maps from
 * the held API object on each call. map hands this mapper and the coroutine continuation to the
 * Mapper default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository;

import kotlin.coroutines.Continuation;

import com.lanrevo.us.waters.readyrefresh.business.network.api.customersupport.model.ApiCustomerSupportSubtopics;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class CustomerSupportSubtopicsRepository implements Mapper<CSTopicsModel> {
    private final ApiCustomerSupportSubtopics apiSubtopics;

    public CustomerSupportSubtopicsRepository(ApiCustomerSupportSubtopics apiCustomerSupportSubtopics) {
        Intrinsics.checkNotNullParameter(apiCustomerSupportSubtopics, "apiCustomerSupportSubtopics");
        this.apiSubtopics = apiCustomerSupportSubtopics;
    }

    private final LinkedHashMap<String, CSSubtopicsModel> buildSubtopicsMap() {
        LinkedHashMap<String, CSSubtopicsModel> linkedHashMap = new LinkedHashMap<>();
        String id = this.apiSubtopics.getId();
        ApiCustomerSupportSubtopics.Node node = this.apiSubtopics.getNode();
        // A null node still yields an entry: the id maps to a model with an empty entries map. For
        // example, id "a" with no node gives {a -> model({})}.
        linkedHashMap.put(id, new CSSubtopicsModel(buildEntriesMap(node != null ? node.getEntries() : null)));
        return linkedHashMap;
    }

    /**
     * Keeps list order. If an entry id repeats, it keeps its first position but takes the last
     * name, because LinkedHashMap.put replaces the value without reordering.
     */
    private final LinkedHashMap<String, String> buildEntriesMap(List<ApiCustomerSupportSubtopics.Node.Entry> list) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        if (list != null) {
            for (ApiCustomerSupportSubtopics.Node.Entry entry : list) {
                linkedHashMap.put(entry.getId(), entry.getName());
            }
        }
        return linkedHashMap;
    }

    @Override
    public CSTopicsModel produce() {
        return new CSTopicsModel(null, buildSubtopicsMap());
    }

    @Override

    public Object map(Continuation<? super CSTopicsModel> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

/*
 * Maps an API topics object, which holds a list of subtopic components, into a CSTopicsModel with
 * two maps keyed by component id. The first maps each id to the component name, and the second
 * maps each id to a CSSubtopicsModel of that component's entries. Both maps walk the same
 * component list in the same order, so their keys line up. A null component list gives two empty
 * maps rather than null.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository;

import kotlin.coroutines.Continuation;

import com.lanrevo.us.waters.readyrefresh.business.network.api.customersupport.model.ApCustomerSupportTopics;
import com.lanrevo.us.waters.readyrefresh.business.network.api.customersupport.model.ApiCustomerSupportSubtopics;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class CustomerSupportTopicsRepository implements Mapper<CSTopicsModel> {
    private final ApCustomerSupportTopics apiTopics;

    public CustomerSupportTopicsRepository(ApCustomerSupportTopics apiContactUs) {
        Intrinsics.checkNotNullParameter(apiContactUs, "apiContactUs");
        this.apiTopics = apiContactUs;
    }

    private final LinkedHashMap<String, CSSubtopicsModel> buildSubtopicsMap() {
        LinkedHashMap<String, CSSubtopicsModel> linkedHashMap = new LinkedHashMap<>();
        // If component ids repeat, they collapse to one entry that holds the last component's
        // entries, at the first id's position.
        List<ApiCustomerSupportSubtopics> components = this.apiTopics.getComponents();
        if (components != null) {
            for (ApiCustomerSupportSubtopics apiCustomerSupportSubtopics : components) {
                String id = apiCustomerSupportSubtopics.getId();
                ApiCustomerSupportSubtopics.Node node = apiCustomerSupportSubtopics.getNode();
                // A component without a node maps to an empty entries map, not to null.
                linkedHashMap.put(id, new CSSubtopicsModel(buildEntriesMap(node != null ? node.getEntries() : null)));
            }
        }
        return linkedHashMap;
    }

    private final LinkedHashMap<String, String> buildEntriesMap(List<ApiCustomerSupportSubtopics.Node.Entry> list) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        if (list != null) {
            for (ApiCustomerSupportSubtopics.Node.Entry entry : list) {
                linkedHashMap.put(entry.getId(), entry.getName());
            }
        }
        return linkedHashMap;
    }

    /**
     * Builds the topic-name map that produce passes as the first CSTopicsModel argument, the place
     * where the single-subtopic mapper passes null.
     */
    private final LinkedHashMap<String, String> buildSubtopicNames() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        List<ApiCustomerSupportSubtopics> components = this.apiTopics.getComponents();
        if (components != null) {
            for (ApiCustomerSupportSubtopics apiCustomerSupportSubtopics : components) {
                linkedHashMap.put(apiCustomerSupportSubtopics.getId(), apiCustomerSupportSubtopics.getName());
            }
        }
        return linkedHashMap;
    }

    @Override
    public CSTopicsModel produce() {
        return new CSTopicsModel(buildSubtopicNames(), buildSubtopicsMap());
    }

    @Override

    public Object map(Continuation<? super CSTopicsModel> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

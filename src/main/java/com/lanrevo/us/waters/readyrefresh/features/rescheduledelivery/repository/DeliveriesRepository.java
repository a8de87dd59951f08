/*
 * Converts an ApiDeliveries network response into the feature's own Deliveries model. produce
 * walks each API delivery and copies its available flag, date and status. It converts that
 * delivery's nested time windows into TimeWindow objects, then wraps the resulting list in
 * Deliveries. map hands this object to the Mapper interface's default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveries;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class DeliveriesRepository implements Mapper<Deliveries> {

    private final ApiDeliveries apiAccounts;

    public DeliveriesRepository(final ApiDeliveries apiAccounts) {
        this.apiAccounts = apiAccounts;
    }

    @Override
    public Deliveries produce() {
        final Iterable<com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.Delivery> apiDeliveries =
                apiAccounts.getDeliveries();
        // collectionSizeOrDefault returns the real size when the iterable is a Collection and 10
        // otherwise, so the list is presized; for example, 3 deliveries give a capacity of 3.
        final List<Delivery> deliveries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiDeliveries, 10));
        for (com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.Delivery apiDelivery : apiDeliveries) {
            final boolean available = apiDelivery.getAvailable();
            final String deliveryDate = apiDelivery.getDeliveryDate();
            final String deliveryStatus = apiDelivery.getDeliveryStatus();
            final Iterable<com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.TimeWindow> apiTimeWindows =
                    apiDelivery.getTimeWindows();
            // Time windows keep the API's order, and an empty window list gives an empty, non-null
            // list for that delivery.
            final List<TimeWindow> timeWindows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiTimeWindows, 10));
            for (com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.TimeWindow apiTimeWindow : apiTimeWindows) {
                timeWindows.add(new TimeWindow(apiTimeWindow.getAvailable(), apiTimeWindow.getDescription(),
                        apiTimeWindow.getStartTime(), apiTimeWindow.getStopTime()));
            }
            // Each Delivery is appended in the same order in which the API returned it.
            deliveries.add(new Delivery(available, deliveryDate, deliveryStatus, timeWindows));
        }

        return new Deliveries(deliveries);
    }

    // Delegates to the interface's default suspending implementation
    public Object map(final Continuation<? super Deliveries> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

/*
 * Maps an ApiRescheduleDelivery response into a RescheduledDelivery model. It copies the from
 * date, to date, delivery date, day of year and year straight across without conversion. map
 * passes this object to the Mapper interface's default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiRescheduleDelivery;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;

public final class RescheduledDeliveryRepository implements Mapper<RescheduledDelivery> {

    private final ApiRescheduleDelivery apiRescheduleDelivery;

    public RescheduledDeliveryRepository(final ApiRescheduleDelivery apiDeliveries) {
        this.apiRescheduleDelivery = apiDeliveries;
    }

    @Override
    public RescheduledDelivery produce() {
            // The values are passed by position, so their order must follow the parameter order of
            // RescheduledDelivery's constructor.
            return new RescheduledDelivery(apiRescheduleDelivery.getDeliveryDateFrom(),
                    apiRescheduleDelivery.getDeliveryDateTo(),
                    apiRescheduleDelivery.getDeliveryDate(),
                    apiRescheduleDelivery.getDayOfYear(),
                    apiRescheduleDelivery.getYear());
    }

    // Delegates to the interface's default suspending implementation
    public Object map(final Continuation<? super RescheduledDelivery> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

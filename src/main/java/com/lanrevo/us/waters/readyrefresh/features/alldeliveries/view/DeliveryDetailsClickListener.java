/*
 * Click handler for type 0 and 1 delivery cards. It forwards the tapped delivery to the adapter's
 * details callback, together with the day and month of a separately chosen delivery.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.binding.NextDeliveryCardItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;

final class DeliveryDetailsClickListener implements View.OnClickListener {
    final DeliveryCardAdapter adapter;
    final Delivery delivery;
    final Delivery nextDelivery;

    DeliveryDetailsClickListener(Delivery nextDelivery,
                                 DeliveryCardAdapter deliveryCardAdapter,
                                 NextDeliveryCardItemBinding nextDeliveryCardBinding,
                                 Delivery delivery,
                                 boolean showFutureHeader) {
        this.nextDelivery = nextDelivery;
        this.adapter = deliveryCardAdapter;




        this.delivery = delivery;
    }

    @Override
    public final void onClick(View view) {
        DeliveryCardAdapter deliveryCardAdapter = this.adapter;
        // Both date parts are null when no such delivery was found, and the callback is looked up
        // on the adapter at click time.
        deliveryCardAdapter.getDeliveryDetailsCallback().invoke(this.delivery, nextDelivery != null ? nextDelivery.getDay() : null, nextDelivery != null ? nextDelivery.getMonth() : null);
    }
}

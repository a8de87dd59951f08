/*
 * Immutable row model for one delivery in the all-deliveries list. It holds the paged result the
 * row came from, the account, the row's position, three UI flags, a date string and the delivery
 * itself. Only deliveries and deliveryDate are checked non-null; account and delivery may be null.
 * Every field is set once in the constructor and read back through the getters.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view;

import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.PagedDeliveries;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryListViewData {
    private final Account account;
    private final PagedDeliveries deliveries;
    private final Delivery delivery;
    private final String deliveryDate;
    private final boolean expanded;
    private final boolean highlighted;
    private final int position;
    private final boolean selected;

    public DeliveryListViewData(PagedDeliveries deliveries, Account account, int position, boolean highlighted,
                                boolean expanded, String deliveryDate, Delivery delivery, boolean selected) {
        // Both checks run before any field is assigned, so a null deliveries or deliveryDate
        // throws and no instance is created.
        Intrinsics.checkNotNullParameter(deliveries, "deliveries");
        Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
        this.deliveries = deliveries;
        this.account = account;
        this.position = position;
        this.highlighted = highlighted;
        this.expanded = expanded;
        this.deliveryDate = deliveryDate;
        this.delivery = delivery;
        this.selected = selected;
    }

    public DeliveryListViewData(PagedDeliveries deliveries, Account account, int position, boolean highlighted, boolean expanded, String deliveryDate,
                                Delivery delivery, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 16, 32, 64 and 128 reset highlighted, expanded, deliveryDate, delivery and
        // selected, in that order. Bits 1, 2 and 4 are not read, so deliveries, account and
        // position always pass through. For example, mask 40 (8 + 32) forces highlighted to false
        // and deliveryDate to "" and keeps the other arguments.
        this(deliveries, account, position, (mask & 8) != 0 ? false : highlighted, (mask & 16) != 0 ? false : expanded, (mask & 32) != 0 ? "" : deliveryDate,
                (mask & 64) != 0 ? null : delivery, (mask & 128) != 0 ? false : selected);
    }

    public final Account getAccount() {
        return this.account;
    }

    public final int getPosition() {
        return this.position;
    }

    public final PagedDeliveries getDeliveries() {
        return this.deliveries;
    }

    public final Delivery getDelivery() {
        return this.delivery;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public final boolean getHighlighted() {
        return this.highlighted;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }
}

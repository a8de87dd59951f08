/*
 * Four offer kinds: buy or rent, each plain or discounted.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.models;

public enum OfferType {
    BUY,
    RENT,
    BUYDISCOUNT,
    RENTDISCOUNT
}

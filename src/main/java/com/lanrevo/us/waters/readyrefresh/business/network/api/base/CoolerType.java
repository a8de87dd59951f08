/*
 * Two constants telling a cooler apart from a non-cooler.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base;

public enum CoolerType {
    COOLER,
    NON_COOLER
}

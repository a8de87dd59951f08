/*
 * Turns one ApiOneTimeDelivery into a OneTimeDelivery model. It splits the from and to interval
 * strings into pieces and picks pieces by position. produce does the conversion directly, while
 * map hands the mapper to the Mapper interface's default map for use from a coroutine.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model;

import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiOneTimeDelivery;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class OneTimeDeliveryMapper implements Mapper<OneTimeDelivery> {
    private final ApiOneTimeDelivery apiOneTimeDelivery;

    public OneTimeDeliveryMapper(ApiOneTimeDelivery apiOneTimeDelivery) {
        Intrinsics.checkNotNullParameter(apiOneTimeDelivery, "apiOneTimeDelivery");
        this.apiOneTimeDelivery = apiOneTimeDelivery;
    }

    /**
     * Splits the from-interval on single spaces, takes the piece at index and strips every comma
     * from it. If the interval has fewer than index+1 pieces, get throws.
     */
    private final String getDeliveryFromPart(int index) {
        return StringsKt.replace(splitInterval(this.apiOneTimeDelivery.getDeliveryFromIntervalTime(), " ").get(index), ",", "", false);
    }

    private final String getDeliveryFromDate() {
        // Rejoins the first two pieces split on comma-space, so the result is the text before the
        // second comma-space separator.
        List<String> splitInterval = splitInterval(this.apiOneTimeDelivery.getDeliveryFromIntervalTime(), ", ");
        return splitInterval.get(0) + ", " + splitInterval.get(1);
    }

    private final List<String> splitInterval(String text, String delimiter) {
        return HtmlTextUtils.INSTANCE.splitByPattern(text, delimiter);
    }

    @Override
    public OneTimeDelivery produce() {
        // The argument order must match the OneTimeDelivery constructor. The fourth comma-space
        // piece of each interval comes first, then pieces 2, 1 and 3 of the from interval split on
        // spaces.
        return new OneTimeDelivery(this.apiOneTimeDelivery.getCode(), getDeliveryFromDate(), splitInterval(this.apiOneTimeDelivery.getDeliveryFromIntervalTime(), ", ").get(3), splitInterval(this.apiOneTimeDelivery.getDeliveryToIntervalTime(), ", ").get(3), getDeliveryFromPart(2), getDeliveryFromPart(1), getDeliveryFromPart(3));
    }

    public Object map(Continuation<? super OneTimeDelivery> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}

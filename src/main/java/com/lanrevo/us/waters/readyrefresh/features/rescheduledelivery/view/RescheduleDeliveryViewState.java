/*
 * Holds an immutable snapshot of the reschedule-delivery screen: the deliveries data, the next
 * delivery, the rescheduled result, the OAuth data, two flags and an optional one-time delivery
 * date. Changes are made by building a new instance through copy or copy$default, which keeps
 * every field that is not replaced. Equality and hashing cover all seven fields, so two snapshots
 * with the same content are interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view;

import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Deliveries;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.RescheduledDelivery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RescheduleDeliveryViewState {
    private final Deliveries deliveries;
    private final Delivery nextDelivery;
    private final RescheduledDelivery rescheduledDelivery;
    private final Oauth oauth;
    private final boolean rescheduled;
    private final boolean isFutureDelivery;
    private final String activeOneTimeDeliveryDate;

    public RescheduleDeliveryViewState() {
        // Mask 127 (binary 1111111) sets all seven low bits, so every field takes its default:
        // null for the objects and false for both flags.
        this(null, null, null, null, false, false, null, 127, null);
    }

    public RescheduleDeliveryViewState(Deliveries deliveries, Delivery nextDelivery, RescheduledDelivery rescheduledDelivery, Oauth oauth, boolean rescheduled, boolean isFutureDelivery, String activeOneTimeDeliveryDate) {
        this.deliveries = deliveries;
        this.nextDelivery = nextDelivery;
        this.rescheduledDelivery = rescheduledDelivery;
        this.oauth = oauth;
        this.rescheduled = rescheduled;
        this.isFutureDelivery = isFutureDelivery;
        this.activeOneTimeDeliveryDate = activeOneTimeDeliveryDate;
    }

    // Each bit of mask selects the default value for the matching argument.
    public RescheduleDeliveryViewState(Deliveries deliveries, Delivery delivery, RescheduledDelivery rescheduledDelivery, Oauth oauth,
                          boolean rescheduled, boolean isFutureDelivery, String activeOneTimeDeliveryDate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 16 with rescheduled true still stores false, because bit 16 picks the
        // default over the argument. A mask of 0 keeps every argument as given.
        this((mask & 1) != 0 ? null : deliveries, (mask & 2) != 0 ? null : delivery, (mask & 4) != 0 ? null : rescheduledDelivery, (mask & 8) != 0 ? null : oauth, (mask & 16) != 0 ? false : rescheduled, (mask & 32) != 0 ? false : isFutureDelivery, (mask & 64) != 0 ? null : activeOneTimeDeliveryDate);
    }

    // Each bit of mask keeps the current value of the matching field.
    public static RescheduleDeliveryViewState copy$default(RescheduleDeliveryViewState state, Deliveries deliveries, Delivery delivery, RescheduledDelivery rescheduledDelivery, Oauth oauth,
                          boolean rescheduled, boolean isFutureDelivery, String activeOneTimeDeliveryDate, int mask, Object marker) {
        // Example: copy$default(state, null, null, null, null, true, false, null, 111, null). Here
        // 111 sets every bit except 16, so only rescheduled is replaced with true and the other
        // six fields are carried over from state. The marker argument is never read.
        return state.copy((mask & 1) != 0 ? state.deliveries : deliveries, (mask & 2) != 0 ? state.nextDelivery : delivery, (mask & 4) != 0 ? state.rescheduledDelivery : rescheduledDelivery, (mask & 8) != 0 ? state.oauth : oauth, (mask & 16) != 0 ? state.rescheduled : rescheduled, (mask & 32) != 0 ? state.isFutureDelivery : isFutureDelivery, (mask & 64) != 0 ? state.activeOneTimeDeliveryDate : activeOneTimeDeliveryDate);
    }

    public final RescheduleDeliveryViewState copy(Deliveries deliveries, Delivery nextDelivery, RescheduledDelivery rescheduledDelivery, Oauth oauth, boolean rescheduled, boolean isFutureDelivery, String activeOneTimeDeliveryDate) {
        // Always builds a fresh instance instead of changing this one. Every field must be
        // supplied, and copy$default fills in the ones a caller leaves unchanged.
        return new RescheduleDeliveryViewState(deliveries, nextDelivery, rescheduledDelivery, oauth, rescheduled, isFutureDelivery, activeOneTimeDeliveryDate);
    }

    public final Deliveries getDeliveries() {
        return this.deliveries;
    }

    public final Delivery getNextDelivery() {
        return this.nextDelivery;
    }

    public final Oauth getOauth() {
        return this.oauth;
    }

    public final RescheduledDelivery getRescheduledDelivery() {
        return this.rescheduledDelivery;
    }

    public final boolean getRescheduled() {
        return this.rescheduled;
    }

    public final String getActiveOneTimeDeliveryDate() {
        return this.activeOneTimeDeliveryDate;
    }

    public final boolean isFutureDelivery() {
        return this.isFutureDelivery;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RescheduleDeliveryViewState)) {
            return false;
        }
        RescheduleDeliveryViewState other = (RescheduleDeliveryViewState) obj;
        // Object fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses equals. The two flags are compared directly with ==.
        return Intrinsics.areEqual(this.deliveries, other.deliveries) && Intrinsics.areEqual(this.nextDelivery, other.nextDelivery) && Intrinsics.areEqual(this.rescheduledDelivery, other.rescheduledDelivery) && Intrinsics.areEqual(this.oauth, other.oauth) && this.rescheduled == other.rescheduled && this.isFutureDelivery == other.isFutureDelivery && Intrinsics.areEqual(this.activeOneTimeDeliveryDate, other.activeOneTimeDeliveryDate);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Deliveries deliveries = this.deliveries;
        // Uses the usual 31-multiplier scheme over the fields in declaration order, with 0 for
        // null and 1 or 0 for each flag. Example: all fields null and only rescheduled true gives
        // (0+1)*31 = 31, then 31*31 = 961. Keep this in step with equals, so any field added to
        // one is added to the other.
        int result = (deliveries != null ? deliveries.hashCode() : 0) * 31;
        Delivery nextDelivery = this.nextDelivery;
        result = (result + (nextDelivery != null ? nextDelivery.hashCode() : 0)) * 31;
        RescheduledDelivery rescheduledDelivery = this.rescheduledDelivery;
        result = (result + (rescheduledDelivery != null ? rescheduledDelivery.hashCode() : 0)) * 31;
        Oauth oauth = this.oauth;
        result = (result + (oauth != null ? oauth.hashCode() : 0)) * 31;
        result = (result + (this.rescheduled ? 1 : 0)) * 31;
        result = (result + (this.isFutureDelivery ? 1 : 0)) * 31;
        String activeOneTimeDeliveryDate = this.activeOneTimeDeliveryDate;
        return result + (activeOneTimeDeliveryDate != null ? activeOneTimeDeliveryDate.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints every field by name, and each object field appears as its own toString output.
        return "RescheduleDeliveryViewState(deliveries=" + this.deliveries + ", nextDelivery=" + this.nextDelivery + ", rescheduledDelivery=" + this.rescheduledDelivery
                + ", oauth=" + this.oauth + ", rescheduled=" + this.rescheduled + ", isFutureDelivery=" + this.isFutureDelivery + ", activeOneTimeDeliveryDate=" + this.activeOneTimeDeliveryDate
                + ")";
    }
}

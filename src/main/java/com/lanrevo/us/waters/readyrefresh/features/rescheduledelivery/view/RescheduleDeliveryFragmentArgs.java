/*
 * Holds the arguments the reschedule-delivery screen receives: five strings, an optional Delivery
 * and a future-delivery flag. fromBundle reads them back from a Bundle. It fills "" for a missing
 * string key, null for a missing delivery and false for a missing flag, and it rejects a string
 * that is present but null. The mask constructor applies the same defaults bit by bit, and equals,
 * hashCode and toString cover all seven fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RescheduleDeliveryFragmentArgs {

	public static final Companion Companion = new Companion(null);
	private final String arrivingFromDate;
	private final String arrivingToDate;
	private final String deliveryDate;
	private final String year;
	private final String isDestination;
	private final Delivery delivery;
	private final boolean isFutureDelivery;

	public RescheduleDeliveryFragmentArgs() {
		// 127 is 1+2+4+8+16+32+64, so every bit is set and all seven fields take their defaults:
		// five "" strings, a null delivery and false.
		this(null, null, null, null, null, null, false, 127, null);
	}

	public RescheduleDeliveryFragmentArgs(String arrivingFromDate,
	                                      String arrivingToDate,
	                                      String deliveryDate,
	                                      String year,
	                                      String isDestination,
	                                      Delivery delivery,
	                                      boolean isFutureDelivery) {
		this.arrivingFromDate = arrivingFromDate;
		this.arrivingToDate = arrivingToDate;
		this.deliveryDate = deliveryDate;
		this.year = year;
		this.isDestination = isDestination;
		this.delivery = delivery;
		this.isFutureDelivery = isFutureDelivery;
	}

	public RescheduleDeliveryFragmentArgs(String arrivingFromDate,
	                                      String arrivingToDate,
	                                      String deliveryDate,
	                                      String year,
	                                      String isDestination,
	                                      Delivery delivery,
	                                      boolean isFutureDelivery,
	                                      int mask,
	                                      DefaultConstructorMarker masker) {
		// The bits follow parameter order, from 1 for arrivingFromDate to 64 for isFutureDelivery;
		// for example, mask 8 replaces only year with "".
		this((mask & 1) != 0 ? "" : arrivingFromDate,
				(mask & 2) != 0 ? "" : arrivingToDate,
				(mask & 4) != 0 ? "" : deliveryDate,
				(mask & 8) != 0 ? "" : year,
				(mask & 16) != 0 ? "" : isDestination,
				(mask & 32) != 0 ? null : delivery,
				(mask & 64) != 0 ? false : isFutureDelivery);
	}

	/**
	 * A static shortcut that lets Java callers write RescheduleDeliveryFragmentArgs.fromBundle
	 * without going through Companion.
	 */
	public static final RescheduleDeliveryFragmentArgs fromBundle(Bundle bundle) {
		return Companion.fromBundle(bundle);
	}

	public final String getArrivingFromDate() {
		return this.arrivingFromDate;
	}

	public final String getArrivingToDate() {
		return this.arrivingToDate;
	}

	public final Delivery getDelivery() {
		return this.delivery;
	}

	public final String getDeliveryDate() {
		return this.deliveryDate;
	}

	public final String getYear() {
		return this.year;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof RescheduleDeliveryFragmentArgs) {
				RescheduleDeliveryFragmentArgs other = (RescheduleDeliveryFragmentArgs) o;
				// Every field takes part in the comparison, and Intrinsics.areEqual treats two
				// nulls as equal, so a null delivery on both sides still matches.
				if(Intrinsics.areEqual(this.arrivingFromDate, other.arrivingFromDate) && Intrinsics.areEqual(this.arrivingToDate, other.arrivingToDate) &&
						Intrinsics.areEqual(this.deliveryDate, other.deliveryDate) && Intrinsics.areEqual(this.year, other.year) &&
						Intrinsics.areEqual(this.isDestination, other.isDestination) && Intrinsics.areEqual(this.delivery, other.delivery) &&
						this.isFutureDelivery == other.isFutureDelivery) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public final String getIsDestination() {
		return this.isDestination;
	}

	public final boolean getIsFutureDelivery() {
		return this.isFutureDelivery;
	}

	@Override
	public int hashCode() {
		String value = this.arrivingFromDate;
		// Each step adds the next field's hash to the running total and multiplies by 31, with a
		// null adding 0, and the flag adds 1 or 0 last. For example, all fields null plus false
		// give 0.
		int result = (value != null ? value.hashCode() : 0) * 31;
		value = this.arrivingToDate;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.deliveryDate;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.year;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.isDestination;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		Delivery deliveryValue = this.delivery;
		result = (result + (deliveryValue != null ? deliveryValue.hashCode() : 0)) * 31;
		return result + (this.isFutureDelivery ? 1 : 0);
	}

	@Override
	public String toString() {
		return "RescheduleDeliveryFragmentArgs(arrivingFromDate=" + this.arrivingFromDate + ", arrivingToDate=" + this.arrivingToDate + ", deliveryDate=" + this.deliveryDate + ", year=" + this.year + ", isDestination=" + this.isDestination + ", delivery=" + this.delivery + ", isFutureDelivery=" + this.isFutureDelivery + ")";
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final RescheduleDeliveryFragmentArgs fromBundle(Bundle bundle) {
			// The bundle's class loader is set first so that app classes such as Delivery can be
			// unmarshalled when values are read from it.
			bundle.setClassLoader(RescheduleDeliveryFragmentArgs.class.getClassLoader());
			String arrivingFromDate;
			// A missing key yields "", while a key that is present with a null value throws
			// IllegalArgumentException; the string arguments below follow the same rule.
			if(bundle.containsKey("arrivingFromDate")) {
				arrivingFromDate = bundle.getString("arrivingFromDate");
				if(arrivingFromDate == null) {
					throw (new IllegalArgumentException("Argument \"arrivingFromDate\" is marked as non-null but was passed a null value."));
				}
			} else {
				arrivingFromDate = "";
			}

			String arrivingToDate;
			if(bundle.containsKey("arrivingToDate")) {
				arrivingToDate = bundle.getString("arrivingToDate");
				if(arrivingToDate == null) {
					throw (new IllegalArgumentException("Argument \"arrivingToDate\" is marked as non-null but was passed a null value."));
				}
			} else {
				arrivingToDate = "";
			}

			String deliveryDate;
			if(bundle.containsKey("deliveryDate")) {
				deliveryDate = bundle.getString("deliveryDate");
				if(deliveryDate == null) {
					throw (new IllegalArgumentException("Argument \"deliveryDate\" is marked as non-null but was passed a null value."));
				}
			} else {
				deliveryDate = "";
			}

			String year;
			if(bundle.containsKey("year")) {
				year = bundle.getString("year");
				if(year == null) {
					throw (new IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value."));
				}
			} else {
				year = "";
			}

			String isDestination;
			if(bundle.containsKey("isDestination")) {
				isDestination = bundle.getString("isDestination");
				if(isDestination == null) {
					throw (new IllegalArgumentException("Argument \"isDestination\" is marked as non-null but was passed a null value."));
				}
			} else {
				isDestination = "";
			}

			Object delivery;
			if(bundle.containsKey("delivery")) {
				// The type check runs only when the key is present, and it throws
				// UnsupportedOperationException if Delivery is neither Parcelable nor
				// Serializable.
				if(!Parcelable.class.isAssignableFrom(Delivery.class) && !Serializable.class.isAssignableFrom(Delivery.class)) {
					throw (new UnsupportedOperationException(Delivery.class.getName() +
							" must implement Parcelable or Serializable or must be an Enum."));
				}

				// bundle.get returns whatever object is stored, so a value of another type fails
				// later with ClassCastException at the cast to Delivery, while a stored null
				// passes through as null.
				delivery = bundle.get("delivery");
			} else {
				delivery = null;
			}

			boolean isFutureDelivery;
			if(bundle.containsKey("isFutureDelivery")) {
				// getBoolean returns false when the stored value is not a boolean, so the flag is
				// also false in that case.
				isFutureDelivery = bundle.getBoolean("isFutureDelivery");
			} else {
				isFutureDelivery = false;
			}
			Delivery typedDelivery = (Delivery) delivery;
			return new RescheduleDeliveryFragmentArgs(arrivingFromDate, arrivingToDate, deliveryDate, year, isDestination, typedDelivery, isFutureDelivery);
		}
	}
}

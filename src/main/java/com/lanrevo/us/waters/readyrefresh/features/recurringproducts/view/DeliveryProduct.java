/*
 * Immutable holder for one product in a delivery, with its quantity and the frequency string it
 * originally had; only these three values can be read back through the getters.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryProduct {
	public final Product getProduct() {
		return this.product;
	}

	public final int getQuantity() {
		return this.quantity;
	}

	public final String getOriginalFrequency() {
		return this.originalFrequency;
	}

	private final Product product;
	private final int quantity;
	private final String originalFrequency;

	/**
	 * Each reference argument must be non-null, or Intrinsics throws before any field is set;
	 * quantity takes any int, including zero or negative, with no check.
	 */
	public DeliveryProduct(Product product, String deliveryDate, String deliveryState, int quantity, String originalFrequency) {
		Intrinsics.checkNotNullParameter(product, "product");
		Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
		Intrinsics.checkNotNullParameter(deliveryState, "deliveryState");
		Intrinsics.checkNotNullParameter(originalFrequency, "originalFrequency");
		this.product = product;
		this.quantity = quantity;
		this.originalFrequency = originalFrequency;
	}
}

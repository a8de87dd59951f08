/*
 * Holds the two arguments of the products navigation destination and reads them from a navigation
 * Bundle. fromBundle delegates to the shared Factory. Factory.create falls back to false and an
 * empty string for absent keys, and rejects a deliveryDate key that is present with a null value.
 * Equality, hashing and the string form all use both fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsNavigationFragmentArgs {
    public static final Factory factory = new Factory(null);
    private final boolean isShopByCategory;
    private final String deliveryDate;

    public ProductsNavigationFragmentArgs() {
        // Mask 3 sets both bits, so this yields isShopByCategory false and deliveryDate empty.
        this(false, (String) null ,3, null);
    }

    public ProductsNavigationFragmentArgs(boolean isShopByCategory, String deliveryDate) {
        super();
        this.isShopByCategory = isShopByCategory;
        this.deliveryDate = deliveryDate;
    }

    // bits of mask select the default value for the matching argument
    public ProductsNavigationFragmentArgs(boolean isShopByCategory, String deliveryDate, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the false default for isShopByCategory, and bit 2 selects the empty
        // default for deliveryDate.
        this((mask & 1) != 0 ? false : isShopByCategory, (mask & 2) != 0 ? "" : deliveryDate);
    }

    /**
     * Static entry point for reading arguments. It does the same work as factory.create, including
     * its exceptions.
     */
    public static final ProductsNavigationFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public final boolean isShopByCategory() {
        return this.isShopByCategory;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    @Override
    public boolean equals(Object o1) {
        if (this != o1) {
            if (o1 instanceof ProductsNavigationFragmentArgs) {
                ProductsNavigationFragmentArgs other = (ProductsNavigationFragmentArgs) o1;
                // areEqual treats two null dates as equal, so instances built with null dates
                // compare equal when their flags match.
                if (this.isShopByCategory == other.isShopByCategory && Intrinsics.areEqual(this.deliveryDate, other.deliveryDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean flag = this.isShopByCategory;
        if (flag) {
            flag = true;
        }

        int result = flag ? 1 : 0;
        String date = this.deliveryDate;
        // For example, isShopByCategory true with deliveryDate null gives 1 * 31 + 0 = 31.
        return result * 31 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductsNavigationFragmentArgs(isShopByCategory=" + this.isShopByCategory + ", deliveryDate=" + this.deliveryDate + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public final ProductsNavigationFragmentArgs create(Bundle bundle) {
            // Set before any read, so values that need unparcelling resolve against this class's
            // loader.
            bundle.setClassLoader(ProductsNavigationFragmentArgs.class.getClassLoader());
            boolean result;
            String date;
            // A missing key reads as false, and a present key is read with getBoolean.
            if (bundle.containsKey("isShopByCategory")) {
                result = bundle.getBoolean("isShopByCategory");
            } else {
                result = false;
            }

            // An absent key yields the empty default, but a key present with null throws
            // IllegalArgumentException. Callers must leave the key out rather than store null.
            if (bundle.containsKey("deliveryDate")) {
                String value = bundle.getString("deliveryDate");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"deliveryDate\" is marked as non-null but was passed a null value.");
                }

                date = value;
            } else {
                date = "";
            }

            return new ProductsNavigationFragmentArgs(result, date);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}

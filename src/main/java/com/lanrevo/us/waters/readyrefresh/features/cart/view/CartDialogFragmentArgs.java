/*
 * Holds the single productCode argument for the cart dialog and reads it from a Bundle. The value
 * is never null: the main constructor rejects null, and both the no-argument constructor and a
 * Bundle without the key fall back to an empty code. A Bundle that holds the key with a null value
 * raises an error. Equality, hash and string form depend on productCode alone.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CartDialogFragmentArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String productCode;

    public CartDialogFragmentArgs(String productCode) {
        Intrinsics.checkNotNullParameter(productCode, "productCode");
        this.productCode = productCode;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public CartDialogFragmentArgs(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 0 of the mask is set, no productCode was given and the empty default replaces
        // str; the no-argument constructor passes 1 to take that branch.
        this((i & 1) != 0 ? "" : str);
    }

    public CartDialogFragmentArgs() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Static entry point for callers that only hold a Bundle; it delegates to Companion.parse.
     */
    public static final CartDialogFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CartDialogFragmentArgs) && Intrinsics.areEqual(this.productCode, ((CartDialogFragmentArgs) obj).productCode);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.productCode;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "CartDialogFragmentArgs(productCode=" + this.productCode + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CartDialogFragmentArgs parse(Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read, so values are looked up with this class's
            // loader.
            bundle.setClassLoader(CartDialogFragmentArgs.class.getClassLoader());
            // An absent key yields the empty default, but a key present with a null value is
            // treated as a caller error and throws IllegalArgumentException instead of being
            // defaulted.
            if (bundle.containsKey("productCode")) {
                str = bundle.getString("productCode");
                if (str == null) {
                    throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
                }
            } else {
                str = "";
            }
            return new CartDialogFragmentArgs(str);
        }
    }
}

/*
 * Bundles the navigation and action callbacks that the recurring-products adapter and its view
 * holders invoke, together with one mutable recurringEnabled flag. Callers either pass every
 * callback, or use the mask constructor, which swaps each callback whose bit is set for a shared
 * instance with an empty body. The callbacks are fixed at construction; only recurringEnabled can
 * change afterwards, through its setter, and every holder of the same object sees that change.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecurringProductsAdapterDto {
    private final Function1<Boolean, Unit> navigateToBrowse;
    private final Function1<String, Unit> navigateToTermsAndConditions;
    private final Function2<RecurringItems, Boolean, Unit> navigateToFrequencySheet;
    private final Function0<Unit> navigateToCart;
    private final Function0<Unit> onEmptyRecurringProducts;
    private final Function0<Unit> addToRecurringProducts;
    private final Function0<Unit> notAddToRecurringProducts;
    private final Function0<Unit> navigateToHome;
    private final Function0<Unit> navigateToAddItems;
    /**
     * The only mutable field; it starts at the constructor value.
     */
    private boolean recurringEnabled;

    public RecurringProductsAdapterDto(Function1<? super Boolean, Unit> navigateToBrowse,
                                Function1<? super String, Unit> navigateToTermsAndConditions,
                                Function2<? super RecurringItems, ? super Boolean, Unit> navigateToFrequencySheet,
                                Function0<Unit> navigateToCart,
                                Function0<Unit> onEmptyRecurringProducts,
                                Function0<Unit> addToRecurringProducts,
                                Function0<Unit> notAddToRecurringProducts,
                                Function0<Unit> navigateToHome,
                                Function0<Unit> navigateToAddItems,
                                boolean recurringEnabled
    ) {
        // Casting from the wildcard parameter types to the stored types changes only the static
        // type; the same function object is stored.
        this.navigateToBrowse = (Function1<Boolean, Unit>) navigateToBrowse;
        this.navigateToTermsAndConditions = (Function1<String, Unit>) navigateToTermsAndConditions;
        this.navigateToFrequencySheet = (Function2<RecurringItems, Boolean, Unit>) navigateToFrequencySheet;
        this.navigateToCart = navigateToCart;
        this.onEmptyRecurringProducts = onEmptyRecurringProducts;
        this.addToRecurringProducts = addToRecurringProducts;
        this.notAddToRecurringProducts = notAddToRecurringProducts;
        this.navigateToHome = navigateToHome;
        this.navigateToAddItems = navigateToAddItems;
        this.recurringEnabled = recurringEnabled;
    }

    // Default-arguments constructor: every callback whose bit is set in the mask becomes a no-op
    public RecurringProductsAdapterDto(Function1 navigateToBrowse,
                                Function1 navigateToTermsAndConditions,
                                Function2 navigateToFrequencySheet,
                                Function0 navigateToCart,
                                Function0 onEmptyRecurringProducts,
                                Function0 addToRecurringProducts,
                                Function0 notAddToRecurringProducts,
                                Function0 navigateToHome,
                                Function0 navigateToAddItems,
                                boolean recurringEnabled,
                                int mask,
                                DefaultConstructorMarker marker
    ) {
        // Each bit selects one argument in constructor order: 1 browse, 2 terms, 4 frequency
        // sheet, 8 cart, 0x10 empty, 0x20 add, 0x40 decline, 0x80 home, 0x100 add items, and 0x200
        // forces recurringEnabled to false. For example, mask 0x109 (0x100 + 8 + 1) replaces the
        // browse, cart and add-items callbacks and keeps the rest as given. Arguments whose bit is
        // clear pass through unchanged, and neither constructor checks them for null; the marker
        // is never read.
        this((mask & 1) != 0 ? NoOpBrowseCallback.INSTANCE : navigateToBrowse,
                (mask & 2) != 0 ? NoOpTermsCallback.INSTANCE : navigateToTermsAndConditions,
                (mask & 4) != 0 ? NoOpFrequencySheetCallback.INSTANCE : navigateToFrequencySheet,
                (mask & 8) != 0 ? NoOpCartAction.INSTANCE : navigateToCart,
                (mask & 0x10) != 0 ? NoOpEmptyAction.INSTANCE : onEmptyRecurringProducts,
                (mask & 0x20) != 0 ? NoOpAddAction.INSTANCE : addToRecurringProducts,
                (mask & 0x40) != 0 ? NoOpNotAddAction.INSTANCE : notAddToRecurringProducts,
                (mask & 0x80) != 0 ? NoOpHomeAction.INSTANCE : navigateToHome,
                (mask & 0x100) != 0 ? NoOpAddItemsAction.INSTANCE : navigateToAddItems,
                (mask & 0x200) != 0 ? false : recurringEnabled);
    }


    public Function0<Unit> getAddToRecurringProducts() {
        return this.addToRecurringProducts;
    }

    /**
     * Returns the value from the latest setRecurringEnabled call, or the constructor value if it
     * was never set.
     */
    public boolean getRecurringEnabled () {
        return this.recurringEnabled;
    }

    public Function0<Unit> getNavigateToAddItems() {
        return this.navigateToAddItems;
    }

    public Function1<Boolean, Unit> getNavigateToBrowse() {
        return this.navigateToBrowse;
    }

    public Function0<Unit> getNavigateToCart() {
        return this.navigateToCart;
    }

    public Function2<RecurringItems, Boolean, Unit> getNavigateToFrequencySheet() {
        return this.navigateToFrequencySheet;
    }

    public Function0<Unit> getNavigateToHome() {
        return this.navigateToHome;
    }

    public Function1<String, Unit> getNavigateToTermsAndConditions() {
        return this.navigateToTermsAndConditions;
    }

    public Function0<Unit> getNotAddToRecurringProducts() {
        return this.notAddToRecurringProducts;
    }

    public Function0<Unit> getOnEmptyRecurringProducts() {
        return this.onEmptyRecurringProducts;
    }

    /**
     * Changes the flag in place; the callbacks stay as they were built.
     */
    public void setRecurringEnabled (boolean recurringEnabled) {
        this.recurringEnabled = recurringEnabled;
    }

}

/*
 * Binds the quick-add sheet's view tree, whose root is a CoordinatorLayout, to typed fields. These
 * cover its two buttons, product texts, image, progress bar and two included sub-layouts. inflate
 * creates the tree and passes it to bind. bind resolves fourteen IDs in a fixed order, wraps the
 * frequency-chips and quantity includes in their own bindings, and throws naming the first ID it
 * cannot find. The root is held twice, as rootView and as coordinatorLayout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * View binding for the layout file `quick_add_sheet.xml`.
 */
public final class QuickAddSheetBinding {

    /**
     * The {@link #getRoot()} is the root layout of the file, with all views inside.
     */
    private final CoordinatorLayout rootView;
    public final MaterialButton addToDeliveryButton;
    public final MaterialButton addToNewDeliveryButton;
    public final AppCompatImageView closeDialog;
    /**
     * Same object as rootView: bind fills it by casting the root, not by an ID lookup, so no
     * layout ID is needed for it.
     */
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Built by FrequencyChipsBinding.bind on the included view, so anything that call throws
     * surfaces from this class's bind.
     */
    public final FrequencyChipsBinding frequencyChipsLayout;
    public final ProgressBar loading;
    public final MaterialTextView membershipName;
    public final AppCompatImageView productImage;
    public final MaterialTextView productInfo;
    public final MaterialTextView productName;
    public final MaterialTextView productPrice;
    public final MaterialTextView productPriceStrikethrough;
    /**
     * Built by ProductQuantityBinding.bind on the included view; like the chips binding, its
     * failures come out of this class's bind.
     */
    public final ProductQuantityBinding quantityLayout;

    /**
     * Private and reached only through bind; the argument order must match the call there, since
     * several parameters share MaterialTextView, AppCompatImageView or MaterialButton types.
     */
    private QuickAddSheetBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton addToDeliveryButton,
            @NonNull MaterialButton addToNewDeliveryButton,
            @NonNull View bottomSpacer,
            @NonNull AppCompatImageView closeDialog,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FrequencyChipsBinding frequencyChipsLayout,
            @NonNull ProgressBar loading,
            @NonNull MaterialTextView membershipName,
            @NonNull AppCompatImageView productImage,
            @NonNull MaterialTextView productInfo,
            @NonNull MaterialTextView productName,
            @NonNull MaterialTextView productPrice,
            @NonNull MaterialTextView productPriceStrikethrough,
            @NonNull ProductQuantityBinding quantityLayout,
            @NonNull MaterialTextView quickAddTitle) {
        this.rootView = rootView;
        this.addToDeliveryButton = addToDeliveryButton;
        this.addToNewDeliveryButton = addToNewDeliveryButton;
        this.closeDialog = closeDialog;
        this.coordinatorLayout = coordinatorLayout;
        this.frequencyChipsLayout = frequencyChipsLayout;
        this.loading = loading;
        this.membershipName = membershipName;
        this.productImage = productImage;
        this.productInfo = productInfo;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productPriceStrikethrough = productPriceStrikethrough;
        this.quantityLayout = quantityLayout;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickAddSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; the view is attached by the
        // explicit addView below when attachToParent is true.
        View root = inflater.inflate(R.layout.quick_add_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickAddSheetBinding bind(@NonNull View rootView) {
        // Every lookup sets id first, so after any break, id names the view that was missing.
        int id;
        missingId: {
            id = R.id.addToDeliveryButton;
            MaterialButton addToDeliveryButton = rootView.findViewById(id);
            if (addToDeliveryButton == null) {
                break missingId;
            }

            id = R.id.addToNewDeliveryButton;
            MaterialButton addToNewDeliveryButton = rootView.findViewById(id);
            if (addToNewDeliveryButton == null) {
                break missingId;
            }

            // Looked up as a plain View, so any view class under this ID passes; it only has to
            // exist for bind to succeed.
            id = R.id.bottomSpacer;
            View bottomSpacer = rootView.findViewById(id);
            if (bottomSpacer == null) {
                break missingId;
            }

            id = R.id.closeDialog;
            AppCompatImageView closeDialog = rootView.findViewById(id);
            if (closeDialog == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root of another type throws
            // ClassCastException here only after the first four IDs were found.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.frequencyChipsLayout;
            View frequencyChipsLayout = rootView.findViewById(id);
            if (frequencyChipsLayout == null) {
                break missingId;
            }
            // Wrapped right after its null check, so FrequencyChipsBinding.bind always receives
            // the non-null included view.
            FrequencyChipsBinding binding_frequencyChipsLayout = FrequencyChipsBinding.bind(frequencyChipsLayout);

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.membershipName;
            MaterialTextView membershipName = rootView.findViewById(id);
            if (membershipName == null) {
                break missingId;
            }

            id = R.id.productImage;
            AppCompatImageView productImage = rootView.findViewById(id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.productInfo;
            MaterialTextView productInfo = rootView.findViewById(id);
            if (productInfo == null) {
                break missingId;
            }

            id = R.id.productName;
            MaterialTextView productName = rootView.findViewById(id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.productPrice;
            MaterialTextView productPrice = rootView.findViewById(id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.productPriceStrikethrough;
            MaterialTextView productPriceStrikethrough = rootView.findViewById(id);
            if (productPriceStrikethrough == null) {
                break missingId;
            }

            id = R.id.quantityLayout;
            View quantityLayout = rootView.findViewById(id);
            if (quantityLayout == null) {
                break missingId;
            }
            // The quantity include is wrapped only after every earlier lookup and the chips
            // binding have succeeded.
            ProductQuantityBinding binding_quantityLayout = ProductQuantityBinding.bind(quantityLayout);

            // Checked last, so a missing title is reported only once every earlier view, including
            // both includes, was found without an exception.
            id = R.id.quickAddTitle;
            MaterialTextView quickAddTitle = rootView.findViewById(id);
            if (quickAddTitle == null) {
                break missingId;
            }

            // The cast repeats the earlier one on the same root, so the first and sixth arguments
            // are the same object.
            return new QuickAddSheetBinding((CoordinatorLayout) rootView, addToDeliveryButton, addToNewDeliveryButton, bottomSpacer, closeDialog, coordinatorLayout, binding_frequencyChipsLayout, loading, membershipName, productImage, productInfo, productName, productPrice, productPriceStrikethrough, binding_quantityLayout, quickAddTitle);
        }
        // For example, with closeDialog missing, id is R.id.closeDialog, and neither the root cast
        // nor any later lookup has run when this throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

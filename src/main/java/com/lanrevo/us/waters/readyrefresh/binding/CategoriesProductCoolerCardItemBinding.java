/*
 * Binds the views of a product cooler card so callers can set its name, prices, badges, image,
 * colour list and cart quantity through fields. inflate creates the layout and defers to bind.
 * bind runs twelve child lookups in a fixed order and throws naming the first absent id, so a
 * binding is built only when all twelve are present. The root is kept as rootView and returned by
 * getRoot.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * View binding for the layout file `categories_product_cooler_card_item.xml`.
 */
public final class CategoriesProductCoolerCardItemBinding {

    /**
     * The {@link #getRoot()} is the root layout of the file, with all views inside.
     */
    private final ConstraintLayout rootView;
    /**
     * Each field is set once in the constructor from a view that bind has already checked for
     * null, and being final it never points at another view later.
     */
    public final LinearLayout colorListLayout;
    public final Chip newProductBadge;
    public final MaterialTextView oldPrice;
    public final Chip outOfStockTag;
    public final MaterialTextView price;
    public final MaterialTextView productCasePackDetails;
    public final AppCompatImageView productImage;
    public final MaterialTextView productName;
    public final Chip promoBadgeText;
    public final MaterialButton quantityInCart;
    public final MaterialTextView rentPrice;

    /**
     * cartQuantityLayout and colorContainer are accepted but not kept in fields; what matters
     * about them is the presence check in bind that precedes this call.
     */
    private CategoriesProductCoolerCardItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cartQuantityLayout,
            @NonNull HorizontalScrollView colorContainer,
            @NonNull LinearLayout colorListLayout,
            @NonNull Chip newProductBadge,
            @NonNull MaterialTextView oldPrice,
            @NonNull Chip outOfStockTag,
            @NonNull MaterialTextView price,
            @NonNull MaterialTextView productCasePackDetails,
            @NonNull AppCompatImageView productImage,
            @NonNull MaterialTextView productName,
            @NonNull Chip promoBadgeText,
            @NonNull MaterialButton quantityInCart,
            @NonNull MaterialTextView rentPrice) {
        this.rootView = rootView;
        this.colorListLayout = colorListLayout;
        this.newProductBadge = newProductBadge;
        this.oldPrice = oldPrice;
        this.outOfStockTag = outOfStockTag;
        this.price = price;
        this.productCasePackDetails = productCasePackDetails;
        this.productImage = productImage;
        this.productName = productName;
        this.promoBadgeText = promoBadgeText;
        this.quantityInCart = quantityInCart;
        this.rentPrice = rentPrice;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without attaching makes inflate return the card root instead of the parent.
     * Passing attachToParent true needs a non-null parent, since addView is then called on it.
     */
    @NonNull
    public static CategoriesProductCoolerCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.categories_product_cooler_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoriesProductCoolerCardItemBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, once a break leaves the labelled block, it
        // still names the view that was missing. For example, if oldPrice and rentPrice are both
        // absent, the message names oldPrice because it is checked first.
        int id;
        missingId: {
            // cartQuantityLayout is not looked up: it is the root itself cast to ConstraintLayout.
            // A root of another type therefore fails here with a ClassCastException before any id
            // is checked.
            ConstraintLayout cartQuantityLayout = (ConstraintLayout) rootView;

            id = R.id.colorContainer;
            // colorContainer is required: a layout without it makes bind throw, although the
            // binding exposes no field for it.
            HorizontalScrollView colorContainer = rootView.findViewById(id);
            if (colorContainer == null) {
                break missingId;
            }

            id = R.id.colorListLayout;
            LinearLayout colorListLayout = rootView.findViewById(id);
            if (colorListLayout == null) {
                break missingId;
            }

            id = R.id.newProductBadge;
            Chip newProductBadge = rootView.findViewById(id);
            if (newProductBadge == null) {
                break missingId;
            }

            id = R.id.oldPrice;
            MaterialTextView oldPrice = rootView.findViewById(id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.outOfStockTag;
            Chip outOfStockTag = rootView.findViewById(id);
            if (outOfStockTag == null) {
                break missingId;
            }

            id = R.id.price;
            MaterialTextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.productCasePackDetails;
            MaterialTextView productCasePackDetails = rootView.findViewById(id);
            if (productCasePackDetails == null) {
                break missingId;
            }

            id = R.id.productImage;
            AppCompatImageView productImage = rootView.findViewById(id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.productName;
            MaterialTextView productName = rootView.findViewById(id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.promoBadgeText;
            Chip promoBadgeText = rootView.findViewById(id);
            if (promoBadgeText == null) {
                break missingId;
            }

            id = R.id.quantityInCart;
            MaterialButton quantityInCart = rootView.findViewById(id);
            if (quantityInCart == null) {
                break missingId;
            }

            id = R.id.rentPrice;
            MaterialTextView rentPrice = rootView.findViewById(id);
            if (rentPrice == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // parameter and is the same object passed as cartQuantityLayout.
            return new CategoriesProductCoolerCardItemBinding((ConstraintLayout) rootView, cartQuantityLayout, colorContainer, colorListLayout, newProductBadge, oldPrice, outOfStockTag, price, productCasePackDetails, productImage, productName, promoBadgeText, quantityInCart, rentPrice);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the id
        // as written in the layout rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

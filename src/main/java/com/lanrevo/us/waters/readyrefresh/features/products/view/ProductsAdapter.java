/*
 * Fills a RecyclerView with two card layouts, one for drink products and one for coolers, chosen
 * from each product's runtime type. setData stores the product list, cart entries, delivery state
 * and membership details that binding reads; it does not notify the RecyclerView itself. Binding
 * works out each card's prices, badges, image and cart count from that state and wires taps to the
 * three callbacks given at construction: product details, go to cart and add to cart. The
 * drinkBinding field links an add-button tap to later setAddingToCart calls, which swap that
 * card's add button for a progress indicator.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.CoolerColorBinding;
import com.lanrevo.us.waters.readyrefresh.binding.CategoriesProductCoolerCardItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.CategoriesProductDrinkCardItemBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Entry;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.BaseOption;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.CoolerProduct;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.DrinkProduct;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Product;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;
import com.lanrevo.us.waters.readyrefresh.util.ProductViewHelper;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder> {

    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder,
     * so the two must stay in step.
     */
    private static final int DRINK_VIEW_TYPE = 0;
    private static final int COOLER_VIEW_TYPE = 1;
    /**
     * This is compared with membershipPlanName, ignoring case, to decide whether a drink's
     * membership discount is shown.
     */
    private static final String HERO_PLAN_NAME = "Hero";
    /**
     * When deliveryState equals this value, in-stock drinks with no cart count get the disabled
     * add button and the overdue-balance message.
     */
    private static final String OVERDUE_BALANCE = "overdue_balance";

    /**
     * Used as the anchor for snackbars shown from the disabled add button.
     */
    private final View rootView;
    private final Context context;
    private List<? extends Product> products;
    /**
     * Package-visible so that OptionClickListener can read it on click. It may be null, and then
     * every cart count is 0.
     */
    LocalCartEntries cartEntries;
    /**
     * Called with a product code and a CoolerType name when a card body is tapped.
     */
    private final Function2<String, String, Unit> onProductDetails;
    final Function1<String, Unit> onGoToCart;
    final Function2<Product, Integer, Unit> onAddToCart;
    // Binding of the drink card whose add button was tapped last
    CategoriesProductDrinkCardItemBinding drinkBinding;
    private String deliveryState;
    private boolean isMembershipEnabled;
    private String membershipPlanName;


    /**
     * The callbacks arrive with wildcard types and are stored cast to exact ones; the adapter only
     * invokes them with String, Product and Integer values.
     */
    public ProductsAdapter(
            @NonNull final View view,
            @NonNull final Context context,
            @NonNull final Function2<? super String, ? super String, Unit> toProductDetailsCallback,
            @NonNull final Function1<? super String, Unit> goToCartCallback,
            @NonNull final Function2<? super Product, ? super Integer, Unit> addToCartCallback
    ) {
        this.rootView = view;
        this.context = context;
        onProductDetails = (Function2<String, String, Unit>) toProductDetailsCallback;
        onGoToCart = (Function1<String, Unit>) goToCartCallback;
        onAddToCart = (Function2<Product, Integer, Unit>) addToCartCallback;
        // Starts empty, so getItemCount is 0 until setData runs. The plan name starts empty, so it
        // never equals the plan name constant and no discount shows.
        products = CollectionsKt.emptyList();
        deliveryState = "";
        membershipPlanName = "";
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductViewHolder holder;
        // viewType comes from getItemViewType, so only the two ids reach here; any other value
        // throws.
        switch (viewType) {
            case DRINK_VIEW_TYPE:
                CategoriesProductDrinkCardItemBinding layoutBinding = CategoriesProductDrinkCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Both layouts use the one holder type, and the bind methods rebuild the matching
                // binding from holder.itemView.
                holder = new ProductViewHolder(layoutBinding.getRoot());
                break;
            case COOLER_VIEW_TYPE:
                CategoriesProductCoolerCardItemBinding coolerLayoutBinding = CategoriesProductCoolerCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ProductViewHolder(coolerLayoutBinding.getRoot());
                break;
            default:
                throw new IllegalArgumentException();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // getItemViewType has already thrown for a product of any other type, so neither branch
        // being taken cannot happen for a bound row.
        Product product = products.get(position);
        if(product instanceof DrinkProduct)
            bindDrinkProduct(holder, (DrinkProduct)product);
        else if(product instanceof CoolerProduct)
            bindCoolerProduct(holder, (CoolerProduct)product);
    }

    private void bindDrinkProduct(ProductViewHolder holder, DrinkProduct product) {
        // The binding is rebuilt from the recycled view on every bind instead of being kept in the
        // holder.
        CategoriesProductDrinkCardItemBinding layoutBinding = CategoriesProductDrinkCardItemBinding.bind(holder.itemView);
        // The discount applies only when the product allows it, membership is on and the plan name
        // matches the constant ignoring case. For example, plan "hero" with both flags true gives
        // true, and an empty plan name gives false.
        boolean isMembershipDiscountApplied =  product.isMemberShipDiscountApplied() && isMembershipEnabled && StringsKt.equals(membershipPlanName, HERO_PLAN_NAME, true) ;

        layoutBinding.productName.setText(product.getName());
        layoutBinding.productCasePackDetails.setText(product.getVolumeDescription());
        layoutBinding.price.setText(product.getPrice());
        ExtensionsKt.setVisibilityAndText(layoutBinding.membershipName,R.string.membership_plan_name_price , membershipPlanName , isMembershipDiscountApplied);
        // All three badges are hidden first because a recycled view may still show the previous
        // product's badge, and bindBadges only ever makes badges visible.
        layoutBinding.newProductBadge.setVisibility(View.GONE);
        layoutBinding.promoBadgeText.setVisibility(View.GONE);
        layoutBinding.outOfStockTag.setVisibility(View.GONE);
        bindBadges(product, layoutBinding.promoBadgeText, layoutBinding.newProductBadge, layoutBinding.outOfStockTag);
        // Gets the same discount flag that controls the membership label above, so the label and
        // the price treatment agree.
        PriceFormatter.INSTANCE.bindPrice(layoutBinding.price, layoutBinding.oldPrice, product.getPrice(), product.getDiscountPrice(), isMembershipDiscountApplied);
        PriceFormatter.INSTANCE.loadImage(layoutBinding.productImage, product.getImageUrl());
        ExtensionsKt.setImageAlphaForOutOfStock(layoutBinding.productImage, product.isInStock());
        layoutBinding.getRoot().setOnClickListener(v -> onProductDetails.invoke(product.getCode(), CoolerType.NON_COOLER.name()));
        // The adapter position is captured now and later handed to the add-to-cart callback by
        // AddToCartClickListener.
        bindDrinkAddButton(layoutBinding, product, holder.getAdapterPosition());
    }

    /**
     * The states are checked in order. A non-zero cart count shows the count button, which leads
     * to the cart. An overdue balance or an out-of-stock product shows the disabled add button.
     * Any other case shows the active add button. A product already in the cart therefore shows
     * its count even if it is out of stock or the balance is overdue.
     */
    private void bindDrinkAddButton(CategoriesProductDrinkCardItemBinding layoutBinding, Product product, int position) {
        int quantity = getCartQuantity(cartEntries == null ? null : cartEntries.getEntries(), product.getCode());
        boolean isInStock = product.isInStock();
        if (quantity != 0) {
            layoutBinding.quantityInCart.setVisibility(View.VISIBLE);
            layoutBinding.quantityInCart.setText(String.valueOf(quantity));
            layoutBinding.productAddMoreProducts.setVisibility(View.GONE);
            // This hides any progress indicator that setAddingToCart left visible, once the
            // product has a cart count.
            layoutBinding.addToCartProgress.setVisibility(View.GONE);
            layoutBinding.quantityInCart.setOnClickListener(v -> {
                onGoToCart.invoke(product.getCode());
            });
        } else  if(OVERDUE_BALANCE.equals(deliveryState) || !isInStock) {
            layoutBinding.quantityInCart.setVisibility(View.GONE);
            AppCompatImageView productAdd = layoutBinding.productAddMoreProducts;
            bindOutOfStockButton(productAdd, isInStock);
        } else {
            layoutBinding.quantityInCart.setVisibility(View.GONE);
            ImageView image = layoutBinding.productAddMoreProducts;
            // The background is reset because a recycled view may still carry the disabled
            // drawable set by bindOutOfStockButton.
            image.setBackground(ContextCompat.getDrawable(image.getContext(), R.drawable.ic_add_circle_outline_white));
            image.setVisibility(View.VISIBLE);
            image.setOnClickListener(new AddToCartClickListener(layoutBinding, this, product, layoutBinding, position));
        }
    }

    private void bindCoolerProduct(ProductViewHolder holder, CoolerProduct product) {
        CategoriesProductCoolerCardItemBinding layoutBinding = CategoriesProductCoolerCardItemBinding.bind(holder.itemView);
        layoutBinding.productName.setText(product.getName());
        ProductViewHelper.INSTANCE.bindRentPrices(layoutBinding.price,layoutBinding.oldPrice,layoutBinding.rentPrice,product);
        layoutBinding.productCasePackDetails.setText(context.getString(R.string.coolerProductCompatibility, product.getBottleSizes()));
        layoutBinding.newProductBadge.setVisibility(View.GONE);
        layoutBinding.promoBadgeText.setVisibility(View.GONE);
        layoutBinding.outOfStockTag.setVisibility(View.GONE);
        bindBadges(product, layoutBinding.promoBadgeText, layoutBinding.newProductBadge, layoutBinding.outOfStockTag);
        PriceFormatter.INSTANCE.loadImage(layoutBinding.productImage, product.getImageUrl());
        ExtensionsKt.setImageAlphaForOutOfStock(layoutBinding.productImage, product.isInStock());
        layoutBinding.getRoot().setOnClickListener(v -> onProductDetails.invoke(product.getCode(), CoolerType.COOLER.name()));
        bindCoolerOptions(product, layoutBinding);
        // Only the first base option's selected option feeds the cart count. With no base options,
        // or none selected, the count button is hidden.
        Option selected = null;
        List<BaseOption> bases = product.getBaseOptions();
        if(bases!=null) {
            BaseOption option = CollectionsKt.firstOrNull(bases);
            if(option!=null)
                selected = option.getSelected();
        }
        bindCoolerQuantity(layoutBinding, selected);
    }

    private void bindCoolerOptions(CoolerProduct product, CategoriesProductCoolerCardItemBinding layoutBinding) {
        LinearLayout colorListLayout = layoutBinding.colorListLayout;
        // The view is recycled, so swatches from an earlier bind are cleared first; without this
        // they would pile up.
        colorListLayout.removeAllViews();
        if(product.getBaseOptions()!=null) {
            for (BaseOption baseOption : product.getBaseOptions()) {
                if(baseOption.getOptions()!=null) {
                    for (Option option : baseOption.getOptions()) {
                        // One swatch is inflated for every option across all base options, and
                        // each is added to the row in list order.
                        CoolerColorBinding coolerColorLayoutBinding = CoolerColorBinding.inflate(LayoutInflater.from(colorListLayout.getContext()));
                        ProductViewHelper.INSTANCE.applySwatchBackgrounds(coolerColorLayoutBinding.color, coolerColorLayoutBinding.selectedColor, colorListLayout.getContext());
                        ProductViewHelper.INSTANCE.applyEndMargin(CollectionsKt.listOf(coolerColorLayoutBinding.color, coolerColorLayoutBinding.selectedColor), colorListLayout.getContext());
                        ProductViewHelper.INSTANCE.bindColorOptions(option, baseOption.getSelected(), coolerColorLayoutBinding);
                        colorListLayout.addView(coolerColorLayoutBinding.getRoot());
                    }
                }
            }
        }
    }

    // The last entry decides: the rent code if it matches, otherwise the sale code (or "" without one)
    String findEntryCode(List<Entry> cartEntries, String rentCode, String saleCode) {
        // Every entry overwrites the code, so only the last entry counts. For example, with
        // entries A then B, rent code A and sale code S, A sets A and then B sets S, so the result
        // is S. An empty or null list returns an empty code.
        String code = "";
        if(cartEntries!=null) {
            for (Entry e : cartEntries) {
                if (Intrinsics.areEqual(e.getCode(), rentCode))
                    code = rentCode;
                else
                    code = saleCode != null ? saleCode : "";
            }
        }
        return code;
    }

    /**
     * Adds the rent and sale quantities together. If a code appears more than once, the later
     * entry's quantity replaces the earlier one rather than adding to it. For example, rent ×2 and
     * sale ×3 give 5.
     */
    private int sumQuantities(List<Entry> cartEntries, String rentCode, String saleCode) {
        int rentQty = 0;
        int saleQty = 0;
        if(cartEntries!=null) {
            for (Entry e : cartEntries) {
                if (Intrinsics.areEqual(e.getCode(), saleCode))
                    saleQty = e.getQuantity();
                if (Intrinsics.areEqual(e.getCode(), rentCode))
                    rentQty = e.getQuantity();
            }
        }
        return saleQty + rentQty;
    }

    /**
     * With a null option the count button is hidden.
     */
    private void bindCoolerQuantity(CategoriesProductCoolerCardItemBinding layoutBinding, Option option) {
        MaterialButton quantityButton = layoutBinding.quantityInCart;
        if(option!=null) {
            int quantity = sumQuantities(cartEntries == null ? null : cartEntries.getEntries(), option.getRentProductCode(), option.getSaleProductCode());
            if(quantity!=0) {
                quantityButton.setVisibility(View.VISIBLE);
                quantityButton.setText(String.valueOf(quantity));
                // The listener works out which entry code to open only when tapped, using the cart
                // entries held at that moment.
                quantityButton.setOnClickListener(new OptionClickListener(option, quantityButton, this, option));
            }else quantityButton.setVisibility(View.GONE);
        } else quantityButton.setVisibility(View.GONE);
    }

    /**
     * Shows at most one badge, in priority order: out of stock, then promo, then new. An in-stock
     * product with neither flag shows none.
     */
    private void bindBadges(Product product, TextView promoBadgeText, TextView newBadge, TextView outOfStockTag) {
        if (!product.isInStock())
            outOfStockTag.setVisibility(View.VISIBLE);
        else {
            if (product.isPromoBadge()) {
                promoBadgeText.setVisibility(View.VISIBLE);
                promoBadgeText.setText(toSpanned(product.getPromoBadgeText()));
                // With terms, tapping the badge opens the terms dialog. Without terms, any
                // listener left from a recycled view is removed and the badge is made
                // non-clickable.
                if (product.getTermsAndConditions() != null)
                    promoBadgeText.setOnClickListener(new TermsClickListener(promoBadgeText, product));
                else {
                    promoBadgeText.setOnClickListener(null);
                    promoBadgeText.setClickable(false);
                }
            } else {
                if (product.isNewBadge()) {
                    newBadge.setVisibility(View.VISIBLE);
                    newBadge.setText(product.getBadgeNewFlagText());
                }
            }
        }
    }

    /**
     * Parses the badge text as HTML. API 24 and later need the overload that takes a mode flag;
     * older versions use the single-argument call.
     */
    private Spanned toSpanned(String promoBadgeText) {
        Spanned stylized;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stylized = Html.fromHtml(promoBadgeText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            stylized = Html.fromHtml(promoBadgeText);
        }
        return stylized;
    }

    /**
     * Shown for an overdue balance or a missing stock. isInStock picks the message, so an in-stock
     * product reaching here is one blocked by the overdue balance.
     */
    private void bindOutOfStockButton(AppCompatImageView productAddMoreProducts, boolean isInStock) {
        productAddMoreProducts.setVisibility(View.VISIBLE);
        productAddMoreProducts.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_add_circle_disabled));
        productAddMoreProducts.setOnClickListener(v -> {
            SnackbarHelper.INSTANCE.showCustom(rootView, context.getString(isInStock ? R.string.overdue_balance_snackBar_message : R.string.out_of_stock_snackbar_message), R.drawable.snackbar_warning, R.color.blackHighEmphasis);
        });
    }

    @Override
    public int getItemCount() {
        // The size of the list from the last setData call, or 0 before any call.
        return products.size();
    }

    /**
     * Switches between the add button and the progress indicator on the card whose add button was
     * tapped last. It does nothing before the first tap.
     */
    public void setAddingToCart(boolean isAdding) {
        if (drinkBinding != null) {
            drinkBinding.productAddMoreProducts.setVisibility(isAdding ? View.GONE : View.VISIBLE);
            drinkBinding.addToCartProgress.setVisibility(isAdding ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Replaces all the state that binding reads in one call. Nothing here tells the RecyclerView,
     * so cards change only when they are bound again.
     */
    public void setData(@NonNull List<? extends Product> products, LocalCartEntries cartEntries, @NonNull String deliveryState, @NonNull String membershipPlanName, boolean membershipEnabled) {
        this.deliveryState = deliveryState;
        this.products = products;
        this.cartEntries = cartEntries;
        this.membershipPlanName = membershipPlanName;
        isMembershipEnabled = membershipEnabled;
    }

    /**
     * Replaces only the cart. Counts update on the next bind, while count buttons that are already
     * bound read the new cart when tapped.
     */
    public void setCartEntries(LocalCartEntries localCartEntries) {
        this.cartEntries = localCartEntries;
    }

    /**
     * Returns the quantity of the first entry whose code matches, or 0 when the list is null or
     * nothing matches.
     */
    private int getCartQuantity(@Nullable List<Entry> cartEntries, String productCode) {
        if (cartEntries != null) {
            for (Entry e : cartEntries) {
                if (Intrinsics.areEqual(e.getCode(), productCode)) {
                    return e.getQuantity();
                }
            }
        }
        return 0;
    }

    /**
     * A plain holder shared by both layouts; bindings are rebuilt from itemView on each bind.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        Product product = products.get(position);
        if(product instanceof DrinkProduct) return DRINK_VIEW_TYPE;
        if(product instanceof CoolerProduct) return COOLER_VIEW_TYPE;
        // Any product other than a drink or a cooler throws here, so the list given to setData may
        // hold only those two types.
        throw new IllegalArgumentException();
    }
}

/*
 * Feeds a RecyclerView with at most six browse cards: drink products, cooler products and a
 * trailing "view all" card represented by a String placeholder. updateProducts stores the product
 * list with the cart snapshot, delivery state and membership settings, and swaps the sixth entry
 * for the placeholder when there are six or more products. getItemViewType maps each entry to a
 * layout type that onCreateViewHolder inflates and onBindViewHolder fills. Binding reads the
 * shared cart entries to show in-cart quantities, shows at most one badge per card and wires taps
 * to the callbacks given to the constructor. An add tap remembers its card binding so a later
 * setAddToCartLoading call can swap that card's button for a spinner.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryCardItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryCardItemEmptyBinding;
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryCoolerCardItemBinding;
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
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;
import com.lanrevo.us.waters.readyrefresh.util.ProductViewHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    private final Context context;
    /**
     * Holds Product instances and possibly one String placeholder at index 5, so it is typed as
     * Object and dispatched with instanceof in getItemViewType and onBindViewHolder.
     */
    private List<? extends Object> items;
    private final Function2<Product, Integer, Unit> onAddToCartClick;
    private final Function0<Unit> onViewAllClick;
    private final Function2<String, String, Unit> onProductDetailsClick;
    private final Function1<String, Unit> onGoToCartClick;

    /**
     * Binding of the card whose add button was tapped last; null until the first tap, which makes
     * setAddToCartLoading a no-op before then.
     */
    private DeliveryCardItemBinding currentBinding;
    /**
     * Size of the full product list from the last updateProducts, shown on the "view all" card
     * even though at most five products are displayed.
     */
    private int productCount;
    private String deliveryState;
    /**
     * View used as the anchor for the warning snackbars shown by disabled add buttons.
     */
    private final View rootView;
    private boolean membershipDiscountEnabled;
    private String membershipPlanName;

    /**
     * Cart snapshot read at bind time to show quantities; may be null, which getCartQuantity
     * treats as an empty cart.
     */
    private LocalCartEntries cartEntries;

    public ProductListAdapter(
            @NonNull View view,
            @NonNull Context context,
            @NonNull List<?> itemList,
            @NonNull Function0<Unit> callback,
            @NonNull Function2<? super String, ? super String, Unit> productDetailsCallback,
            @NonNull Function1<? super String, Unit> goToCartCallback,
            @NonNull Function2<? super Product, ? super Integer, Unit> addToCartCallback
    ) {
        this.rootView = view;
        this.context = context;
        this.items = itemList;
        this.onViewAllClick = callback;
        // The wildcard callback types are cast to exact types so they can be invoked directly with
        // String, Product and Integer arguments.
        this.onProductDetailsClick = (Function2<String, String, Unit>) productDetailsCallback;
        this.onGoToCartClick = (Function1<String, Unit>) goToCartCallback;
        this.onAddToCartClick = (Function2<Product, Integer, Unit>) addToCartCallback;
        // Both strings start empty so they are non-null before the first updateProducts call.
        deliveryState = "";
        membershipPlanName = "";
    }

    private Spanned parseHtml(String promoBadgeText) {
        Spanned emphasizedTextView;
        // Html.FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the one-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            emphasizedTextView = Html.fromHtml(promoBadgeText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            emphasizedTextView = Html.fromHtml(promoBadgeText);
        }

        return emphasizedTextView;
    }

    /**
     * Retrieves the current quantity of a product in the shopping cart
     *
     * @param productCode The unique product code to search for in the cart
     * @param entries List of cart entries of type {@link Entry}
     *
     * @return The quantity of the specified product in the cart.
     * Returns 0 if the cart is empty or if the product is not found.
     */
    private int getCartQuantity(List<Entry> entries, String productCode) {
        if (entries != null) {
            for (Entry entry : entries) {
                // Intrinsics.areEqual is null-safe, and the first matching entry wins, so a
                // duplicate code later in the list is ignored.
                if (Intrinsics.areEqual(entry.getCode(), productCode)) {
                    return entry.getQuantity();
                }
            }
        }
        return 0;
    }

    /**
     * Determines which badge should be visible for a product: the out-of-stock tag first,
     * then the promo badge, then the new-product badge.
     *
     * Also registers a click listener for promo badge that navigates to the product's
     * terms and conditions when pressed.
     */
    private <T extends Product> void bindBadges(
            T product, TextView promoBadgeText, TextView newProductBadge, TextView outOfStockTag) {
        // Views are recycled, so all three badges and the old promo click listener are cleared
        // before one badge is chosen; otherwise a recycled card could keep another product's badge
        // or link.
        outOfStockTag.setVisibility(View.GONE);
        promoBadgeText.setVisibility(View.GONE);
        promoBadgeText.setOnClickListener(null);
        newProductBadge.setVisibility(View.GONE);
        // Priority is out-of-stock, then promo, then new, so an out-of-stock promo product shows
        // only the out-of-stock tag.
        if (!product.isInStock()) {
            outOfStockTag.setVisibility(View.VISIBLE);
        } else if (product.isPromoBadge()) {
            promoBadgeText.setVisibility(View.VISIBLE);
            Spanned spannedText = parseHtml(product.getPromoBadgeText());
            promoBadgeText.setText(spannedText);
            // Without terms the promo badge stays visible but not clickable, since its listener
            // was cleared above.
            if (product.getTermsAndConditions() != null){
                promoBadgeText.setOnClickListener(v -> {
                    // The NavController is looked up from the badge view itself, so it resolves
                    // the navigation host that contains this list.
                    NavController navController = Navigation.findNavController(promoBadgeText);
                    navController.navigate(BrowseFragmentDirections.Companion.toTermsAndConditionsDialogFragment(
                            product.getTermsAndConditions()));
                });
            }
        }else if(product.isNewBadge()){
            newProductBadge.setVisibility(View.VISIBLE);
            newProductBadge.setText(product.getBadgeNewFlagText());
        }
    }

    private void bindCoolerCartQuantity(DeliveryCoolerCardItemBinding cardBinding, String productCode) {
        // With no cart or no code the quantity label is left as it is and no lookup is done.
        if (cartEntries == null || productCode == null) return;

        int coolerCartQuantity = getCartQuantity(cartEntries != null ? cartEntries.getEntries(): null, productCode);

        if (coolerCartQuantity != 0 ) {
            cardBinding.quantityInCart.setVisibility(View.VISIBLE);
            cardBinding.quantityInCart.setText(String.valueOf(coolerCartQuantity));
            // Tapping the quantity passes the rent or sale code chosen in onBindViewHolder, not
            // the cooler's own code.
            cardBinding.quantityInCart.setOnClickListener(v -> onGoToCartClick.invoke(productCode));
        } else {
            cardBinding.quantityInCart.setVisibility(View.GONE);
        }
    }

    private void bindAddToCart(DeliveryCardItemBinding cardBinding, Product product, int adapterPosition) {

        // For example, a cart entry with this product's code and quantity 3 gives "3" in the label
        // and hides both the add button and its spinner.
        int productQuantity = getCartQuantity(cartEntries != null ? cartEntries.getEntries(): null, product.getCode());

        boolean isInStock = product.isInStock();

        if (productQuantity != 0 ) {
            cardBinding.quantityInCart.setVisibility(View.VISIBLE);
            cardBinding.quantityInCart.setText(String.valueOf(productQuantity));
            cardBinding.addToCartProgress.setVisibility(View.GONE);
            cardBinding.productAddButton.setVisibility(View.GONE);
            cardBinding.quantityInCart.setOnClickListener(v -> onGoToCartClick.invoke(product.getCode()));
        } else if (!Intrinsics.areEqual(deliveryState, "overdue_balance") && isInStock) {
            cardBinding.quantityInCart.setVisibility(View.GONE);

            cardBinding.productAddButton.setVisibility(View.VISIBLE);
            cardBinding.productAddButton.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_add_circle_outline_white));
            cardBinding.productAddButton.setOnClickListener(v -> {
                // The binding is stored before the callback runs so that a setAddToCartLoading
                // call made from the callback already targets this card.
                currentBinding = cardBinding;
                // The position is the one captured when the card was bound, not read again at
                // click time.
                onAddToCartClick.invoke(product, adapterPosition);
            });
        } else {
            cardBinding.quantityInCart.setVisibility(View.GONE);
            bindDisabledAddButton(cardBinding.productAddButton, isInStock);
        }
    }

    private void bindDisabledAddButton(AppCompatImageView addButton, boolean isInStock) {
        // The disabled button stays visible so the user can tap it and learn why adding is
        // blocked.
        addButton.setVisibility(View.VISIBLE);
        addButton.setBackground(ContextCompat.getDrawable(
                context, R.drawable.ic_add_circle_disabled));

        addButton.setOnClickListener(v -> {
            SnackbarHelper snackBarInstance = SnackbarHelper.INSTANCE;
            View rootView = this.rootView;
            // This branch is reached only when the cart quantity is zero and the account is
            // overdue or the product is out of stock, so an in-stock product here means overdue;
            // an out-of-stock product gets the out-of-stock message even if the account is also
            // overdue.
            String action = this.context.getString(
                    isInStock
                            ? R.string.overdue_balance_snackBar_message
                            :R.string.out_of_stock_snackbar_message );
            int icon=R.drawable.snackbar_warning;
            int color=R.color.blackHighEmphasis;

            snackBarInstance.showCustom(rootView, action, icon, color);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // At position 5 this may be the String placeholder set by updateProducts.
        Object item = items.get(position);

        if (item instanceof DrinkProduct) {
            DrinkProduct product = (DrinkProduct) item;

            // bind reuses the view already inflated by onCreateViewHolder; getItemViewType
            // returned 0 for DrinkProduct, so the layout matches.
            DeliveryCardItemBinding cardBinding = DeliveryCardItemBinding.bind(holder.itemView);
            // All three conditions must hold: for example, a product flagged for discount with
            // discounts enabled and plan name "hero" qualifies, since the comparison ignores case,
            // but plan name "Gold" does not.
            boolean isMembershipDiscountApplied =
                    product.isMemberShipDiscountApplied() &&
                            membershipDiscountEnabled &&
                            StringsKt.equals(membershipPlanName, "Hero", true);
            // currentBinding is set by every add click, so setAddToCartLoading acts on the card
            // last clicked.

            // Set product name
            TextView productNameTextView = cardBinding.productName;
            productNameTextView.setText(product.getName());

            //Product case pack details
            TextView casePackDetails = cardBinding.productCasePackDetails;
            casePackDetails.setText(product.getVolumeDescription());

            //Load product image
            AppCompatImageView productImage = cardBinding.productImage;
            PriceFormatter.INSTANCE.loadImage(productImage , product.getImageUrl());

            ExtensionsKt.setImageAlphaForOutOfStock(cardBinding.productImage, product.isInStock());

            //Set membership name
            ExtensionsKt.setVisibilityAndText(cardBinding.membershipName, R.string.membership_plan_name_price, membershipPlanName, isMembershipDiscountApplied);

            // Set Prices
            PriceFormatter.INSTANCE.bindPrice(
                    cardBinding.productPrice,
                    cardBinding.oldProductPrice,
                    product.getPrice(),
                    product.getDiscountPrice(),
                    isMembershipDiscountApplied);

            bindBadges(product, cardBinding.promoBadgeText, cardBinding.newProductBadge, cardBinding.outOfStockTag);
            // Cart state is rebound on every bind, so a card shows the quantity from the latest
            // cartEntries snapshot.
            bindAddToCart(cardBinding, product, holder.getAdapterPosition());

            // Image and name taps both open details with the product code and
            // CoolerType.NON_COOLER, so the receiver can tell drink cards from cooler cards.
            cardBinding.productImage.setOnClickListener(v ->
                    this.onProductDetailsClick.invoke(product.getCode(), CoolerType.NON_COOLER.name())
            );

            cardBinding.productName.setOnClickListener(v ->
                    this.onProductDetailsClick.invoke(product.getCode(), CoolerType.NON_COOLER.name())
            );

        } else if (item instanceof CoolerProduct) {
            CoolerProduct coolerProduct = (CoolerProduct) item;
            // Cooler cards use their own layout, matching view type 1, and never show an add
            // button.
            DeliveryCoolerCardItemBinding cardBinding = DeliveryCoolerCardItemBinding.bind(holder.itemView);

            // Set cooler compatibility details (bottle sizes)
            TextView compatibilityText = cardBinding.productCasePackDetails;
            // The bottle sizes are formatted into a string resource rather than showing the
            // product's own volume text.
            compatibilityText.setText(context.getString(R.string.coolerProductCompatibility , coolerProduct.getBottleSizes()));

            // Set cooler product name
            TextView productNameView = cardBinding.productName;
            productNameView.setText(coolerProduct.getName());

            //Load product image
            cardBinding.productAddButton.setVisibility(View.INVISIBLE);
            PriceFormatter.INSTANCE.loadImage(cardBinding.productImage, coolerProduct.getImageUrl());
            ExtensionsKt.setImageAlphaForOutOfStock(cardBinding.productImage, coolerProduct.isInStock());
            // Cooler pricing, which includes a rent price field, is delegated to ProductViewHelper
            // rather than the PriceFormatter path used for drinks.
            ProductViewHelper.INSTANCE.bindRentPrices(cardBinding.productPrice,
                    cardBinding.oldProductPrice,
                    cardBinding.rentPrice,
                    coolerProduct);

            bindBadges(coolerProduct, cardBinding.promoBadgeText, cardBinding.newProductBadge, cardBinding.outOfStockTag);

            // Set up cooler-click listeners
            cardBinding.productImage.setOnClickListener(v ->
                    this.onProductDetailsClick.invoke(coolerProduct.getCode(), CoolerType.COOLER.name())
            );
            cardBinding.productName.setOnClickListener(v ->
                    this.onProductDetailsClick.invoke(coolerProduct.getCode(), CoolerType.COOLER.name())
            );

            // updating the quantity label if there is any entry in cart
            List<BaseOption> baseOptionsList = coolerProduct.getBaseOptions();
            // Walks first base option, then its selected option, then the rent code; a null at any
            // step yields null instead of throwing.
            BaseOption firstOption = (baseOptionsList != null) ? CollectionsKt.firstOrNull(baseOptionsList) : null;
            Option selectedOption = (firstOption != null) ? firstOption.getSelected() : null;
            String rentProductCode = (selectedOption != null) ? selectedOption.getRentProductCode() : null;
            // The rent code is preferred for the cart lookup and the sale code is the fallback;
            // for example, a selected option with only a sale code looks up the sale code.
            if (rentProductCode != null) {
                String selectedRentProductCode =
                        CollectionsKt.firstOrNull(coolerProduct.getBaseOptions()).getSelected().getRentProductCode();
                bindCoolerCartQuantity(cardBinding, selectedRentProductCode);
            } else {
                baseOptionsList = coolerProduct.getBaseOptions();
                firstOption = (baseOptionsList != null) ? CollectionsKt.firstOrNull(baseOptionsList) : null;
                selectedOption = (firstOption != null) ? firstOption.getSelected() : null;
                String saleProductCode = (selectedOption != null) ? selectedOption.getSaleProductCode() : null;
                // When neither code exists bindCoolerCartQuantity is not called, so the quantity
                // label is not touched for this card.
                if (saleProductCode != null) {
                    String selectedSaleProductCode =
                            CollectionsKt.firstOrNull(coolerProduct.getBaseOptions()).getSelected().getSaleProductCode();
                    bindCoolerCartQuantity(cardBinding, selectedSaleProductCode);
                }
            }
        }else if(item instanceof String)
        {
            // A String item means the "view all" card, which shows the total product count rather
            // than a product.
            DeliveryCardItemEmptyBinding cardBinding = DeliveryCardItemEmptyBinding.bind(holder.itemView);
            cardBinding.productQuantity.setVisibility(View.VISIBLE);
            // With 8 products, productCount is 8 and the label is formatted with 8, although only
            // five product cards are visible.
            cardBinding.productQuantity.setText(holder.itemView.getResources().getString(R.string.products_items_view_all, productCount));
            cardBinding.productQuantity.setOnClickListener(
                    v -> onViewAllClick.invoke()
            );
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        MaterialCardView view;

        // These view type numbers must match the ones returned by getItemViewType: 0 drink, 1
        // cooler, 2 "view all".
        if (viewType == 0) {
            DeliveryCardItemBinding binding = DeliveryCardItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);

            view = binding.getRoot();
        } else if (viewType == 1) {
            DeliveryCoolerCardItemBinding binding = DeliveryCoolerCardItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);

            view = binding.getRoot();
        } else if (viewType == 2) {
            DeliveryCardItemEmptyBinding binding = DeliveryCardItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);

            view = binding.getRoot();
        } else {
            // Any other view type means getItemViewType and this method disagree.
            throw new IllegalArgumentException();
        }

        return new ProductViewHolder(view);
    }

    /**
     * This does nothing until an add button has been clicked. It toggles the add button and the
     * progress spinner on the stored binding as a pair.
     */
    public final void setAddToCartLoading(boolean isLoading) {
        // Only the last card whose add button was tapped is affected, even if other cards are
        // waiting on their own requests.
        if (currentBinding != null) {
            currentBinding.productAddButton.setVisibility(isLoading ? View.GONE : View.VISIBLE);
            currentBinding.addToCartProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateProducts(
            @NonNull List<? extends Product> productList,
            @NonNull String deliveryState,
            LocalCartEntries cartEntries,
            @NonNull String membershipPlanName,
            boolean membershipDiscountEnabled
    ) {
        this.cartEntries = cartEntries;
        // Counted before the placeholder replaces an entry, so it reflects every product passed
        // in.
        this.productCount = productList.size();
        this.deliveryState = deliveryState;
        List<Object> itemList = new ArrayList<>();
        List<Product> list = new ArrayList<>();
        for (Product item : productList) {
            list.add(item);
        }
        itemList.addAll(list);

        // The sixth card becomes the "view all" card
        if (itemList.size() <= 1 || itemList.size() < 6) {
        }else{
            // For example, 6 products become five products plus the placeholder at index 5, and 8
            // products keep indices 6 and 7, which getItemCount never exposes.
            itemList.set(5, "");
        }
        // The list is replaced as a whole; the old list is not modified.
        items = itemList;
        this.membershipDiscountEnabled = membershipDiscountEnabled;
        this.membershipPlanName = membershipPlanName;
    }

    public final void setCartEntries(LocalCartEntries cartEntries) {
        // Only the field changes; cards show the new quantities the next time they are bound.
        this.cartEntries = cartEntries;
    }

    @Override
    public int getItemCount() {
        // Caps the list at six cards, so with the placeholder at index 5 the last visible card is
        // always "view all" once there are six or more products.
        if (items.size() >= 6) {
            return 6;
        }else{
            return items.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        int itemType;
        Object item = items.get(position);
        if (item instanceof DrinkProduct) {
            itemType = 0;
        } else if (item instanceof CoolerProduct) {
            itemType = 1;
        } else if (item instanceof String) {
            itemType = 2;
        } else {
            // Only the three known item kinds are allowed in items.
            throw new IllegalArgumentException();
        }
        return itemType;
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds only the root view; typed bindings are recreated from it with bind() in
         * onBindViewHolder.
         */
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

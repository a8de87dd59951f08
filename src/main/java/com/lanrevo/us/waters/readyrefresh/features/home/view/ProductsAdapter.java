/*
 * Shows the products of a delivery followed by one "add more" entry. submitProducts builds the
 * list. getItemViewType tells the two kinds apart by runtime class: Product or String.
 * onCreateViewHolder inflates the matching card layout, and onBindViewHolder fills it. Taps on a
 * product's image or name send a code and type to the details callback. Taps on its quantity send
 * its code to the cart callback. The trailing entry calls the details callback without any
 * product.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryCardItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryCardItemEmptyBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ItemViewHolder> {
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_PRODUCT = 0;
    private static final int VIEW_TYPE_PRODUCT_EMPTY = 1;
    /**
     * The placeholder is recognised only by being a String, never by its contents.
     */
    private static final String PRODUCT_EMPTY_MORE_ITEM = "";

    private final Function2<String, String, Unit> productDetailsCallback;
    private final Function1<String, Unit> cartCallback;
    private List<?> items;
    private boolean quantityEditable;

    @SuppressWarnings("unchecked")
    public ProductsAdapter(Context context, Function2<? super String, ? super String, Unit> productDetails,
                           Function1<? super String, Unit> cartCallback) {
        super();
        this.productDetailsCallback = (Function2<String, String, Unit>) productDetails;
        this.cartCallback = (Function1<String, Unit>) cartCallback;
        // Starts empty, so the count is 0 until submitProducts is called.
        this.items = CollectionsKt.emptyList();
        this.quantityEditable = true;
    }

    /**
     * Package-private so the product click listeners can reach the callback when they are clicked.
     */
    Function2<String, String, Unit> getProductDetailsCallback() {
        return productDetailsCallback;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Product) {
            DeliveryCardItemBinding itemBinding = DeliveryCardItemBinding.bind(holder.itemView);
            final Product product = (Product) item;
            itemBinding.productName.setText(product.getName());
            itemBinding.productCasePackDetails.setText(product.getVolumeDescription());
            itemBinding.productQuantityValue.setText(String.valueOf(product.getQuantity()));
            itemBinding.productQuantity.setVisibility(View.VISIBLE);
            // Both branches set visibility explicitly, because a recycled holder may still show
            // the other mode's view.
            if (!quantityEditable) {
                itemBinding.productQuantityValue.setVisibility(View.GONE);
                itemBinding.viewProductQuantityValue.setVisibility(View.VISIBLE);
                itemBinding.viewProductQuantityValue.setText(String.valueOf(product.getQuantity()));
            } else {
                itemBinding.viewProductQuantityValue.setVisibility(View.GONE);
                itemBinding.productQuantityValue.setVisibility(View.VISIBLE);
                itemBinding.productQuantityValue.setText(String.valueOf(product.getQuantity()));
            }
            PriceFormatter.INSTANCE.loadImage(itemBinding.productImage, product.getImage());
            ExtensionsKt.setImageAlphaForOutOfStock(itemBinding.productImage, product.isInStock());
            String productCode;
            // Short-circuit order matters. A NON_COOLER product skips the base-code read and uses
            // its own code. Any other type uses its base code, falling back to its own code when
            // the base code is null.
            if (CoolerType.NON_COOLER.name().equals(product.getProductType())
                    || (productCode = product.getBaseProductCode()) == null) {
                productCode = product.getCode();
            }
            itemBinding.productQuantityValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The cart callback always receives the product's own code, not the code
                    // chosen above.
                    cartCallback.invoke(product.getCode());
                }
            });
            itemBinding.productImage.setOnClickListener(new ProductInfoClickListener(productCode, this, item));
            itemBinding.productName.setOnClickListener(new ProductNameClickListener(productCode, this, item));
            // The out-of-stock tag is shown exactly when the product is not in stock, matching the
            // image fading applied just above.
            itemBinding.outOfStockTag.setVisibility(product.isInStock() ? View.GONE : View.VISIBLE);
        } else {
            // submitProducts only stores Products and one String, so this early return is reached
            // only if some other object is in the list.
            if (!(item instanceof String)) {
                return;
            }
            DeliveryCardItemEmptyBinding itemBinding = DeliveryCardItemEmptyBinding.bind(holder.itemView);
            itemBinding.productAddMoreProducts.setVisibility(View.VISIBLE);
            itemBinding.productAddMoreProducts.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Passes empty arguments instead of a product's code and type.
                    productDetailsCallback.invoke("", "");
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder;
        // Any view type other than the two constants is rejected.
        if (viewType != VIEW_TYPE_PRODUCT) {
            if (viewType != VIEW_TYPE_PRODUCT_EMPTY) {
                throw new IllegalArgumentException();
            }
            DeliveryCardItemEmptyBinding itemBinding =
                    DeliveryCardItemEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            MaterialCardView root = itemBinding.getRoot();
            viewHolder = new ItemViewHolder(root);
        } else {
            DeliveryCardItemBinding itemBinding =
                    DeliveryCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            MaterialCardView root = itemBinding.getRoot();
            viewHolder = new ItemViewHolder(root);
        }
        return viewHolder;
    }

    // Products followed by the "add more" placeholder item.
    public final void submitProducts(List<Product> products, boolean quantityEditable) {
        // The flag applies to every product row and takes effect on each row's next bind.
        this.quantityEditable = quantityEditable;
        List<Object> newItems = new ArrayList<>();
        newItems.addAll(products);
        // The placeholder is always last, so an empty product list still yields one row.
        newItems.add(PRODUCT_EMPTY_MORE_ITEM);
        items = newItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Product) {
            return VIEW_TYPE_PRODUCT;
        } else if (item instanceof String) {
            return VIEW_TYPE_PRODUCT_EMPTY;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}

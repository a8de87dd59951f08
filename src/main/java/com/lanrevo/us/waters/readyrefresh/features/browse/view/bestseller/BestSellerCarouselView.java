/*
 * Builds the best-seller section of the browse screen as a CarouselSectionView backed by a
 * ProductListAdapter. The constructor validates every argument and creates the adapter over the
 * given list with the item callbacks. It then sets up the recycler and sets the section's label,
 * trending-up icon, product count and view-all listener. getCustomAdapter and getAdapter both
 * return that same adapter instance.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.view.bestseller;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.browse.view.ProductListAdapter;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Product;
import com.lanrevo.us.waters.readyrefresh.features.ui.carousel.CarouselSectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BestSellerCarouselView extends CarouselSectionView {
    private final ProductListAdapter adapter;

    public BestSellerCarouselView(View view, Context context, List<?> list, View.OnClickListener clickListener, Function0<Unit> callback, Function2<? super String, ? super String, Unit> productDetailsCallback, Function1<? super String, Unit> goToCartCallback, Function2<? super Product, ? super Integer, Unit> addToCartCallback) {
        super(context);
        // Each check throws on a null argument before the adapter is created.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(productDetailsCallback, "productDetailsCallback");
        Intrinsics.checkNotNullParameter(goToCartCallback, "goToCartCallback");
        Intrinsics.checkNotNullParameter(addToCartCallback, "addToCartCallback");
        // Only the item-level callbacks go to the adapter; clickListener is kept for the section's
        // view-all action set below.
        this.adapter = new ProductListAdapter(view, context, list, callback, productDetailsCallback, goToCartCallback, addToCartCallback);
        // Runs after the adapter field is assigned, so from here on getCustomAdapter never returns
        // null.
        setupRecycler();
        String label = getResources().getString(R.string.browse_section_best_seller_label);
        Intrinsics.checkNotNullExpressionValue(label, "resources.getString(R.st…ection_best_seller_label)");
        setLabel(label);
        setIcon(R.drawable.ic_trending_up);
        // The count is read from list.size() once, at construction; an empty list gives 0.
        setProductSize(list.size());
        setViewAllListener(clickListener);
    }

    public final ProductListAdapter getAdapter() {
        return this.adapter;
    }

    @Override // com.lanrevo.us.waters.readyrefresh.features.ui.carousel.CarouselSectionView
    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getCustomAdapter() {
        return this.adapter;
    }
}

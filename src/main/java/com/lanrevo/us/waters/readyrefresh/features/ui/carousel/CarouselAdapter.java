/*
 * Shows ready-made carousel views in a RecyclerView, one per row. onCreateViewHolder inflates an
 * empty card layout, and onBindViewHolder moves the view at the bound position into that card, so
 * the adapter hosts existing view objects instead of building content for each position. setItems
 * replaces the whole list and asks for a full refresh.
 */
package com.lanrevo.us.waters.readyrefresh.features.ui.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.binding.CarouselItemBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {

    public static final class CarouselViewHolder extends RecyclerView.ViewHolder {
        public CarouselViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * items in the carousel
     */
    private List<? extends BaseCarouselView> items = CollectionsKt.emptyList();
    /**
     * binding for the carousel item
     */
    private CarouselItemBinding binding;

    public final List<BaseCarouselView> getItems() {
        // Returns the stored list itself, not a copy, so changes made through it alter what is
        // shown without any notify call.
        return (List<BaseCarouselView>) items;
    }

    @Override
    public void onBindViewHolder(CarouselViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position outside the list throws, but RecyclerView only binds positions below
        // getItemCount.
        BaseCarouselView carouselView = this.items.get(position);
        // The binding is rebuilt from the holder's own view, because the field only holds the card
        // inflated most recently.
        CarouselItemBinding binding = CarouselItemBinding.bind(holder.itemView);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A view can have only one parent, so an item is detached from any previous card when
        // it is bound.
        binding.carouselCard.removeAllViews();
        if (carouselView.getParent() instanceof ViewGroup) {
            ((ViewGroup) carouselView.getParent()).removeView(carouselView);
        }
        // The same view object is moved, not copied, so one item can sit in only one card at a
        // time. Rebinding takes it out of whichever card held it before.
        binding.carouselCard.addView(carouselView);

    }

    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CarouselItemBinding inflate = CarouselItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "CarouselItemBinding.infl….context), parent, false)");
        // This field is overwritten on every inflation, so it refers only to the latest card.
        this.binding = inflate;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new CarouselViewHolder(root);
    }

    public final void setItems(List<? extends BaseCarouselView> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // A full refresh rebinds every row, including unchanged ones, because no diffing is done.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list starts empty, so no rows appear until setItems is called.
        return this.items.size();
    }


}

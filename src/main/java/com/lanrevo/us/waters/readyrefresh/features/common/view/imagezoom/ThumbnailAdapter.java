/*
 * Binds a list of image URLs into the carousel's thumbnail rows, shows a marker on one selected
 * row, and reports taps by position through the function given at construction. The owner fills
 * imageUrls and selectedPosition directly. setSelectedPosition only stores the value, so rows that
 * are already visible must be updated through their holders. The marker is decided at bind time
 * and again each time a row is attached to the window, which also covers rows the owner could not
 * reach by lookup.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.ImageZoomThumbnailItemBinding;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {

    private final Function1<Integer, Unit> onThumbnailClicked;

    /**
     * Mutable list handed out by the getter; a row's index in it is the position passed to the
     * click callback.
     */
    private final List<String> imageUrls = new ArrayList<>();

    /**
     * Passed as the third argument to loadImageWithThumbnail for every thumbnail.
     */
    private final float dimAlpha = 0.2F;

    /**
     * Starts at 0, so the first thumbnail is marked until the owner sets another position.
     */
    private int selectedPosition;

    public final List<String> getImageUrls() {
        return imageUrls;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    
    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A binding is made on each bind and stored in the holder, so setSelected can reach the
        // marker view later without rebinding.
        ImageZoomThumbnailItemBinding view = ImageZoomThumbnailItemBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(
                view,
                "ImageZoomThumbnailItemBi\u2026ing.bind(holder.itemView)");
        View selected = view.selected;
        Intrinsics.checkNotNullExpressionValue(selected, "selected");
        // Sets the marker both ways, so a recycled row never keeps an old highlight.
        selected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        AppCompatImageView thumbnail = view.thumbnail;
        Intrinsics.checkNotNullExpressionValue(thumbnail, "thumbnail");
        PriceFormatter.INSTANCE.loadImageWithThumbnail(thumbnail, imageUrls.get(position), dimAlpha);
        view.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Reports the position captured when this row was bound.
                getOnThumbnailClicked(ThumbnailAdapter.this).invoke(position);
            }
        });
        holder.setBinding(view);
    }

    /**
     * Static accessor through which the anonymous click listener reaches the private callback.
     */
    public static final Function1 getOnThumbnailClicked(ThumbnailAdapter adapter) {
        return adapter.onThumbnailClicked;
    }

    public ThumbnailAdapter(Function1<? super Integer, Unit> onThumbnailClicked) {
        super();
        Intrinsics.checkNotNullParameter(onThumbnailClicked, "onThumbnailClicked");
        this.onThumbnailClicked = (Function1<Integer, Unit>) onThumbnailClicked;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_zoom_thumbnail_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater\n         \u2026nail_item, parent, false)");
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(ThumbnailViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Checks the selection again on attach, since it may have moved while the row was off
        // screen and out of reach of the dialog's holder lookup.
        holder.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}

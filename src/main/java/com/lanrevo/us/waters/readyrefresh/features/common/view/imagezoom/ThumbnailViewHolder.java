/*
 * Keeps the binding of one thumbnail row, set by the adapter during bind, so the row's selection
 * marker can be shown or hidden later without binding the row again.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.binding.ImageZoomThumbnailItemBinding;

import androidx.core.view.ViewKt;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    private ImageZoomThumbnailItemBinding binding;

    public final void setBinding(ImageZoomThumbnailItemBinding binding) {
        this.binding = binding;
    }

    /**
     * Does nothing until setBinding has run. setVisible shows the marker for true and hides it
     * with GONE for false.
     */
    public final void setSelected(boolean selected) {
        ImageZoomThumbnailItemBinding binding = this.binding;
        View selectedView;
        if (binding != null && (selectedView = binding.selected) != null) {
            ViewKt.setVisible(selectedView, selected);
        }
    }

    public ThumbnailViewHolder(View v) {
        super(v);
        Intrinsics.checkNotNullParameter(v, "v");
    }
}

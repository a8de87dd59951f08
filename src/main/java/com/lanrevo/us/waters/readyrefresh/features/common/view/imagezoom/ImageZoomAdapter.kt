/*
 * Inflates one image_zoom_item row for each string in a mutable list and loads that row's image
 * when it is bound.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter

/**
 * Shows each image of [items] in a zoomable [PhotoView].
 */
class ImageZoomAdapter : RecyclerView.Adapter<EmptyViewHolder>() {
  /**
   * Callers fill this list directly, and the adapter is not notified, so they must request a
   * refresh themselves.
   */
  val items = mutableListOf<String>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder =
    EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.image_zoom_item, parent, false))

  override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) {
    // The cast requires the inflated root to be a PhotoView, otherwise it throws
    // ClassCastException.
    PriceFormatter.INSTANCE.loadImage(holder.itemView as PhotoView, items[position])
  }
  override fun getItemCount(): Int = items.size
}

/*
 * Wraps a vertical RecyclerView in a ConstraintLayout so callers can show BaseCarouselView entries
 * by setting items. The binding is inflated unattached and then added as a child, and init gives
 * the list one CarouselAdapter, which the items property reads and writes through.
 */
package com.lanrevo.us.waters.readyrefresh.features.ui.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.us.waters.readyrefresh.binding.CarouselViewBinding

class CarouselView constructor(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    var binding: CarouselViewBinding =
        CarouselViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        with(binding.root) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            with(binding.carouselList) {
                this.layoutManager = layoutManager
                adapter = CarouselAdapter()
            }
        }
    }

    /**
     * Both accessors cast the list's adapter to CarouselAdapter, so replacing it with another
     * adapter type makes them throw ClassCastException.
     */
    var items: List<BaseCarouselView>
        get() = (binding.carouselList.adapter as CarouselAdapter).getItems()
        set(value) {
            (binding.carouselList.adapter as CarouselAdapter).setItems(value)
        }

}

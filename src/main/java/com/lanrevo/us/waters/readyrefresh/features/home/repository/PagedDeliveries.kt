/*
 * Wraps one page of Delivery items with its page number and a flag telling whether more pages can
 * be loaded. The parcel holds the item count first, then each item, then currentPage, then
 * canLoadMore.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PagedDeliveries(
    val deliveries: List<Delivery>,
    val currentPage: Int,
    val canLoadMore: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(deliveries.size)
        // Items are written inline with no type or null marker, so the reader must rebuild each
        // one with Delivery.CREATOR in the same sequence.
        deliveries.forEach { delivery ->
            delivery.writeToParcel(dest, 0)
        }
        dest.writeInt(currentPage)
        dest.writeInt(if (canLoadMore) 1 else 0)
    }

    class PagedDeliveriesCreator : Parcelable.Creator<PagedDeliveries> {
        override fun newArray(size: Int): Array<PagedDeliveries?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): PagedDeliveries {
            val deliveries = mutableListOf<Delivery>()
            // Counts down from the stored size. For example, 3 leads to three item reads, and only
            // then are currentPage and canLoadMore read.
            var deliveriesSize = source.readInt()
            while (deliveriesSize != 0) {
                deliveriesSize--
                deliveries.add(Delivery.CREATOR.createFromParcel(source))
            }
            return PagedDeliveries(
                deliveries = deliveries,
                currentPage = source.readInt(),
                canLoadMore = source.readInt() != 0
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagedDeliveries> = PagedDeliveriesCreator()
    }
}

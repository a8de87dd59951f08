/*
 * Carries one delivery's dates, products, flags and status, and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens each field into the parcel in declaration
 * order. The nested DeliveryParcelCreator rebuilds a Delivery by reading the same slots back in
 * that same order. Products and optional sub-objects are handed to their own parcel code, each
 * preceded by a count or presence marker. Both sides must therefore change together whenever a
 * field is added, removed or reordered.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Delivery(
    val arrivingFromDate: String,
    val arrivingToDate: String,
    val deliveryDate: String,
    val year: String,
    val month: String,
    val day: String,
    val filteredItemsQuantity: Int,
    val filteredOutOfStockItemsQuantity: Int,
    val rmsServiceRequestId: String?,
    val products: List<Product>,
    val nextNonSkippedDelivery: NextNonSkippedDelivery?,
    val isEditable: Boolean,
    val shouldRequestNewCart: Boolean,
    val orderType: String,
    val etaFrom: String?,
    val etaTo: String?,
    val type: Int,
    val recurringType: Byte,
    var status: Byte,
    val ticketDeliveryStatus: String?,
    val skippable: Boolean,
    val cancellable: Boolean,
    val nextDeliveryDate: NextDeliveryDate?,
    val isDelivered: Boolean,
    val deliveredDeliveryDate: String,
    val deliveredAtDate: String,
    val orderId: String?,
    val mroProduct: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Every write here has a matching read at the same position in createFromParcel, so a mismatch
     * shifts all later reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arrivingFromDate)
        parcel.writeString(arrivingToDate)
        parcel.writeString(deliveryDate)
        parcel.writeString(year)
        parcel.writeString(month)
        parcel.writeString(day)
        parcel.writeInt(filteredItemsQuantity)
        parcel.writeInt(filteredOutOfStockItemsQuantity)
        parcel.writeString(rmsServiceRequestId)
        // The count comes first so the reader knows how many Product records follow; an empty list
        // writes just 0.
        parcel.writeInt(products.size)
        products.forEach { product -> product.writeToParcel(parcel, 0) }
        // A nullable nested object is written as a 1 marker followed by its fields, or as a lone 0
        // when absent.
        if (nextNonSkippedDelivery != null) {
            parcel.writeInt(1)
            nextNonSkippedDelivery.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(if (shouldRequestNewCart) 1 else 0)
        parcel.writeString(orderType)
        parcel.writeString(etaFrom)
        parcel.writeString(etaTo)
        parcel.writeInt(type)
        parcel.writeByte(recurringType)
        parcel.writeByte(status)
        parcel.writeString(ticketDeliveryStatus)
        parcel.writeInt(if (skippable) 1 else 0)
        parcel.writeInt(if (cancellable) 1 else 0)
        if (nextDeliveryDate != null) {
            parcel.writeInt(1)
            nextDeliveryDate.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isDelivered) 1 else 0)
        parcel.writeString(deliveredDeliveryDate)
        parcel.writeString(deliveredAtDate)
        parcel.writeString(orderId)
        // A nullable Boolean takes one or two ints: true writes 1 then 1, false writes 1 then 0,
        // and null writes only 0.
        if (mroProduct != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (mroProduct) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DeliveryParcelCreator()
    }

    class DeliveryParcelCreator : Parcelable.Creator<Delivery> {
        /**
         * Arguments are read by position in constructor order, and !! turns an unexpected null in
         * a non-null String slot into an exception. A product count of 0 gives an empty range, so
         * no products are read.
         */
        override fun createFromParcel(parcel: Parcel) = Delivery(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            arrayListOf<Product>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(Product.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() != 0) {
                NextNonSkippedDelivery.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readByte(),
            parcel.readByte(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) {
                NextDeliveryDate.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun newArray(size: Int) = arrayOfNulls<Delivery?>(size)
    }
}

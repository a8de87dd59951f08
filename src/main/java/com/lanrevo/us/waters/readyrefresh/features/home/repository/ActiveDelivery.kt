/*
 * Flattens an active-delivery record into an Android Parcel and rebuilds it from one.
 * writeToParcel emits fields in a fixed order, and ActiveDeliveryCreator.createFromParcel reads
 * them back in exactly that order, so any change on one side must be mirrored on the other or
 * later fields are misread. Lists are written as a count followed by each element. Nullable nested
 * objects carry a presence flag before their contents. The CREATOR companion is what Android uses
 * to unparcel.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ActiveDelivery(
    val isNextDeliveryActive: Boolean,
    val arrivingFromDate: String,
    val arrivingToDate: String,
    val deliveryDate: String,
    val year: String,
    val month: String,
    val day: String,
    val products: List<Product>,
    val nextDeliveryDate: NextDeliveryDate?,
    val delivery: Delivery?,
    val isOneTimeDelivery: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor needing special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isNextDeliveryActive) 1 else 0)
        dest.writeString(arrivingFromDate)
        dest.writeString(arrivingToDate)
        dest.writeString(deliveryDate)
        dest.writeString(year)
        dest.writeString(month)
        dest.writeString(day)
        // The element count goes first so the reader knows how many Product entries follow.
        dest.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(dest, 0)
        }
        // Nullable nested objects are preceded by a presence flag: 1 if present, 0 if null
        if (nextDeliveryDate != null) {
            dest.writeInt(1)
            nextDeliveryDate.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (delivery != null) {
            dest.writeInt(1)
            delivery.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isOneTimeDelivery) 1 else 0)
    }

    class ActiveDeliveryCreator : Parcelable.Creator<ActiveDelivery> {
        override fun createFromParcel(source: Parcel): ActiveDelivery {
            val isNextDeliveryActive = source.readInt() != 0
            val arrivingFromDate = source.readString()
            val arrivingToDate = source.readString()
            val deliveryDate = source.readString()
            val year = source.readString()
            val month = source.readString()
            val day = source.readString()
            // Counts down to zero, so for a size of 3 three Product records are consumed before
            // the nextDeliveryDate flag is read.
            var size = source.readInt()
            val products = ArrayList<Product>(size)
            while (size != 0) {
                products.add(Product.CREATOR.createFromParcel(source))
                size--
            }

            val nextDeliveryDate: NextDeliveryDate? = if (source.readInt() != 0) {
                NextDeliveryDate.CREATOR.createFromParcel(source)
            } else {
                null
            }

            val delivery: Delivery? = if (source.readInt() != 0) {
                Delivery.CREATOR.createFromParcel(source)
            } else {
                null
            }

            val isOneTimeDelivery = source.readInt() != 0

            // The !! assertions throw NullPointerException if any of these strings read back as
            // null.
            return ActiveDelivery(
                isNextDeliveryActive, arrivingFromDate!!, arrivingToDate!!, deliveryDate!!,
                year!!, month!!, day!!, products, nextDeliveryDate, delivery,isOneTimeDelivery)
        }

        override fun newArray(size: Int): Array<ActiveDelivery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveDelivery> = ActiveDeliveryCreator()
    }
}

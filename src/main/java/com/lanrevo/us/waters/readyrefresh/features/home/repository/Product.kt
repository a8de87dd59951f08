/*
 * Describes one product entry: image, name, volume, quantity, codes, types, stock state and
 * frequency. writeToParcel and the creator copy these through an Android Parcel in one fixed field
 * order.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Product(
    val image: String,
    val name: String,
    val volumeDescription: String?,
    val quantity: Int,
    val code: String,
    val baseProductCode: String?,
    val productType: String,
    val priceType: String,
    val isInStock: Boolean,
    val frequency: String?
): Parcelable {

    // region Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(volumeDescription)
        dest.writeInt(quantity)
        dest.writeString(code)
        dest.writeString(baseProductCode)
        dest.writeString(productType)
        dest.writeString(priceType)
        dest.writeInt(if (isInStock) 1 else 0)
        dest.writeString(frequency)
    }

    class ProductCreator : Parcelable.Creator<Product> {
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Product {
            // The positional arguments follow the write order. volumeDescription, baseProductCode
            // and frequency may come back null, because Parcel keeps a written null. Any other
            // null string throws at its !! check, and isInStock is true for any non-zero int.
            return Product(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = ProductCreator()
    }

    // endregion
}

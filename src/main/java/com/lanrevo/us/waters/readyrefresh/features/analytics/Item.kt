/*
 * Describes one item for analytics events. asBundle flattens it into a Bundle under fixed string
 * keys. writeToParcel and CREATOR carry it across a Parcel and must read fields in exactly the
 * order they were written. The class is also Serializable, so it can travel through either
 * mechanism.
 */
package com.lanrevo.us.waters.readyrefresh.features.analytics

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.ui.extensions.putStringTakeLast

import java.io.Serializable

/**
 * Parceling is written by hand. Adding, removing or reordering a property needs matching edits in
 * writeToParcel and createFromParcel, or later fields will be read from the wrong bytes.
 */
@Keep
data class Item(
    val id: String,
    val name: String,
    val discount: Float? = null,
    val affiliation: String? = null,
    val brand: String? = null,
    val category: String? = null,
    val category2: String? = null,
    val category3: String? = null,
    val category4: String? = null,
    val category5: String? = null,
    val variant: String? = null,
    val price: Float,
    val currency: String = "USD",
    val quantity: Int
) : Parcelable, Serializable {

    /**
     * Every string goes through putStringTakeLast with a limit of 100. Discount, price and
     * quantity are stored as primitives.
     */
    fun asBundle() = Bundle().apply {
        putStringTakeLast("item_id", id, 100)
        putStringTakeLast("item_name", name, 100)
        // A null discount is written as 0f, so the "discount" key is always present.
        putFloat("discount", discount ?: 0f)
        putFloat("price", price)
        putStringTakeLast("affiliation", affiliation, 100)
        putStringTakeLast("item_brand", brand, 100)
        putStringTakeLast("item_category", category, 100)
        putStringTakeLast("item_category2", category2, 100)
        putStringTakeLast("item_category3", category3, 100)
        putStringTakeLast("item_category4", category4, 100)
        putStringTakeLast("item_category5", category5, 100)
        putStringTakeLast("item_variant", variant, 100)
        putStringTakeLast("currency", currency, 100)
        putInt("quantity", quantity)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // A 1 or 0 flag precedes the float so that a null discount survives the round trip.
        // createFromParcel reads this flag before deciding whether to read a float.
        if (discount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(discount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(affiliation)
        parcel.writeString(brand)
        parcel.writeString(category)
        parcel.writeString(category2)
        parcel.writeString(category3)
        parcel.writeString(category4)
        parcel.writeString(category5)
        parcel.writeString(variant)
        parcel.writeFloat(price)
        parcel.writeString(currency)
        parcel.writeInt(quantity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            // Reads must mirror writeToParcel field for field. id, name and currency use !!
            // because those properties are non-null and so are never written as null.
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    discount = if (parcel.readInt() != 0) parcel.readFloat() else null,
                    affiliation = parcel.readString(),
                    brand = parcel.readString(),
                    category = parcel.readString(),
                    category2 = parcel.readString(),
                    category3 = parcel.readString(),
                    category4 = parcel.readString(),
                    category5 = parcel.readString(),
                    variant = parcel.readString(),
                    price = parcel.readFloat(),
                    currency = parcel.readString()!!,
                    quantity = parcel.readInt()
                )
            }

            // Each slot starts as null and is filled by the caller.
            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

    }

}

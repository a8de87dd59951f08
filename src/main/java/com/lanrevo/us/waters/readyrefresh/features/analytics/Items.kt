/*
 * Wraps a list of Item so it can be passed as one Parcelable or Serializable value. The parcel
 * holds the count followed by each Item in list order.
 */
package com.lanrevo.us.waters.readyrefresh.features.analytics

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Items(val itemsList: List<Item> = listOf()) : Parcelable,
    Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first, because createFromParcel uses it to know how many Items
        // follow.
        dest.writeInt(itemsList.size)
        itemsList.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Items> = object : Parcelable.Creator<Items> {
            override fun createFromParcel(parcel: Parcel): Items {
                // For example, a count of 3 makes the loop read exactly three Items and then stop.
                // A count of 0 returns an empty list.
                val stopCondition = parcel.readInt()
                // The list is presized to the count so it does not grow while the Items are added.
                val itemList = ArrayList<Item>(stopCondition)
                var index = 0
                while (true) {
                    if (index >= stopCondition) {
                        break
                    } else {
                        itemList.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    index++
                }
                return Items(itemsList = itemList)
            }

            override fun newArray(size: Int): Array<Items?> {
                return arrayOfNulls(size)
            }
        }

    }

}

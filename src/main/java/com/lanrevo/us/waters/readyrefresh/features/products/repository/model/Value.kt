/*
 * Carries one named option with a count, an optional value and URL, and a selected flag, and can
 * travel inside a Parcel for Android bundles.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Value(
    val count: Int,
    val name: String,
    val value: String?,
    val url: String?,
    val selected: Boolean) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null name makes the !!
     * throw, and any nonzero int reads back as selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(count)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(url)
        parcel.writeInt((if(selected) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel): Value {
            return Value(parcel)
        }

        override fun newArray(size: Int): Array<Value?> {
            return arrayOfNulls(size)
        }
    }
}

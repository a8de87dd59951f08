/*
 * Carries a What's New entry's title, description, destination id and icon, and can travel as
 * either Serializable or Parcelable by writing and reading its four fields in a fixed order.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WhatsNewEntry(val title:String, val description:String, @IdRes val destinationId:Int, @DrawableRes val icon:Int):Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(destinationId)
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsNewEntry> {
        /**
         * Reads the fields in the same order writeToParcel wrote them; the !! throws if a string
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): WhatsNewEntry {
            return WhatsNewEntry(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<WhatsNewEntry?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one upcoming delivery date as separate year, month and day strings, plus a display string
 * and a skipped flag. It can be passed between Android components as a Parcelable or through Java
 * serialization.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NextDeliveryDate(
    val year: String,
    val month: String,
    val day: String,
    val formattedDate: String,
    val hasStatusSkipped: Boolean
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(year)
        dest.writeString(month)
        dest.writeString(day)
        dest.writeString(formattedDate)
        // The flag is written as an int, 1 for true and 0 for false, and the creator reads any
        // non-zero int back as true.
        dest.writeInt(if (hasStatusSkipped) 1 else 0)
    }

    class NextDeliveryDateCreator : Parcelable.Creator<NextDeliveryDate> {
        override fun newArray(size: Int): Array<NextDeliveryDate?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): NextDeliveryDate {
            // Reads fields in the order writeToParcel wrote them; a null string fails the !! check
            // and throws.
            return NextDeliveryDate(
                year = source.readString()!!,
                month = source.readString()!!,
                day = source.readString()!!,
                formattedDate = source.readString()!!,
                hasStatusSkipped = source.readInt() != 0
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextDeliveryDate> = NextDeliveryDateCreator()
    }
}

/*
 * Holds the date fields and order type of a delivery as non-null strings. writeToParcel and the
 * creator share one fixed field order to move it through an Android Parcel.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NextNonSkippedDelivery(
    val date: String,
    val year: String,
    val month: String,
    val day: String,
    val orderType: String
): Parcelable {

    // region Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(year)
        dest.writeString(month)
        dest.writeString(day)
        dest.writeString(orderType)
    }

    class NextNonSkippedDeliveryCreator : Parcelable.Creator<NextNonSkippedDelivery> {
        override fun newArray(size: Int): Array<NextNonSkippedDelivery?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): NextNonSkippedDelivery {
            // The arguments are positional, so they must follow the write order: date, year,
            // month, day, orderType. Any null string read here fails its !! check and throws.
            return NextNonSkippedDelivery(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextNonSkippedDelivery> = NextNonSkippedDeliveryCreator()
    }

    // endregion
}

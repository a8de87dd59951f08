/*
 * Carries a rescheduled delivery's date range, chosen date, day of year and year, so Android
 * components can pass it as a Parcelable. writeToParcel writes the three strings and then the two
 * ints, and ParcelCreator reads them back in that same order.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RescheduledDelivery(val deliveryDateFrom: String,
                               val deliveryDateTo: String,
                               val deliveryDate: String,
                               val dayOfYear: Int,
                               val year: Int): Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryDateFrom)
        parcel.writeString(deliveryDateTo)
        parcel.writeString(deliveryDate)
        parcel.writeInt(dayOfYear)
        parcel.writeInt(year)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RescheduledDelivery> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RescheduledDelivery> {
        /**
         * The reads must follow the write order exactly, and a null string in the parcel throws at
         * the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): RescheduledDelivery {
            return RescheduledDelivery(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<RescheduledDelivery?> {
            return arrayOfNulls(size)
        }
    }
}

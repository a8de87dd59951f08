/*
 * Carries delivery screen state as a Parcelable, with every field defaulted so callers set only
 * what they need. writeToParcel and DeliveryDetailsViewDataCreator.createFromParcel must handle
 * the fields in the same order. That order is a presence flag, then the optional Delivery, then
 * five strings, then three booleans stored as ints. CREATOR exposes the creator so Android can
 * rebuild instances from a parcel.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import java.io.Serializable

@Keep
data class DeliveryDetailsViewData(
        val delivery: Delivery? = null,
        val nextUnskippedDeliveryDay: String = "",
        val nextUnskippedDeliveryMonth: String = "",
        val couponCode: String = "",
        val newDate: String = "",
        val backTo: String = "",
        val isDestinationHome: Boolean = false,
        val isBottlePickupScheduled: Boolean = false,
        val shouldRedirectToHome: Boolean = false
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 or 0 marks whether a Delivery follows, so the reader knows whether to decode
        // one.
        if (delivery != null) {
            parcel.writeInt(1)
            delivery.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(nextUnskippedDeliveryDay)
        parcel.writeString(nextUnskippedDeliveryMonth)
        parcel.writeString(couponCode)
        parcel.writeString(newDate)
        parcel.writeString(backTo)
        // Boolean.compareTo(false) gives 1 for true and 0 for false, so true writes 1, and the
        // reader turns it back with != 0.
        parcel.writeInt(isDestinationHome.compareTo(false))
        parcel.writeInt(isBottlePickupScheduled.compareTo(false))
        parcel.writeInt(shouldRedirectToHome.compareTo(false))
    }

    class DeliveryDetailsViewDataCreator : Parcelable.Creator<DeliveryDetailsViewData> {
        override fun createFromParcel(parcel: Parcel): DeliveryDetailsViewData {
            // Reads in exactly the write order. The string properties are non-null, so each string
            // written here can be read back with !!.
            return DeliveryDetailsViewData(if (parcel.readInt() != 0) Delivery.CREATOR.createFromParcel(parcel) else null
                    ,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0))
        }

        override fun newArray(size: Int): Array<DeliveryDetailsViewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDetailsViewData> = DeliveryDetailsViewDataCreator()
    }
}

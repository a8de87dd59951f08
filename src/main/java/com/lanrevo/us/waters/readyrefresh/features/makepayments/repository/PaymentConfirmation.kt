/*
 * Holds a payment confirmation as four strings and flattens them into an Android Parcel and back.
 * writeToParcel writes the fields in declaration order, and CreatorParceler must read them in that
 * same order.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PaymentConfirmation(
    var emailConfirmation: String,
    var transactionDate: String,
    var paymentAmount: String,
    var paymentMethod: String
): Parcelable {
    class CreatorParceler : Parcelable.Creator<PaymentConfirmation> {
        override fun createFromParcel(parcel: Parcel): PaymentConfirmation {
            // Reads match the write order in writeToParcel; each !! throws if that string came
            // back null.
            val emailConfirmation = parcel.readString()!!
            val transactionDate = parcel.readString()!!
            val paymentAmount = parcel.readString()!!
            val paymentMethod = parcel.readString()!!
            return PaymentConfirmation(emailConfirmation, transactionDate, paymentAmount, paymentMethod)
        }

        override fun newArray(size: Int): Array<PaymentConfirmation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailConfirmation)
        parcel.writeString(transactionDate)
        parcel.writeString(paymentAmount)
        parcel.writeString(paymentMethod)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentConfirmation> = CreatorParceler()
    }
}

/*
 * Holds one account alert, parcelable for passing between Android components; alertDetails may be
 * null.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.repository

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AccountAlert(
    val alert: String,
    val alertDetails: String?,
    val alertType: String
) : Parcelable

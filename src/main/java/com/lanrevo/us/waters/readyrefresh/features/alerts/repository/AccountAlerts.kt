/*
 * Wraps a list of AccountAlert values so the set parcels as one object.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.repository

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AccountAlerts(
    val accountAlerts: List<AccountAlert>
) : Parcelable

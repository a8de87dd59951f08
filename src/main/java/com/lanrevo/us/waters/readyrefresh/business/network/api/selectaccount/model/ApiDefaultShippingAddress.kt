/*
 * Holds one shipping address's delivery, contact and notification details as an immutable Kotlin
 * data class, so equality, hashing, toString and copy come from its constructor properties. It
 * implements Serializable, so Java serialization writes every property. Only cellPhone, email and
 * phone are declared nullable; all other properties are non-null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops the Android shrinker from removing or renaming this class and its members, which
 * matters if JSON or reflection looks up these properties by name. Serializing it throws
 * NotSerializableException unless Country, Region and each element placed in restrictedDays are
 * serializable themselves.
 */
@Keep
data class ApiDefaultShippingAddress(


    val active: Boolean,
    val addressInfo: String,
    val addressNickname: String,
    val baseTimeOverride: String,
    val businessHours: String,
    val callNotificationsMobileNumber: String,
    val callNotificationsNumber: String,
    val cellPhone: String?,
    val companyName: String,
    val contactAddress: Boolean,
    val coolerLocation: String,
    val country: Country,
    val defaultAddress: Boolean,
    val deliveryEmailid: String,
    val deliveryLocation1: String,
    val deliveryLocation2: String,
    val deliveryLocation3: String,
    val deliveryLocation4: String,
    val deliveryMethod: String,
    val district: String,
    val dog: Boolean,
    val dwelling: String,
    val email: String?,
    val emailNotifications: String,
    val entryTypeCodeOption: String,
    val entryTypeCodeText: String,
    val exceptions: String,
    val expirationDate: String,
    val extension: String,
    val firstName: String,
    val formattedAddress: String,
    val houseColor: String,
    val id: String,
    val instruction: String,
    val invoiceAddress: Boolean,
    val invoicePerDelivery: Boolean,
    val isMailReturned: Boolean,
    val isSingleEntry: Boolean,
    val keyRequired: Boolean,
    val lastName: String,
    val line1: String,
    val line2: String,
    val mapRequired: Boolean,
    val middleName: String,
    val permanentNote: String,
    val permanentNoteDisplay: String,
    val phone: String?,
    val physicalMove: Boolean,
    val postalCode: String,
    val preDeliveryIns: String,
    val preJourneyIns: String,
    val primaryContactAddress: Boolean,
    val processInvocationFlag: String,
    val region: Region,
    val restrictedDays: List<Any>,
    val risk: String,
    val segmentEnum: String,
    val shippingAddress: Boolean,
    val signatureConfirmation: Boolean,
    val state: String,
    val temporaryNote: String,
    val title: String,
    val titleCode: String,
    val town: String,
    val visibleInAddressBook: Boolean
) : Serializable

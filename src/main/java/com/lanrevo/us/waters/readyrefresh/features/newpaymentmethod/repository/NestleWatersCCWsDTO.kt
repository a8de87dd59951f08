/*
 * Holds a credit card payment form as an object that Gson maps to and from JSON. The billing
 * address properties override ones declared by PaymentFormData and use billTo_-prefixed JSON keys,
 * while the card fields use their Kotlin names as keys. Every property is nullable, mutable and
 * defaults to null, so the form can be filled in field by field after it is built.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class NestleWatersCCWsDTO(
    @Expose
    override var accountNickname: String? = null,

    @Expose
    override var autoPay: String? = null,

    @Expose
    @SerializedName("billTo_addressNickname")
    override var addressNickname: String? = null,

    @Expose
    @SerializedName("billTo_city")
    override var city: String? = null,

    @Expose
    @SerializedName("billTo_last_name")
    override var lastName: String? = null,

    @Expose
    @SerializedName("billTo_middle_name")
    override var middleName: String? = null,

    @Expose
    @SerializedName("billTo_name")
    override var name: String? = null,

    @Expose
    @SerializedName("billTo_persistNewAddress")
    override var persistNewAddress: String? = null,

    @Expose
    @SerializedName("billTo_postalCode")
    override var postalCode: String? = null,

    @Expose
    @SerializedName("billTo_state")
    override var state: String? = null,

    @Expose
    @SerializedName("billTo_street1")
    override var street1: String? = null,

    @Expose
    @SerializedName("billTo_street2")
    override var street2: String? = null,

    @Expose
    var billingAddressPK: String? = null,

    @Expose
    var cardHolderName: String? = null,

    @Expose
    var cardNumber: String? = null,

    @Expose
    var cardType: String? = null,

    @Expose
    var ccToken: String? = null,

    @Expose
    var cvsNumber: String? = null,

    @Expose
    var defaultPaymentMethod: String? = null,

    @Expose
    var expiryMonth: String? = null,

    @Expose
    var expiryYear: String? = null,

    @Expose
    var paymentId: String? = null,

    @Expose
    var rmsId: String? = null,
) : PaymentFormData()

package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import java.io.Serializable

/**
 * The nickname, AutoPay flag and billing address fields that the card and bank account forms
 * (NestleWatersCCWsDTO, NestleWatersBankWsDTO) share.
 */
abstract class PaymentFormData : Serializable {
    abstract var accountNickname: String?
    abstract var autoPay: String?
    abstract var addressNickname: String?
    abstract var city: String?
    abstract var lastName: String?
    abstract var middleName: String?
    abstract var name: String?
    abstract var persistNewAddress: String?
    abstract var postalCode: String?
    abstract var state: String?
    abstract var street1: String?
    abstract var street2: String?
}

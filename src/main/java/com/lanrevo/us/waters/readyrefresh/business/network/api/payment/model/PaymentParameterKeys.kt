/*
 * Holds the string keys under which payment method parameters are stored and read, so a changed
 * value looks up a different entry.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model

/**
 * The keys of a payment method's Parameters entries. They are the keys the server sends (stubs/backend/ENDPOINTS.txt).
 */
class PaymentParameterKeys {
    /**
     * These are plain vals, not const, so Java code reads them through getters on
     * PaymentParameterKeys.Companion.
     */
    companion object {
        val nicknameKey = "accountNickname"
        val methodNameKey = "paymentMethodName"
        val paymentIdKey = "paymentId"
        val firstNameKey = "firstName"
        val middleNameKey = "middleName"
        val lastNameKey = "lastName"
        val accountNumberKey = "accountNumber"
        val accountTypeKey = "accountType"
        val defaultMethodKey = "defaultPaymentMethod"
        val autoPayKey = "autoPay"
        val addressIdKey = "addressId"
        val formattedAddressKey = "formattedAddress"
        val line1Key = "line1"
        val line2Key = "line2"
        val townKey = "town"
        val stateKey = "state"
        val postalCodeKey = "postalCode"
    }
}

/*
 * Carries a bank-account payment method in the shape Gson reads and writes. Every property is
 * marked @Expose, and the billing-address ones map to billTo_-prefixed JSON keys while keeping
 * plain names that override PaymentFormData. Each property is a nullable String defaulting to
 * null, so an absent key leaves it null. The hand-written toString, equals and hashCode all cover
 * the same nineteen properties, so equal objects hash alike.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class NestleWatersBankWsDTO(
		@Expose
		override var accountNickname: String? = null,
		@Expose
		var accountNumber: String? = null,
		@Expose
		var accountToken: String? = null,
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
		var defaultPaymentMethod: String? = null,
		@Expose
		var paymentId: String? = null,
		@Expose
		var rmsId: String? = null,
		@Expose
		var routingNumber: String? = null) : PaymentFormData() {

	/**
	 * Prints every property in constructor order; nulls appear as the text null.
	 */
	override fun toString(): String {
		return "NestleWatersBankWsDTO(accountNickname=$accountNickname, accountNumber=$accountNumber, accountToken=$accountToken, autoPay=$autoPay, addressNickname=$addressNickname, city=$city, lastName=$lastName, middleName=$middleName, name=$name, persistNewAddress=$persistNewAddress, postalCode=$postalCode, state=$state, street1=$street1, street2=$street2, billingAddressPK=$billingAddressPK, defaultPaymentMethod=$defaultPaymentMethod, paymentId=$paymentId, rmsId=$rmsId, routingNumber=$routingNumber)"
	}

	/**
	 * Equal only to another NestleWatersBankWsDTO whose nineteen properties all match by ==, which
	 * compares Strings by content and treats two nulls as equal.
	 */
	override fun equals(other: Any?): Boolean {
		// The same reference short-circuits before any property comparison.
		if (this === other) return true
		return if (other is NestleWatersBankWsDTO) {
			accountNickname == other.accountNickname &&
			accountNumber == other.accountNumber &&
			accountToken == other.accountToken &&
			autoPay == other.autoPay &&
			addressNickname == other.addressNickname &&
			city == other.city &&
			lastName == other.lastName &&
			middleName == other.middleName &&
			name == other.name &&
			persistNewAddress == other.persistNewAddress &&
			postalCode == other.postalCode &&
			state == other.state &&
			street1 == other.street1 &&
			street2 == other.street2 &&
			billingAddressPK == other.billingAddressPK &&
			defaultPaymentMethod == other.defaultPaymentMethod &&
			paymentId == other.paymentId &&
			rmsId == other.rmsId &&
			routingNumber == other.routingNumber
		} else {
			// Null and every other type fall here and are never equal.
			false
		}
	}

	override fun hashCode(): Int {
		// A null property contributes 0, so an all-null instance hashes to 0.
		var result = accountNickname?.hashCode() ?: 0
		// Each step multiplies by 31 before adding, so property order matters: with only
		// accountNickname set to "a" (hash 97), this line gives 31·97 + 0 = 3007; Int overflow
		// wraps instead of failing.
		result = 31 * result + (accountNumber?.hashCode() ?: 0)
		result = 31 * result + (accountToken?.hashCode() ?: 0)
		result = 31 * result + (autoPay?.hashCode() ?: 0)
		result = 31 * result + (addressNickname?.hashCode() ?: 0)
		result = 31 * result + (city?.hashCode() ?: 0)
		result = 31 * result + (lastName?.hashCode() ?: 0)
		result = 31 * result + (middleName?.hashCode() ?: 0)
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (persistNewAddress?.hashCode() ?: 0)
		result = 31 * result + (postalCode?.hashCode() ?: 0)
		result = 31 * result + (state?.hashCode() ?: 0)
		result = 31 * result + (street1?.hashCode() ?: 0)
		result = 31 * result + (street2?.hashCode() ?: 0)
		result = 31 * result + (billingAddressPK?.hashCode() ?: 0)
		result = 31 * result + (defaultPaymentMethod?.hashCode() ?: 0)
		result = 31 * result + (paymentId?.hashCode() ?: 0)
		result = 31 * result + (rmsId?.hashCode() ?: 0)
		result = 31 * result + (routingNumber?.hashCode() ?: 0)
		return result
	}
}

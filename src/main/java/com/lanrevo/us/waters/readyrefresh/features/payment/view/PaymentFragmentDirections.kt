/*
 * Builds the NavDirections used to leave the payment screen for the payment methods, payment
 * history and make-payment destinations. Each private direction class pairs a fixed action id with
 * its arguments, and the companion factories are the only way to create them. getArguments checks
 * by reflection whether the argument type is Parcelable or Serializable and stores it under a
 * fixed key. equals and hashCode compare only the carried arguments, so two directions holding
 * equal arguments are interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData
import java.io.Serializable

/**
 * Navigation directions leading out of the payment screen.
 */
class PaymentFragmentDirections private constructor() {
  private class ToPaymentMethodsFragment(
    private val viewData: PaymentMethodsViewData? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_paymentMethodsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // If PaymentMethodsViewData is neither Parcelable nor Serializable, the "viewData" key is
        // simply left out of the Bundle, unlike the history direction, which throws.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodsViewData::class.java)) {
          // A null viewData is still stored, as a null value under the key.
          result.putParcelable("viewData", this.viewData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodsViewData::class.java)) {
          result.putSerializable("viewData", this.viewData as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToPaymentMethodsFragment) return false
      if (viewData != other.viewData) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // Starting from 0, a null viewData hashes to 0 and any other value to 31 * 0 plus its own
      // hash, which is just its hash.
      result = 31 * result + (viewData?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ToPaymentMethodsFragment(viewData=$viewData)"
    }
  }

  /**
   * Takes a non-null history, so this argument can never be null in the Bundle.
   */
  private class ToPaymentHistoryFragment(
    private val paymentHistory: PaymentHistoryModel
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_paymentHistoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentHistoryModel::class.java)) {
          result.putParcelable("paymentHistory", this.paymentHistory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentHistoryModel::class.java)) {
          result.putSerializable("paymentHistory", this.paymentHistory as Serializable)
        } else {
          // Throwing here means a PaymentHistoryModel that cannot be bundled is reported the first
          // time the arguments are built.
          throw UnsupportedOperationException(PaymentHistoryModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToPaymentHistoryFragment) return false
      if (paymentHistory != other.paymentHistory) return false
      return true
    }

    override fun hashCode(): Int {
      var result = paymentHistory.hashCode()
      return result
    }

    override fun toString(): String {
      return "ToPaymentHistoryFragment(paymentHistory=$paymentHistory)"
    }
  }

  private class ToMakePaymentsFragment(
    private val methodAdded: Boolean = false,
    private val viewData: NewPaymentMethodViewData? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_makePaymentsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // methodAdded is always written, as false when the caller relied on the default.
        result.putBoolean("methodAdded", this.methodAdded)
        if (Parcelable::class.java.isAssignableFrom(NewPaymentMethodViewData::class.java)) {
          result.putParcelable("viewData", this.viewData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewPaymentMethodViewData::class.java)) {
          result.putSerializable("viewData", this.viewData as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToMakePaymentsFragment) return false
      if (methodAdded != other.methodAdded) return false
      if (viewData != other.viewData) return false
      return true
    }

    override fun hashCode(): Int {
      // Example: methodAdded true with a null viewData gives 31 * 1 + 0 = 31, while false with
      // null gives 0.
      var result = if (methodAdded) 1 else 0
      result = 31 * result + (viewData?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ToMakePaymentsFragment(methodAdded=$methodAdded, viewData=$viewData)"
    }
  }

  /**
   * Factories return the NavDirections interface, so callers never depend on the private classes.
   */
  companion object {
    fun toPaymentMethodsFragment(viewData: PaymentMethodsViewData?): NavDirections =
        ToPaymentMethodsFragment(viewData)

    fun toPaymentHistoryFragment(paymentHistory: PaymentHistoryModel): NavDirections =
        ToPaymentHistoryFragment(paymentHistory)

    /**
     * Both arguments have defaults, so toMakePaymentsFragment() yields methodAdded false and no
     * viewData.
     */
    fun toMakePaymentsFragment(methodAdded: Boolean = false, viewData: NewPaymentMethodViewData? =
        null): NavDirections = ToMakePaymentsFragment(methodAdded, viewData)
  }
}

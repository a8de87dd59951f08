/*
 * Builds the navigation actions that lead away from the product details screen. Each destination
 * has its own private NavDirections class, which pairs a fixed action ID with a Bundle of
 * arguments. Callers reach these classes only through the companion factory methods, which return
 * the NavDirections interface, so the concrete types stay hidden. Each class compares and hashes
 * by its single argument, so two actions built with equal arguments are equal. The Bundle keys are
 * plain strings, so a destination reading them must use exactly the same key text.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.common.repository.imagezoom.ImageZoomModel
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData
import java.io.Serializable

class ProductDetailsDirections {
    /**
     * The empty-string default applies only when the class is built without an argument, and the
     * companion factory always passes one.
     */
    private class ToCartAction(private val productCode: String = "") :
        NavDirections {
        override fun getActionId(): Int {
            return R.id.to_cartFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productCode", this.productCode)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCartAction) return false
            if (productCode != other.productCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // The starting result is 0, so the hash equals productCode.hashCode(); for an empty
            // code that gives 0.
            result = 31 * result + productCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToCartFragment(productCode=$productCode)"
        }
    }

    /**
     * termsAndConditions may be null, and getArguments then stores a null String under its key
     * rather than leaving the key out.
     */
    private class ToTermsAndConditionsAction(private val termsAndConditions: String? = null) :
        NavDirections {
        override fun getActionId(): Int {
            return R.id.to_termsAndConditionsDialogFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("termsAndConditions", this.termsAndConditions)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToTermsAndConditionsAction) return false
            if (termsAndConditions != other.termsAndConditions) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // A null value hashes to 0, which stays consistent with equals, since two null
            // arguments compare as equal.
            result = 31 * result + (termsAndConditions?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ToTermsAndConditionsDialogFragment(termsAndConditions=$termsAndConditions)"
        }
    }

    private class ToImageZoomAction(private val model: ImageZoomModel) :
        NavDirections {
        override fun getActionId(): Int {
            return R.id.to_imageZoomFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check tests the declared class, not the instance, so every call takes the same
            // branch. Parcelable is tried before Serializable, so a model that implements both is
            // written as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ImageZoomModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ImageZoomModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                // The exception is thrown from getArguments, so the failure shows up when the
                // arguments are requested, not when the action is created.
                throw UnsupportedOperationException(
                    "${ImageZoomModel::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToImageZoomAction) return false
            // Equality depends on ImageZoomModel's own equals, so two distinct model objects match
            // only if that method says they do.
            if (model != other.model) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + model.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToImageZoomFragment(model=$model)"
        }
    }

    /**
     * The view data may be null, and either put branch then writes a null entry under
     * "scheduleDeliveryViewData".
     */
    private class ToScheduleDeliveryAction(private val scheduleDeliveryViewData: ScheduleDeliveryViewData? =
                                                   null) :
        NavDirections {
        override fun getActionId(): Int {
            return R.id.to_scheduleDeliveryFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This uses the same class-level check as the image zoom action. The casts below
            // target nullable types, so a null value passes the cast instead of failing it.
            if (Parcelable::class.java.isAssignableFrom(ScheduleDeliveryViewData::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("scheduleDeliveryViewData", this.scheduleDeliveryViewData as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ScheduleDeliveryViewData::class
                    .java)) {
                    result.putSerializable("scheduleDeliveryViewData", this.scheduleDeliveryViewData
                            as Serializable?)
                    }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToScheduleDeliveryAction) return false
            if (scheduleDeliveryViewData != other.scheduleDeliveryViewData) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (scheduleDeliveryViewData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ToScheduleDeliveryFragment(scheduleDeliveryViewData=$scheduleDeliveryViewData)"
        }
    }

    /**
     * Each factory wraps its argument unchanged in the matching action and returns it typed only
     * as NavDirections.
     */
    companion object {
        fun toCartAction(productCode: String): NavDirections {
            return ToCartAction(productCode = productCode)
        }

        fun toImageZoomAction(model: ImageZoomModel): NavDirections {
            return ToImageZoomAction(model = model)
        }

        fun toTermsAndConditionsAction(termsAndConditions: String?): NavDirections {
            return ToTermsAndConditionsAction(termsAndConditions = termsAndConditions)
        }

        fun toScheduleDeliveryAction(scheduleDeliveryViewData: ScheduleDeliveryViewData?):
        NavDirections {
            return ToScheduleDeliveryAction(scheduleDeliveryViewData = scheduleDeliveryViewData)
        }
    }
}

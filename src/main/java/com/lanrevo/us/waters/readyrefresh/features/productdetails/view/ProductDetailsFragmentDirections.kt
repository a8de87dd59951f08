/*
 * Builds the navigation actions that leave the product details screen. Each companion factory
 * wraps its argument in a private NavDirections data class, which pairs a fixed action id with a
 * Bundle of arguments. The receiving screens must read the same key strings that getArguments
 * writes: "model", "scheduleDeliveryViewData" and "productCode". Being data classes, two actions
 * with equal arguments compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.common.repository.imagezoom.ImageZoomModel
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData
import java.io.Serializable

class ProductDetailsFragmentDirections private constructor() {
  companion object {
    fun actionToImageZoomFragment(model: ImageZoomModel): NavDirections =
        ToImageZoomFragment(model)

    fun actionToCartFragment(productCode: String): NavDirections =
      ToCartFragment(productCode)

      /**
       * The argument defaults to null, so this action can be created with no delivery data.
       */
      fun actionToScheduleDeliveryFragment(scheduleDeliveryViewData: ScheduleDeliveryViewData? = null): NavDirections =
        ToScheduleDeliveryFragment(scheduleDeliveryViewData)
    
    private data class ToImageZoomFragment(
      val model: ImageZoomModel
    ) : NavDirections {
      override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so the branch taken depends
        // only on ImageZoomModel's type; if that type implements neither interface, every call
        // throws.
        if (Parcelable::class.java.isAssignableFrom(ImageZoomModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageZoomModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(ImageZoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

      override fun getActionId(): Int = R.id.to_imageZoomFragment
    }

      private data class ToScheduleDeliveryFragment(
          val scheduleDeliveryViewData: ScheduleDeliveryViewData? = null
      ) : NavDirections {
          override fun getActionId(): Int = R.id.to_scheduleDeliveryFragment

          override fun getArguments(): Bundle {
              val result = Bundle()
              // Unlike the image zoom action, this one has no else branch, so a type implementing
              // neither interface yields an empty bundle rather than an exception.
              if (Parcelable::class.java.isAssignableFrom(ScheduleDeliveryViewData::class.java)) {
                  // The nullable cast lets a null value be stored under the key instead of
                  // failing.
                  result.putParcelable(
                      "scheduleDeliveryViewData",
                      this.scheduleDeliveryViewData as Parcelable?
                  )
              } else if (Serializable::class.java.isAssignableFrom(ScheduleDeliveryViewData::class.java)) {
                  result.putSerializable(
                      "scheduleDeliveryViewData",
                      this.scheduleDeliveryViewData as Serializable?
                  )
              }
              return result
          }
      }

      private data class ToCartFragment(val productCode: String = "") : NavDirections {
          override fun getActionId(): Int = R.id.to_cartFragment

          override fun getArguments(): Bundle {
              val result = Bundle()
              // The product code is written on every call, so the key is always present in the
              // bundle.
              result.putString("productCode", this.productCode)
              return result
          }
      }
  }
}

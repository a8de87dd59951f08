/*
 * Carries one named filter and its values across a Parcel. writeToParcel writes the name, then the
 * value count, then each value in order, and FilterCreator reads them back in that same order, so
 * both sides must change together.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Filter(
  val name: String,
  val values: List<Value>
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = FilterCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    // The count tells createFromParcel how many Value reads follow; a size of 3 means three reads.
    parcel.writeInt(values.size)
    values.forEach {
      it.writeToParcel(parcel, 0)
    }
  }

  class FilterCreator : Parcelable.Creator<Filter> {
    override fun createFromParcel(parcel: Parcel): Filter {
      val name = parcel.readString()!!
      val size = parcel.readInt()
      val values = ArrayList<Value>(size)
      repeat(size) {
        values += Value.CREATOR.createFromParcel(parcel) as Value
      }
      return Filter(name, values)
    }

    override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
  }
}

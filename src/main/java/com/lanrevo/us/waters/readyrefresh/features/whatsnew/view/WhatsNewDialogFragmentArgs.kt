package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view

import android.os.Bundle
import android.os.Parcelable
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewEntry
import java.util.Arrays

/**
 * WhatsNewDialogFragment args
 */
class WhatsNewDialogFragmentArgs(
    public val data: Array<WhatsNewEntry>,
) {

    /**
     * The hash is taken from the array contents, so args built from equal entries hash alike.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(this.data)
    }

    /**
     * Checks field equality.
     *
     * @param other The other args to check equality to.
     * @return `true` if the other args are equal to this, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhatsNewDialogFragmentArgs) return false

        if (this.data != other.data) return false
        return true
    }

    override fun toString(): String {
        return "WhatsNewDialogFragmentArgs(data=" + java.util.Arrays.toString(data) + ")"
    }

    public companion object {
        /**
         * Builds the args from a bundle holding the "data" array.
         *
         * @return The generated `Args` object.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WhatsNewDialogFragmentArgs {
            // Without this class loader the bundle may fail to unparcel WhatsNewEntry elements.
            bundle.classLoader = WhatsNewDialogFragmentArgs::class.java.classLoader
            val __dataTemp: Array<WhatsNewEntry>?
            if (bundle.containsKey("data")) {
                // Every element is cast to WhatsNewEntry. A null element or any other Parcelable
                // type throws during the map.
                val fetchedArgsArray: Array<Parcelable?>? = bundle.getParcelableArray("data")
                __dataTemp =
                    fetchedArgsArray?.map { it as WhatsNewEntry }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // A present key holding null is rejected just like a missing key.
            if (__dataTemp == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            }
            return WhatsNewDialogFragmentArgs(__dataTemp)
            }
    }
}

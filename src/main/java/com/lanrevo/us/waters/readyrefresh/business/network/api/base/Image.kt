/*
 * Holds one image entry from the API and matches it against the fixed image variants. Each
 * ImageVariant pairs an image kind name with a size string and that size plus a variable suffix.
 * isMatchingFormat accepts the image when its imageType equals the variant's kind and its format
 * equals either size form.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep

@Keep
data class Image(
    /**
     * [ImageSize] constants, or api specific string
     */
    val format: String,
    /**
     * [ImageKind] constants, or api specific string
     */
    val imageType: String,
    val url: String,
    val galleryIndex: Int?
) {

    fun isMatchingFormat(imageFormat: ImageVariant): Boolean {
        // For example, GALLERY_ZOOM matches imageType "GALLERY" with format "zoom" or
        // "zoom_variable", but an image whose imageType is "PRIMARY" does not match.
        return (imageFormat.type == imageType
                && (format == imageFormat.size || format == imageFormat.variable))
    }

    enum class ImageVariant(val type: String, val size: String, val variable: String) {
        LARGE(ImageKind.PRIMARY.name, ImageSize.LARGE.value, ImageSize.LARGE.value + VARIABLE),
        MEDIUM(ImageKind.PRIMARY.name, ImageSize.MEDIUM.value, ImageSize.MEDIUM.value + VARIABLE),
        SMALL(ImageKind.PRIMARY.name, ImageSize.SMALL.value, ImageSize.SMALL.value + VARIABLE),
        ZOOM(ImageKind.PRIMARY.name, ImageSize.ZOOM.value, ImageSize.ZOOM.value + VARIABLE),
        GALLERY_ZOOM(ImageKind.GALLERY.name, ImageSize.ZOOM.value, ImageSize.ZOOM.value + VARIABLE)
    }

    companion object {

        private const val VARIABLE = "_variable"

    }

    private enum class ImageSize(val value: String) {

        LARGE("large"),
        MEDIUM("medium"),
        SMALL("small"),
        ZOOM("zoom")

    }

    private enum class ImageKind {

        PRIMARY,
        GALLERY

    }

}

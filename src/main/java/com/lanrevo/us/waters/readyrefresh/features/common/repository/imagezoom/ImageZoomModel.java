/*
 * Immutable, serializable holder for a list of image URL strings and the index of the selected
 * one. The no-argument and mask constructors fill in defaults of an empty list and position 0.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.imagezoom;

import androidx.annotation.Keep;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;

@Keep
public final class ImageZoomModel implements Serializable {

    private final List<String> imageUrls;
    private final int selectedPosition;

    public ImageZoomModel() {
        // Mask 3 sets bits 1 and 2, so both nulls are replaced: imageUrls becomes an empty list
        // and selectedPosition becomes 0.
        this(null, 0, 3, null);
    }

    public ImageZoomModel(List<String> imageUrls, int selectedPosition) {
        this.imageUrls = imageUrls;
        this.selectedPosition = selectedPosition;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public ImageZoomModel(List imageUrls, int selectedPosition, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : imageUrls, (mask & 2) != 0 ? 0 : selectedPosition);
    }

    public final List<String> getImageUrls() {
        return this.imageUrls;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }
}

/*
 * Holds the one required navigation argument of the zoom dialog, an ImageZoomModel, with value
 * equality based on that model. Companion.fromBundle rebuilds it from a Bundle under the key
 * "model" and throws in three cases: the key is missing, the value is null, or the model type is
 * neither Parcelable nor Serializable.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.imagezoom.ImageZoomModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ImageZoomDialogArgs {

    public static final Companion Companion = new Companion(null);

    private final ImageZoomModel model;

    public ImageZoomDialogArgs(ImageZoomModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    /**
     * Static shortcut so Java callers can skip the Companion; it only delegates.
     */
    public static final ImageZoomDialogArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final ImageZoomModel getModel() {
        return this.model;
    }

    /**
     * Equal when it is the same instance, or another ImageZoomDialogArgs whose model is equal;
     * Intrinsics.areEqual also tolerates null on either side.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageZoomDialogArgs) {
                ImageZoomDialogArgs imageZoomDialogArgs = (ImageZoomDialogArgs) obj;
                if (Intrinsics.areEqual(this.model, imageZoomDialogArgs.model)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash comes from the model alone, matching equals; the 0 branch is for a null model, which
     * the constructor's check already rules out.
     */
    @Override
    public int hashCode() {
        ImageZoomModel imageZoomModel = this.model;
        if (imageZoomModel != null) {
            return imageZoomModel.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ImageZoomDialogArgs(model=" + this.model + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ImageZoomDialogArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Gives the bundle this class's loader so a stored Parcelable model can be rebuilt
            // with the app's own classes.
            bundle.setClassLoader(ImageZoomDialogArgs.class.getClassLoader());
            if (!bundle.containsKey("model")) {
                throw new IllegalArgumentException(
                        "Required argument \"model\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(ImageZoomModel.class)
                    || Serializable.class.isAssignableFrom(ImageZoomModel.class)) {
                // Bundle.get returns Object, hence the cast; a key that is present but mapped to
                // null gives the non-null IllegalArgumentException below.
                ImageZoomModel model = (ImageZoomModel) bundle.get("model");
                if (model != null) {
                    return new ImageZoomDialogArgs(model);
                }
                throw new IllegalArgumentException(
                        "Argument \"model\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(
                        ImageZoomModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }
}

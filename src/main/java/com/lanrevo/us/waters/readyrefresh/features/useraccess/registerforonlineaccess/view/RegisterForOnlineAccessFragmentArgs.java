/*
 * Reads this screen's optional ProcessingViewData argument out of a navigation bundle and keeps it
 * as an immutable value. The static fromBundle delegates to the shared factory. The factory looks
 * up the key "processingViewData" and returns an args object whose value is null when that key is
 * absent. Equality, hashing and the string form all rest on that single field.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class RegisterForOnlineAccessFragmentArgs {
    /**
     * Shared factory instance that the static fromBundle forwards to.
     */
    public static final ArgsFactory factory = new ArgsFactory(null);
    /**
     * Null both when the bundle lacks the key and when the stored value itself was null.
     */
    private final ProcessingViewData processingViewData;

    @Nullable
    public final ProcessingViewData getProcessingViewData() {
        return this.processingViewData;
    }

    public RegisterForOnlineAccessFragmentArgs() {
        // Mask 1 selects the default, so this constructor always yields null processing data.
        this(null, 1, null);
    }

    public RegisterForOnlineAccessFragmentArgs(@Nullable ProcessingViewData processingViewData) {
        this.processingViewData = processingViewData;
    }

    public RegisterForOnlineAccessFragmentArgs(ProcessingViewData processingViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With i & 1 set, the argument is ignored and null is stored; with 0 the value is kept.
        this((i & 1) != 0 ? null : processingViewData);
    }

    @NotNull
    public static final RegisterForOnlineAccessFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Convenience entry point that gives the same result as calling the factory directly.
        return factory.fromBundle(bundle);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof RegisterForOnlineAccessFragmentArgs) {
                RegisterForOnlineAccessFragmentArgs registerForOnlineAccessFragmentArgs = (RegisterForOnlineAccessFragmentArgs) obj;
                if (Intrinsics.areEqual(this.processingViewData, registerForOnlineAccessFragmentArgs.processingViewData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProcessingViewData processingViewData = this.processingViewData;
        // Null maps to 0, consistent with equals, where two null values compare equal.
        return processingViewData != null ? processingViewData.hashCode() : 0;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RegisterForOnlineAccessFragmentArgs(processingViewData=");
        stringBuilder.append(this.processingViewData);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final RegisterForOnlineAccessFragmentArgs fromBundle(@NotNull Bundle bundle) {
            // The class loader must be set before the get call so that a parcelled
            // ProcessingViewData can be rebuilt with this app's classes.
            bundle.setClassLoader(RegisterForOnlineAccessFragmentArgs.class.getClassLoader());
            ProcessingViewData processingViewData;

            // A missing key is not an error; it simply leaves the value null.
            if (bundle.containsKey("processingViewData")) {
                // If the key is present, the type must be Parcelable or Serializable; otherwise
                // the method throws UnsupportedOperationException instead of reading the value.
                if (!Parcelable.class.isAssignableFrom(ProcessingViewData.class)
                        && !Serializable.class.isAssignableFrom(ProcessingViewData.class)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(ProcessingViewData.class.getName());
                    stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(stringBuilder.toString());
                }
                // The raw get returns whatever object was stored, and the cast then assumes it is
                // a ProcessingViewData.
                processingViewData = (ProcessingViewData) bundle.get("processingViewData");
            } else {
                processingViewData = null;
            }

            return new RegisterForOnlineAccessFragmentArgs(processingViewData);
        }
    }
}

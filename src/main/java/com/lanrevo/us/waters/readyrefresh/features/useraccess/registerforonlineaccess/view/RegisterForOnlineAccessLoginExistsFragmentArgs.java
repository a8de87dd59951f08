/*
 * Reads the existing-login screen's optional view data from a navigation bundle and holds it as an
 * immutable value. The fragment calls fromBundle on the shared factory with its arguments and
 * reads getViewData. Inside, the factory sets the class loader, checks for the "viewData" key,
 * checks that the type can be stored in a bundle and casts what it finds. Equality, hashing and
 * the string form compare only that one field.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class RegisterForOnlineAccessLoginExistsFragmentArgs {
    /**
     * Shared, stateless factory used by the static fromBundle and directly by the fragment.
     */
    public static final ExistsArgsFactory factory = new ExistsArgsFactory(null);
    /**
     * Null when the bundle had no "viewData" key or stored null under it; callers must check
     * before use.
     */
    private final RegisterForOnlineAccessLoginExistsViewData viewData;

    @Nullable
    public final RegisterForOnlineAccessLoginExistsViewData getViewData() {
        return this.viewData;
    }

    public RegisterForOnlineAccessLoginExistsFragmentArgs() {
        // Mask 1 sets bit 0, so the view data defaults to null.
        this(null, 1, null);
    }

    public RegisterForOnlineAccessLoginExistsFragmentArgs(@Nullable RegisterForOnlineAccessLoginExistsViewData registerForOnlineAccessLoginExistsViewData) {
        this.viewData = registerForOnlineAccessLoginExistsViewData;
    }

    public RegisterForOnlineAccessLoginExistsFragmentArgs(RegisterForOnlineAccessLoginExistsViewData registerForOnlineAccessLoginExistsViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When i & 1 is 1 the passed value is ignored and null is stored; 0 keeps the value.
        this((i & 1) != 0 ? null : registerForOnlineAccessLoginExistsViewData);
    }

    @NotNull
    public static final RegisterForOnlineAccessLoginExistsFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Delegates to the factory, so both entry points parse the bundle the same way.
        return factory.fromBundle(bundle);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity gives true; otherwise the other object must be this class with null-safely
        // equal view data.
        if (this != obj) {
            if (obj instanceof RegisterForOnlineAccessLoginExistsFragmentArgs) {
                RegisterForOnlineAccessLoginExistsFragmentArgs registerForOnlineAccessLoginExistsFragmentArgs = (RegisterForOnlineAccessLoginExistsFragmentArgs) obj;
                if (Intrinsics.areEqual(this.viewData, registerForOnlineAccessLoginExistsFragmentArgs.viewData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        RegisterForOnlineAccessLoginExistsViewData registerForOnlineAccessLoginExistsViewData = this.viewData;
        // Null gives hash 0, which agrees with equals treating two nulls as equal.
        return registerForOnlineAccessLoginExistsViewData != null ? registerForOnlineAccessLoginExistsViewData.hashCode() : 0;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RegisterForOnlineAccessLoginExistsFragmentArgs(viewData=");
        stringBuilder.append(this.viewData);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class ExistsArgsFactory {
        private ExistsArgsFactory() {
        }

        public ExistsArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final RegisterForOnlineAccessLoginExistsFragmentArgs fromBundle(@NotNull Bundle bundle) {
            // Setting this loader lets the bundle unparcel the view data with classes from this
            // app's loader.
            bundle.setClassLoader(RegisterForOnlineAccessLoginExistsFragmentArgs.class.getClassLoader());
            RegisterForOnlineAccessLoginExistsViewData registerForOnlineAccessLoginExistsViewData;

            // An absent key is allowed and produces args with null view data instead of an error.
            if (bundle.containsKey("viewData")) {
                // A present key with a type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException, with the class name in the message.
                if (!Parcelable.class.isAssignableFrom(RegisterForOnlineAccessLoginExistsViewData.class)
                        && !Serializable.class.isAssignableFrom(RegisterForOnlineAccessLoginExistsViewData.class)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(RegisterForOnlineAccessLoginExistsViewData.class.getName());
                    stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(stringBuilder.toString());
                }
                // The value is cast without further checks, so any other type stored under
                // "viewData" fails at this cast.
                registerForOnlineAccessLoginExistsViewData = (RegisterForOnlineAccessLoginExistsViewData) bundle.get("viewData");
            } else {
                // Path taken whenever the key is missing.
                registerForOnlineAccessLoginExistsViewData = null;
            }

            return new RegisterForOnlineAccessLoginExistsFragmentArgs(registerForOnlineAccessLoginExistsViewData);
        }
    }
}

/*
 * Reads and holds the single optional SelectAccountViewData argument of a navigation destination.
 * A Bundle is turned into args through the static fromBundle, which defers to the Companion. A
 * missing key gives an args object holding null rather than failing. Equality and hashing depend
 * on that one value alone, so args built from equal view data compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountFragmentArgs {

    private final SelectAccountViewData selectAccountViewData;

    public SelectAccountFragmentArgs() {
        // Mask 1 replaces the value with null, so this is the same as passing null.
        this((SelectAccountViewData)null, 1, (DefaultConstructorMarker)null);
    }

    public SelectAccountFragmentArgs(SelectAccountViewData selectAccountViewData) {
        this.selectAccountViewData = selectAccountViewData;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public SelectAccountFragmentArgs(SelectAccountViewData selectAccountViewData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : selectAccountViewData);
    }

    public static final SelectAccountFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final SelectAccountViewData getSelectAccountViewData() {
        return this.selectAccountViewData;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectAccountFragmentArgs) {
                SelectAccountFragmentArgs args = (SelectAccountFragmentArgs)other;
                if (Intrinsics.areEqual(this.selectAccountViewData, args.selectAccountViewData)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        SelectAccountViewData data = this.selectAccountViewData;
        // Null view data hashes to 0, which matches equals treating two null values as equal.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SelectAccountFragmentArgs(selectAccountViewData=" + this.selectAccountViewData + ")";
    }

    public static final SelectAccountFragmentArgs.Companion Companion = new SelectAccountFragmentArgs.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SelectAccountFragmentArgs fromBundle(Bundle bundle) {
            SelectAccountViewData selectAccountViewData;
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // The Bundle needs this class's loader to unmarshal app-defined Parcelable classes;
            // without it, reading a custom parcelable can fail with a class-not-found error.
            bundle.setClassLoader(SelectAccountFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("selectAccountViewData")) {
                // This guard runs only when the key is present: for a type that is neither
                // Parcelable nor Serializable it throws UnsupportedOperationException instead of
                // attempting the cast.
                if (!Parcelable.class.isAssignableFrom(SelectAccountViewData.class) && !Serializable.class.isAssignableFrom(SelectAccountViewData.class)) {
                    throw new UnsupportedOperationException(SelectAccountViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // A key that is present with a null value also yields null; a stored value of
                // another type fails the cast with ClassCastException.
                selectAccountViewData = (SelectAccountViewData)bundle.get("selectAccountViewData");
            } else {
                selectAccountViewData = null;
            }

            return new SelectAccountFragmentArgs(selectAccountViewData);
        }
    }
}

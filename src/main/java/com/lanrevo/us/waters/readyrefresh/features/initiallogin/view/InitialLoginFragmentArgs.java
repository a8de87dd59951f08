/*
 * Holds the one optional argument of the initial login screen, a ProcessingViewData, and rebuilds
 * it from the destination's Bundle. The processing screen fills that value with a failure's
 * message and exception. The static fromBundle forwards to the Companion, which reads the
 * "processingViewData" key; when the key is absent, the value is null.
 */
package com.lanrevo.us.waters.readyrefresh.features.initiallogin.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;

import java.io.Serializable;

public final class InitialLoginFragmentArgs {
    public static final Companion Companion = new Companion();
    /**
     * Null when the screen was opened without this argument.
     */
    private final ProcessingViewData processingViewData;

    public InitialLoginFragmentArgs() {
        this(null);
    }

    public InitialLoginFragmentArgs(ProcessingViewData processingViewData) {
        this.processingViewData = processingViewData;
    }

    /**
     * Static shortcut so callers need not go through the Companion field; the bundle must be
     * non-null, since setClassLoader is called on it first.
     */
    public static final InitialLoginFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final ProcessingViewData getProcessingViewData() {
        return processingViewData;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InitialLoginFragmentArgs)) {
            return false;
        }
        InitialLoginFragmentArgs that = (InitialLoginFragmentArgs) object;
        if (processingViewData != null ? !processingViewData.equals(that.processingViewData) : that.processingViewData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return processingViewData != null ? processingViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InitialLoginFragmentArgs(processingViewData=" + processingViewData + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final InitialLoginFragmentArgs fromBundle(Bundle bundle) {
            // The class loader is set before any read so the app's own ProcessingViewData class
            // can be rebuilt from the Bundle.
            bundle.setClassLoader(InitialLoginFragmentArgs.class.getClassLoader());
            ProcessingViewData processingViewData;
            // The argument is optional: a missing key yields null rather than an error.
            if (bundle.containsKey("processingViewData")) {
                // Checks the declared type before reading and throws UnsupportedOperationException
                // if ProcessingViewData can be neither parcelled nor serialized.
                if (!Parcelable.class.isAssignableFrom(ProcessingViewData.class)
                        && !Serializable.class.isAssignableFrom(ProcessingViewData.class)) {
                    throw new UnsupportedOperationException(ProcessingViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // bundle.get returns whatever object was stored, so a key present with a null
                // value also gives null; a value of another type fails this cast with
                // ClassCastException.
                processingViewData = (ProcessingViewData) bundle.get("processingViewData");
            } else {
                processingViewData = null;
            }
            return new InitialLoginFragmentArgs(processingViewData);
        }
    }
}

/*
 * Holds the single required token argument of the processing screen and rebuilds it from a Bundle.
 * The static fromBundle forwards to the Companion, and ProcessingFragment reads getToken from the
 * result.
 */
package com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.view;

import android.os.Bundle;

public final class ProcessingFragmentArgs {
    public static final Companion Companion = new Companion();
    /**
     * May still be null when the Bundle held the key with a null value.
     */
    private final String token;

    public ProcessingFragmentArgs(String token) {
        this.token = token;
    }

    public static final ProcessingFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProcessingFragmentArgs)) {
            return false;
        }
        ProcessingFragmentArgs that = (ProcessingFragmentArgs) object;
        if (token != null ? !token.equals(that.token) : that.token != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return token != null ? token.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ProcessingFragmentArgs(token=" + token + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final ProcessingFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(ProcessingFragmentArgs.class.getClassLoader());
            // The key must be present, or IllegalArgumentException is thrown. A key present with a
            // null value passes this check and yields a null token, which ProcessingFragment later
            // replaces with an empty string.
            if (!bundle.containsKey("token")) {
                throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
            }
            String token = bundle.getString("token");
            return new ProcessingFragmentArgs(token);
        }
    }
}

/*
 * Holds the two navigation arguments of the change-username dialog and rebuilds them from a
 * Bundle. A missing key falls back to "" or false, but a username key that is present with a null
 * value is rejected with an exception. Equality, hashing and the string form are all based on the
 * two fields, as in a value class.
 */
package com.lanrevo.us.waters.readyrefresh.features.changeusername.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeUsernameDialogFragmentArgs {
    public static final Companion Companion = new Companion(null);
    private final String username;
    private final boolean isUsernameValidEmail;

    public ChangeUsernameDialogFragmentArgs() {
        // Mask 3 sets both bits, giving username "" and isUsernameValidEmail false.
        this(null, false, 3, null);
    }

    public ChangeUsernameDialogFragmentArgs(String username, boolean isUsernameValidEmail) {
        this.username = username;
        this.isUsernameValidEmail = isUsernameValidEmail;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ChangeUsernameDialogFragmentArgs(String username, boolean isUsernameValidEmail, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given username but forces the flag to false.
        this((mask & 1) != 0 ? "" : username, (mask & 2) != 0 ? false : isUsernameValidEmail);
    }

    public static final ChangeUsernameDialogFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getUsername() {
        return username;
    }

    public final boolean isUsernameValidEmail() {
        return isUsernameValidEmail;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChangeUsernameDialogFragmentArgs) {
                ChangeUsernameDialogFragmentArgs other = (ChangeUsernameDialogFragmentArgs) o;
                if (Intrinsics.areEqual(username, other.username) && isUsernameValidEmail == other.isUsernameValidEmail) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = username;
        // Multiplying by 31 mixes the username hash with the flag.
        int result = (name != null ? name.hashCode() : 0) * 31;
        int validEmail = this.isUsernameValidEmail ? 1 : 0;
        // Adds 1 for true and 0 for false. Example: username "ab" hashes to 3105, and with the
        // flag set the result is 3105 × 31 + 1 = 96256.
        return result + (validEmail != 0 ? 1 : validEmail);
    }

    @Override
    public String toString() {
        return "ChangeUsernameDialogFragmentArgs(username=" + username + ", isUsernameValidEmail=" + isUsernameValidEmail + ")";
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ChangeUsernameDialogFragmentArgs fromBundle(Bundle bundle) {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ChangeUsernameDialogFragmentArgs.class.getClassLoader());
            String username;
            if (bundle.containsKey("username")) {
                username = bundle.getString("username");
                // Only an explicitly stored null reaches this check.
                if (username == null) {
                    throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
                }
            } else {
                // An absent key yields an empty username rather than an error.
                username = "";
            }
            // Any value under this key is read as a boolean, and an absent key gives false.
            boolean isUsernameValidEmail = bundle.containsKey("isUsernameValidEmail") ? bundle.getBoolean("isUsernameValidEmail") : false;
            return new ChangeUsernameDialogFragmentArgs(username, isUsernameValidEmail);
        }
    }
}

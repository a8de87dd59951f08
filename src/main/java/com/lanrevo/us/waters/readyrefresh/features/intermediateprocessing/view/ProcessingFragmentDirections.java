/*
 * Builds the three navigation requests that leave the processing screen: create-password after a
 * successful validation, and initial login or online-access registration after a failure.
 * ProcessingFragment.applyResult calls the Companion methods, each of which wraps its arguments in
 * a private, immutable NavDirections. The two failure requests store ProcessingViewData under the
 * "processingViewData" key that InitialLoginFragmentArgs.fromBundle reads. The create-password
 * request stores two plain strings.
 */
package com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;

import java.io.Serializable;

public final class ProcessingFragmentDirections {
    public static final Companion Companion = new Companion();

    /**
     * Failure route for any exception other than an expired token; processingViewData may be null.
     */
    private static final class ToInitialLoginFragment implements NavDirections {
        private final ProcessingViewData processingViewData;

        public ToInitialLoginFragment() {
            this(null);
        }

        public ToInitialLoginFragment(ProcessingViewData processingViewData) {
            this.processingViewData = processingViewData;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The branch follows ProcessingViewData's declared class, so a null value is still
            // written under the key. A class that is neither kind would leave the key out of the
            // Bundle.
            if (Parcelable.class.isAssignableFrom(ProcessingViewData.class)) {
                __result.putParcelable("processingViewData", Parcelable.class.cast(processingViewData));
            } else if (Serializable.class.isAssignableFrom(ProcessingViewData.class)) {
                __result.putSerializable("processingViewData", Serializable.class.cast(processingViewData));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.to_initialLoginFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToInitialLoginFragment)) {
                return false;
            }
            ToInitialLoginFragment that = (ToInitialLoginFragment) object;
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
            return "ToInitialLoginFragment(processingViewData=" + processingViewData + ")";
        }
    }

    /**
     * Failure route for TokenExpiredException; it uses the same key and storage rule as
     * ToInitialLoginFragment and differs only in action id.
     */
    private static final class ToRegisterForOnlineAccessFragment implements NavDirections {
        private final ProcessingViewData processingViewData;

        public ToRegisterForOnlineAccessFragment() {
            this(null);
        }

        public ToRegisterForOnlineAccessFragment(ProcessingViewData processingViewData) {
            this.processingViewData = processingViewData;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (Parcelable.class.isAssignableFrom(ProcessingViewData.class)) {
                __result.putParcelable("processingViewData", Parcelable.class.cast(processingViewData));
            } else if (Serializable.class.isAssignableFrom(ProcessingViewData.class)) {
                __result.putSerializable("processingViewData", Serializable.class.cast(processingViewData));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.to_registerForOnlineAccessFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToRegisterForOnlineAccessFragment)) {
                return false;
            }
            ToRegisterForOnlineAccessFragment that = (ToRegisterForOnlineAccessFragment) object;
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
            return "ToRegisterForOnlineAccessFragment(processingViewData=" + processingViewData + ")";
        }
    }

    /**
     * Success route: email is required and token is optional.
     */
    private static final class ToCreatePasswordFragment implements NavDirections {
        private final String email;
        private final String token;

        public ToCreatePasswordFragment() {
            // Defaults are the literal "email" and a null token.
            this("email", null);
        }

        public ToCreatePasswordFragment(String email, String token) {
            // A null email fails here, when applyResult builds the request, rather than later when
            // the destination reads its arguments.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.email = email;
            this.token = token;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Plain strings need no type check; a null token is stored as null under its key.
            __result.putString("email", email);
            __result.putString("token", token);
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.to_createPasswordFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToCreatePasswordFragment)) {
                return false;
            }
            ToCreatePasswordFragment that = (ToCreatePasswordFragment) object;
            if (email != null ? !email.equals(that.email) : that.email != null) {
                return false;
            }
            if (token != null ? !token.equals(that.token) : that.token != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the two fields with multiplier 31, null counting as 0; for example, a null
            // token leaves the result at 31 times the email's hash.
            int result = email != null ? email.hashCode() : 0;
            result = 31 * result + (token != null ? token.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ToCreatePasswordFragment(email=" + email
                    + ", token=" + token
                    + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Called with the email from a Success response and the token the screen validated.
         */
        public final NavDirections toCreatePasswordFragment(String email, String token) {
            return new ToCreatePasswordFragment(email, token);
        }

        public final NavDirections toInitialLoginFragment(ProcessingViewData processingViewData) {
            return new ToInitialLoginFragment(processingViewData);
        }

        public final NavDirections toRegisterForOnlineAccessFragment(ProcessingViewData processingViewData) {
            return new ToRegisterForOnlineAccessFragment(processingViewData);
        }
    }
}

/*
 * Builds the three navigation requests that leave the initial login screen: to login, to
 * online-access registration and to splash. The InitialLoginActions instance, exposed under the
 * field name Companion, is the one entry point. The first two targets use private NavDirections
 * classes that put one optional Parcelable-or-Serializable argument into the Bundle. The splash
 * target carries no arguments and uses the library's ActionOnlyNavDirections. The static $default
 * methods let a caller drop the argument by setting bit 1 of the mask.
 */
package com.lanrevo.us.waters.readyrefresh.features.initiallogin.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;

import java.io.Serializable;

public final class InitialLoginFragmentDirections {
    /**
     * Only instance; callers reach it through this field name even though its type is
     * InitialLoginActions.
     */
    public static final InitialLoginActions Companion = new InitialLoginActions();

    /**
     * Request for the login screen; viewData may be null and is written under the "viewData" key.
     */
    private static final class ToLoginFragment implements NavDirections {
        private final LoginViewData viewData;

        public ToLoginFragment() {
            this(null);
        }

        public ToLoginFragment(LoginViewData viewData) {
            this.viewData = viewData;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The branch depends on LoginViewData's declared class, so a null value still lands
            // under the key as null. A class that is neither kind would leave the key out.
            if (Parcelable.class.isAssignableFrom(LoginViewData.class)) {
                __result.putParcelable("viewData", Parcelable.class.cast(viewData));
            } else if (Serializable.class.isAssignableFrom(LoginViewData.class)) {
                __result.putSerializable("viewData", Serializable.class.cast(viewData));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.to_loginFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToLoginFragment)) {
                return false;
            }
            ToLoginFragment that = (ToLoginFragment) object;
            if (viewData != null ? !viewData.equals(that.viewData) : that.viewData != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return viewData != null ? viewData.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToLoginFragment(viewData=" + viewData + ")";
        }
    }

    /**
     * Request for the online-access registration screen. It writes the "processingViewData" key
     * and uses the same action id as the processing screen's request of this name.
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

    public static final class InitialLoginActions {
        private InitialLoginActions() {
        }

        // Default-argument bridge: bit 1 of mask replaces viewData with its default.
        public static NavDirections toLoginFragment$default(InitialLoginActions companion, LoginViewData viewData, int mask, Object marker) {
            // Example: mask 1 ignores the passed viewData and navigates with null, while mask 0
            // passes it through unchanged; no other bit is looked at.
            return companion.toLoginFragment((mask & 1) != 0 ? null : viewData);
        }

        // Default-argument bridge: bit 1 of mask replaces processingViewData with its default.
        public static NavDirections toRegisterForOnlineAccessFragment$default(InitialLoginActions companion, ProcessingViewData processingViewData, int mask, Object marker) {
            // Same rule as the login bridge: only bit 1 is tested, and when set the registration
            // screen receives null.
            return companion.toRegisterForOnlineAccessFragment((mask & 1) != 0 ? null : processingViewData);
        }

        public final NavDirections toLoginFragment(LoginViewData viewData) {
            return new ToLoginFragment(viewData);
        }

        public final NavDirections toRegisterForOnlineAccessFragment(ProcessingViewData processingViewData) {
            return new ToRegisterForOnlineAccessFragment(processingViewData);
        }

        public final NavDirections toSplashFragment() {
            // The splash transition sends no arguments, so the action id alone is enough, and the
            // resulting request's getArguments is an empty Bundle.
            return new ActionOnlyNavDirections(R.id.to_splashFragment);
        }
    }
}

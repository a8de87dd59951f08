/*
 * Navigation actions leaving the auto-pay enrollment screen, here only the move to the login
 * screen. Callers get a NavDirections from Companion.toLoginFragment. The navigation library reads
 * its action id and argument Bundle to perform the move, handing the optional LoginViewData across
 * under the "viewData" key.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AutoPayEnrollmentFragmentDirections {
  public static final AutoPayEnrollmentFragmentDirections.Companion Companion = new AutoPayEnrollmentFragmentDirections.Companion(null);

  private static final class ToLoginFragment implements NavDirections {
    private final LoginViewData viewData;

    public ToLoginFragment() {
      // Mask 1 marks the argument as omitted, so this builds a direction with a null viewData.
      this(null, 1, null);
    }

    public ToLoginFragment(LoginViewData viewData) {
      this.viewData = viewData;
    }

    @Override
    public int getActionId() {
      return R.id.to_loginFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The branch is picked by the declared type, so the key is written even when viewData is
      // null; if LoginViewData were neither Parcelable nor Serializable, the Bundle would come
      // back empty.
      if (Parcelable.class.isAssignableFrom(LoginViewData.class)) {
        bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(LoginViewData.class)) {
        bundle.putSerializable("viewData", (Serializable) this.viewData);
      }
      return bundle;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToLoginFragment) {
          ToLoginFragment toLoginFragment = (ToLoginFragment) other;
          if (Intrinsics.areEqual(viewData, toLoginFragment.viewData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      LoginViewData loginViewData = viewData;
      // Null data hashes to 0, matching equals, which counts two null arguments as equal.
      return (loginViewData != null) ? loginViewData.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToLoginFragment(viewData=" + viewData + ")";
    }

    // Default-argument constructor: bit 0 of mask means viewData was omitted.
    public ToLoginFragment(LoginViewData loginViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      this((mask & 1) != 0 ? null : loginViewData);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Accepts null, giving the same direction as the no-argument constructor.
     */
    public final NavDirections toLoginFragment(LoginViewData viewData) {
      return new ToLoginFragment(viewData);
    }
  }
}

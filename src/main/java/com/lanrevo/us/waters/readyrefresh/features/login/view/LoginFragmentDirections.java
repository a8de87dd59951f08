/*
 * Builds the navigation action to the login screen by pairing R.id.to_loginFragment with a Bundle
 * holding a user name and an optional LoginViewData. Callers go through the static companion. The
 * masked static form fills in defaults and then calls the instance actionToLoginFragment, which
 * wraps the values in the private ToLoginFragment. The navigation framework then reads getActionId
 * and getArguments from that object to perform the move.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LoginFragmentDirections {
  public static final Companion companion = new Companion(null);
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    // Uses the default value for every argument whose bit is set in mask.
    public static NavDirections actionToLoginFragment(Companion companion, String userName, LoginViewData viewData, int mask, Object marker) {
      if ((mask & 0x1) != 0)
        userName = ""; 
      if ((mask & 0x2) != 0)
        viewData = null; 
      return companion.actionToLoginFragment(userName, viewData);
    }
    
    public final NavDirections actionToLoginFragment(String userName, LoginViewData viewData) {
      return new LoginFragmentDirections.ToLoginFragment(userName, viewData);
    }
  }
  
  /**
   * Immutable value object whose equality and hashing cover both fields, so two directions with
   * equal arguments compare equal.
   */
  private static final class ToLoginFragment implements NavDirections {
    private final String userName;
    
    private final LoginViewData viewData;
    
    public ToLoginFragment() {
      this(null, null, 3, null);
    }
    
    public ToLoginFragment(String userName, LoginViewData viewData) {
      this.userName = userName;
      this.viewData = viewData;
    }
    
    // Uses the default value for every argument whose bit is set in mask.
    public ToLoginFragment(String userName, LoginViewData viewData, int mask, DefaultConstructorMarker marker) {
      this((mask & 0x1) != 0 ? "" : userName, (mask & 0x2) != 0 ? null : viewData);
    }
    
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The user name is stored as given, including null when the two-argument constructor
      // received null.
      bundle.putString("userName", this.userName);
      // Parcelable is tried before Serializable. If LoginViewData is neither, no "viewData" key is
      // written at all, so the bundle holds only "userName".
      if (Parcelable.class.isAssignableFrom(LoginViewData.class)) {
        bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
      } else if (Serializable.class.isAssignableFrom(LoginViewData.class)) {
        bundle.putSerializable("viewData", this.viewData);
      } 
      return bundle;
    }
    
    @Override
    public int getActionId() {
      return R.id.to_loginFragment;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ToLoginFragment) {
          ToLoginFragment directions = (ToLoginFragment) other;
          if (!Intrinsics.areEqual(this.userName, directions.userName) || !Intrinsics.areEqual(this.viewData, directions.viewData))
            return false; 
        } else {
          return false;
        } 
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      String str = this.userName;
      int i = 0;
      int j = 0;
      if (str != null) {
        i = str.hashCode();
      } else {
        i = 0;
      } 
      LoginViewData loginViewData = this.viewData;
      if (loginViewData != null)
        j = loginViewData.hashCode(); 
      // Uses the same 31-based mix as the argument classes, 31 * h(userName) + h(viewData), with 0
      // for a null field.
      return (i * 31 + j);
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ToLoginFragment(userName=");
      stringBuilder.append(this.userName);
      stringBuilder.append(", viewData=");
      stringBuilder.append(this.viewData);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
}

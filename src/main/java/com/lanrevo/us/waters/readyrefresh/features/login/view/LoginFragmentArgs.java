/*
 * Holds the single optional LoginViewData argument of the login screen and rebuilds it from a
 * navigation Bundle under the key "viewData". Unlike the string arguments of the
 * ineligible-accounts screen, both a missing key and a stored null yield null here. The
 * companion's fromBundle refuses the value only when the LoginViewData class can be carried
 * neither as Parcelable nor as Serializable.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LoginFragmentArgs {
  public static final Companion companion = new Companion(null);
  
  private final LoginViewData viewData;
  
  public LoginFragmentArgs() {
    // Mask 1 replaces the argument with its default, which is also null, so this form always has
    // no view data.
    this(null, 1, null);
  }
  
  public LoginFragmentArgs(LoginViewData viewData) {
    this.viewData = viewData;
  }
  
  // Uses the default value for every argument whose bit is set in mask.
  public LoginFragmentArgs(LoginViewData viewData, int mask, DefaultConstructorMarker marker) {
    this((mask & 0x1) != 0 ? null : viewData);
  }
  
  public static final LoginFragmentArgs fromBundle(Bundle bundle) {
    return companion.fromBundle(bundle);
  }
  
  public final LoginViewData getViewData() {
    return this.viewData;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof LoginFragmentArgs) {
        LoginFragmentArgs args = (LoginFragmentArgs) other;
        if (!Intrinsics.areEqual(this.viewData, args.viewData))
          return false; 
      } else {
        return false;
      } 
    } 
    return true;
  }
  
  @Override
  public int hashCode() {
    LoginViewData loginViewData = this.viewData;
    int i = 0;
    if (loginViewData != null)
      i = loginViewData.hashCode(); 
    // The hash is the view data's own hash, or 0 when it is absent, which keeps it consistent with
    // equals.
    return i;
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("LoginFragmentArgs(viewData=");
    stringBuilder.append(this.viewData);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final LoginFragmentArgs fromBundle(Bundle bundle) {
      LoginViewData loginViewData;
      bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("viewData")) {
        // The check runs against the class rather than the stored value, so it decides per type
        // whether reading can work; a stored null passes through the cast unchanged.
        if (Parcelable.class.isAssignableFrom(LoginViewData.class) || Serializable.class.isAssignableFrom(LoginViewData.class)) {
          loginViewData = (LoginViewData) bundle.get("viewData");
        } else {
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append(LoginViewData.class.getName());
          stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
          throw new UnsupportedOperationException(stringBuilder.toString());
        } 
      } else {
        loginViewData = null;
      } 
      return new LoginFragmentArgs(loginViewData);
    }
  }
}

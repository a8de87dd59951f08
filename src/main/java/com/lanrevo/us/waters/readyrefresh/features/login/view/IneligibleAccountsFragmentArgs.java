/*
 * Holds the two string arguments of the ineligible-accounts screen and rebuilds them from a
 * navigation Bundle. fromBundle, whether called statically or through the companion, reads the
 * keys "screenType" and "userName", the same keys MainFlowDirections.ToIneligibleAccountsFragment
 * writes. A missing key gets the default "unsupported" or "", while a key stored with a null value
 * is rejected. equals and hashCode cover both fields null-safely, so instances with equal strings
 * are interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IneligibleAccountsFragmentArgs {
  public static final Companion companion = new Companion(null);
  
  private final String screenType;
  
  private final String userName;
  
  public IneligibleAccountsFragmentArgs() {
    // Mask 3 sets both bits, so the no-argument form yields screenType "unsupported" and userName
    // "", and the nulls passed here are discarded.
    this(null, null, 3, null);
  }
  
  public IneligibleAccountsFragmentArgs(String screenType, String userName) {
    this.screenType = screenType;
    this.userName = userName;
  }
  
  // Uses the default value for every argument whose bit is set in mask.
  public IneligibleAccountsFragmentArgs(String screenType, String userName, int mask, DefaultConstructorMarker marker) {
    // Example: mask 2 keeps the given screenType and replaces userName with "".
    this((mask & 0x1) != 0 ? "unsupported" : screenType, (mask & 0x2) != 0 ? "" : userName);
  }
  
  public static final IneligibleAccountsFragmentArgs fromBundle(Bundle bundle) {
    return companion.fromBundle(bundle);
  }
  
  public final String getScreenType() {
    return this.screenType;
  }
  
  public final String getUserName() {
    return this.userName;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof IneligibleAccountsFragmentArgs) {
        IneligibleAccountsFragmentArgs args = (IneligibleAccountsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.screenType, args.screenType) || !Intrinsics.areEqual(this.userName, args.userName))
          return false; 
      } else {
        return false;
      } 
    } 
    return true;
  }
  
  @Override
  public int hashCode() {
    String str = this.screenType;
    int i = 0;
    int j = 0;
    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    } 
    str = this.userName;
    if (str != null)
      j = str.hashCode(); 
    // Combines the two hashes as 31 * h(screenType) + h(userName), using 0 for a null field; int
    // overflow simply wraps, which does no harm for hashing.
    return (i * 31 + j);
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("IneligibleAccountsFragmentArgs(screenType=");
    stringBuilder.append(this.screenType);
    stringBuilder.append(", userName=");
    stringBuilder.append(this.userName);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final IneligibleAccountsFragmentArgs fromBundle(Bundle bundle) {
      String userName;
      String screenType;
      // The class loader is set before any read so the Bundle can unmarshal values whose classes
      // belong to this app.
      bundle.setClassLoader(IneligibleAccountsFragmentArgs.class.getClassLoader());
      // A missing key falls back to the default, but a key present with a null value throws
      // instead of taking the default.
      if (bundle.containsKey("screenType")) {
        screenType = bundle.getString("screenType");
        if (screenType == null)
          throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value."); 
      } else {
        screenType = "unsupported";
      } 
      if (bundle.containsKey("userName")) {
        userName = bundle.getString("userName");
        if (userName == null)
          throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value."); 
      } else {
        userName = "";
      } 
      return new IneligibleAccountsFragmentArgs(screenType, userName);
    }
  }
}

/*
 * Holds the optional BrowseViewData argument of the browse screen and rebuilds it from a
 * navigation Bundle. The static fromBundle hands off to the Companion singleton, which reads the
 * "browseViewData" key. Equality, hashing and toString all depend only on that one value, so two
 * instances with equal view data are interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.Objects;

public final class BrowseFragmentArgs {
  public static final Companion Companion = new Companion(null);

  private final BrowseViewData browseViewData;

  public BrowseFragmentArgs() {
    // Mask 1 marks browseViewData as omitted, so the no-argument form ends up with null view data.
    this(null, 1, null);
  }

  public BrowseFragmentArgs(BrowseViewData browseViewData) {
    this.browseViewData = browseViewData;
  }

  /**
   * Bit 1 of mask picks the default (null) over the passed value. For example, mask 1 always
   * yields null, while mask 0 keeps the argument.
   */
  public BrowseFragmentArgs(BrowseViewData browseViewData, int mask, DefaultConstructorMarker constructorMarker) {
    this((mask & 1) != 0 ? null : browseViewData);
  }

  public static final BrowseFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final BrowseViewData getBrowseViewData() {
    return browseViewData;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof BrowseFragmentArgs) {
      BrowseFragmentArgs that = (BrowseFragmentArgs)other;
      if (Intrinsics.areEqual(this.browseViewData, that.browseViewData)) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result;
    result = Objects.hashCode(this.browseViewData);
    return result;
  }

  @Override
  public String toString() {
    return "BrowseFragmentArgs(browseViewData=" + browseViewData + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    /**
     * Reads the browseViewData argument from the bundle; it is null when the key is absent.
     */
    public final BrowseFragmentArgs fromBundle(Bundle bundle) {
      // Throws if bundle is null, before any key is read.
      BrowseViewData _browseViewData;
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting this class loader lets the Bundle rebuild the app's own BrowseViewData class when
      // the value is read.
      bundle.setClassLoader(BrowseFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("browseViewData")) {
        // The check depends only on the declared type, so it gives the same outcome on every call.
        // If it fails, reading any present key throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(BrowseViewData.class) || Serializable.class.isAssignableFrom(BrowseViewData.class)) {
          // A key that is present but holds null also yields null view data.
          _browseViewData = (BrowseViewData) bundle.get("browseViewData");
        } else {
          throw new UnsupportedOperationException(BrowseViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        _browseViewData = null;
      }
      return new BrowseFragmentArgs(_browseViewData);
    }
  }
}

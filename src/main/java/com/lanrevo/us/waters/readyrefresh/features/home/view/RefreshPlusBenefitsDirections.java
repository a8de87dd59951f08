/*
 * Returns a navigation request for the to_refreshPlusBenefitsFragment action that carries no
 * arguments, reached through the static Companion field whose constructor takes an unused marker.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshPlusBenefitsDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public final NavDirections toRefreshPlusBenefits() {
      return new ActionOnlyNavDirections(R.id.to_refreshPlusBenefitsFragment);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

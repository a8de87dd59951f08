/*
 * Immutable snapshot of the auto-pay enrollment screen: the list of enrollments, the enabled,
 * loading and eligibility flags, and two long timestamps. All of these are set once in the
 * constructor and read through getters.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.view;

import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPay;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AutoPayEnrollmentState {
  private final List<AutoPay> autoPayEnrollments;

  private final boolean enabled;

  private final boolean loading;

  private final boolean eligible;

  private final long createdAt;

  private final long updatedAt;

  public AutoPayEnrollmentState(List<AutoPay> autoPayEnrollments, Oauth oauth, boolean enabled,
      boolean loading, boolean eligible, long createdAt, long updatedAt) {
    // A null list throws here, so getAutoPayEnrollments never returns null; the reference is
    // stored as given, so later changes the caller makes to that list show through.
    Intrinsics.checkNotNullParameter(autoPayEnrollments, "autoPayEnrollments");
    this.autoPayEnrollments = autoPayEnrollments;
    this.enabled = enabled;
    this.loading = loading;
    this.eligible = eligible;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  public final List<AutoPay> getAutoPayEnrollments() {
    return autoPayEnrollments;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final boolean isLoading() {
    return loading;
  }

  public final long getCreatedAt() {
    return createdAt;
  }

  public final long getUpdatedAt() {
    return updatedAt;
  }

  public final boolean isEligible() {
    return eligible;
  }
}

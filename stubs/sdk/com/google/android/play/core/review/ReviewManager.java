// Stand-in for Play Core's in-app review manager (com.google.android.play:core 1.x), which no registry here serves.
// There is no Play Store here: the flow is granted and launching it shows nothing, as Play does when a
// user's review quota is used up.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

  public Task<ReviewInfo> requestReviewFlow() {
    return Task.succeeded(new ReviewInfo());
  }

  public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
    return Task.succeeded(null);
  }
}

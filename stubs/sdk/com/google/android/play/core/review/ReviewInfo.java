// Stand-in for Play Core's ReviewInfo (com.google.android.play:core 1.x), which no registry here serves.
package com.google.android.play.core.review;

public final class ReviewInfo {
}

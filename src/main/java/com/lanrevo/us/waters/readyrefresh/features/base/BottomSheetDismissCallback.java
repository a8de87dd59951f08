/*
 * Bottom sheet callback that keeps a dialog's sheet from resting collapsed or half expanded by
 * asking the dialog's behavior to hide it whenever it settles in either state. Slide events do
 * nothing beyond a null check. The dialog is fixed at construction and read again on each state
 * change. Subclasses such as BackNavigationBottomSheetCallback call this method first and then
 * react to the hidden state it leads to.
 */
package com.lanrevo.us.waters.readyrefresh.features.base;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The dialog whose behavior gets the hide request; it must be non-null, as the constructor
     * checks.
     */
    private final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

    public BottomSheetDismissCallback(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "bottomSheetDialog");
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // A sheet that settles collapsed or half expanded is hidden instead
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // The behavior is fetched on each call rather than cached, so it always belongs to the
            // dialog passed in.
            BottomSheetBehavior<FrameLayout> behavior = this.bottomSheetDialog.getBehavior();
            Intrinsics.checkNotNullExpressionValue(behavior, "bottomSheetDialog.behavior");
            // Reaching hidden calls this method again with STATE_HIDDEN, which falls outside the
            // condition above, so the hide request does not repeat.
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}

package com.lanrevo.us.waters.readyrefresh.features.base;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dialog so its sheet behavior can be reached on each state change.
 */
public class BottomSheetDismissCallback extends BottomSheetBehavior.e_2 {
    private final com.google.android.material.bottomsheet.a bottomSheetDialog;

    public BottomSheetDismissCallback(com.google.android.material.bottomsheet.a bottomSheetDialog) {
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "bottomSheetDialog");
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.e_2
    public void a(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.e_2
    public void b(View view, int newState) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // A sheet that settles in state 4 or 6 is moved on to state 5 instead
        if (newState == 4 || newState == 6) {
            // Looked up on each matching change rather than stored.
            BottomSheetBehavior<FrameLayout> behavior = this.bottomSheetDialog.f();
            Intrinsics.checkNotNullExpressionValue(behavior, "bottomSheetDialog.behavior");
            behavior.i0(5);
        }
    }
}

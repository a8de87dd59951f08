package com.lanrevo.us.waters.readyrefresh.features.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationBottomSheetCallback extends BottomSheetDismissCallback {
    private final BackNavigation backNavigation;

    public BackNavigationBottomSheetCallback(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, BackNavigation backNavigation) {
        super(bottomSheetDialog);
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "bottomSheetDialog");
        Intrinsics.checkNotNullParameter(backNavigation, "backNavigation");
        this.backNavigation = backNavigation;
    }

    @Override // com.lanrevo.us.waters.readyrefresh.features.base.BottomSheetDismissCallback, com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // Runs first, so the parent's move from collapsed or half expanded to hidden is requested
        // before this check. Navigation fires only when the reported state is hidden.
        super.onStateChanged(bottomSheet, newState);
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.backNavigation.onBackNavigate();
        }
    }
}

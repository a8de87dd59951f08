/*
 * Single-method callback that BackNavigationBottomSheetCallback calls once its sheet reports the
 * hidden state.
 */
package com.lanrevo.us.waters.readyrefresh.features.base;

public interface BackNavigation {
    void onBackNavigate();
}

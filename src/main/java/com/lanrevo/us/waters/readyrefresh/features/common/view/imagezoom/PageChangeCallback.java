/*
 * Adapts ViewPager2's page-change callback to one Kotlin function that receives only the selected
 * position; scroll and state events keep the base class's empty behaviour.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

    private final Function1<Integer, Unit> pageSelectedCallback;

    @Override
    public void onPageSelected(int position) {
        this.pageSelectedCallback.invoke(position);
    }

    public PageChangeCallback(Function1<? super Integer, Unit> pageSelectedCallback) {
        super();
        Intrinsics.checkNotNullParameter(pageSelectedCallback, "pageSelectedCallback");
        // The narrowing cast holds because the function is only ever called with Integer
        // positions.
        this.pageSelectedCallback = (Function1<Integer, Unit>) pageSelectedCallback;
    }
}

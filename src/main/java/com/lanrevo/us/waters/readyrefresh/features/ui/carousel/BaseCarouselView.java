/*
 * Common base type for views placed in the carousel: a ConstraintLayout built from a non-null
 * Context with no extra state.
 */
package com.lanrevo.us.waters.readyrefresh.features.ui.carousel;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * base carousel item
 */
public abstract class BaseCarouselView extends ConstraintLayout {
    public BaseCarouselView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }


}

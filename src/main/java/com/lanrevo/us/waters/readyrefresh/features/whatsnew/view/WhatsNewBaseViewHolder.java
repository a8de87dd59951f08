/*
 * Common base type for the adapter's two row holders, so one adapter type can handle both header
 * and item rows; it only requires a non-null view.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class WhatsNewBaseViewHolder extends RecyclerView.ViewHolder {
    public WhatsNewBaseViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

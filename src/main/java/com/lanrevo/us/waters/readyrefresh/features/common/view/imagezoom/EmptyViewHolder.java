/*
 * Wraps a row view as a RecyclerView holder that carries no state of its own and rejects a null
 * view.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.imagezoom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View v) {
        super(v);
        Intrinsics.checkNotNullParameter(v, "v");
    }
}

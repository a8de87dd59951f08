/*
 * A bare RecyclerView holder for one benefits row; it keeps only the row's root view.
 */
package com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BenefitsViewHolder extends RecyclerView.ViewHolder {

    public BenefitsViewHolder(final View view) {
        super(view);
    }
}

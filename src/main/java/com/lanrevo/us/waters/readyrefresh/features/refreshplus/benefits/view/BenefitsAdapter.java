/*
 * Shows a list of plain strings in a RecyclerView, one row per string: onCreateViewHolder inflates
 * a RefreshPlusListItemBinding row, and onBindViewHolder finds that row's description TextView and
 * sets it to the string at the given position.
 */
package com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.binding.RefreshPlusListItemBinding;

import java.util.List;

public final class BenefitsAdapter extends RecyclerView.Adapter<BenefitsViewHolder> {

    /**
     * The list is kept by reference, and its size is what getItemCount reports, so the list must
     * not shrink between a bind and its position lookup.
     */
    private final List<String> items;

    public BenefitsAdapter(final List<String> items) {
        this.items = items;
    }

    @Override
    public BenefitsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RefreshPlusListItemBinding binding = RefreshPlusListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final ConstraintLayout view = binding.getRoot();
        return new BenefitsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BenefitsViewHolder holder, final int position) {
        // The binding is rebuilt from itemView on every bind because the holder keeps no reference
        // to the binding made in onCreateViewHolder.
        TextView descriptionTextView = RefreshPlusListItemBinding.bind(holder.itemView).description;
        descriptionTextView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

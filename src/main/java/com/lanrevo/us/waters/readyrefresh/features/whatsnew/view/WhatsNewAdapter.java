/*
 * RecyclerView adapter that shows a fixed header row followed by one row per what's new item.
 * getItemViewType uses layout resource ids as view types: position 0 maps to the header layout and
 * every other position to the item layout. onCreateViewHolder inflates the binding that matches
 * the type. onBindViewHolder fills the header with a title string, or a row with the item at
 * position minus one.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.WhatsNewItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.WhatsNewTopItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WhatsNewAdapter extends RecyclerView.Adapter<WhatsNewBaseViewHolder> {
    /**
     * Held as passed in; adapter position p shows items.get(p - 1), so position 1 shows the first
     * item.
     */
    private final List<WhatsNewItem> items;

    @Override
    public void onBindViewHolder(WhatsNewBaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TopItemViewHolder) {
            // The header text always comes from the string resource and never from the items list.
            String title = holder.itemView.getContext().getText(R.string.whats_new_in_rr).toString();
            ((TopItemViewHolder) holder).bind(title);
        } else {
            // Position 0 is the header, so items are shifted by one.
            ((WhatsNewItemViewHolder) holder).bind(this.items.get(position - 1));
        }
    }

    @Override
    public WhatsNewBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WhatsNewBaseViewHolder holder;
        // Any view type other than the header layout id falls through to an item row.
        if (viewType == R.layout.whats_new_top_item) {
            WhatsNewTopItemBinding topItemBinding = WhatsNewTopItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(topItemBinding, "WhatsNewTopItemBinding.i…(inflater, parent, false)");
            MaterialTextView topItemRoot = topItemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(topItemRoot, "WhatsNewTopItemBinding.i…ater, parent, false).root");
            TopItemViewHolder topItemHolder = new TopItemViewHolder(topItemRoot);
            holder = topItemHolder;
        } else {
            WhatsNewItemBinding itemBinding = WhatsNewItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "WhatsNewItemBinding.infl…(inflater, parent, false)");
            ConstraintLayout itemRoot = itemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(itemRoot, "WhatsNewItemBinding.infl…ater, parent, false).root");
            holder = new WhatsNewItemViewHolder(itemRoot);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: an empty list still gives a count of 1 and shows the
        // header alone, and three items give 4 rows.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids serve as view type ids; each layout has its own id, so the two types cannot
        // collide.
        return position == 0 ? R.layout.whats_new_top_item : R.layout.whats_new_item;
    }

    public WhatsNewAdapter(List<WhatsNewItem> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }
}

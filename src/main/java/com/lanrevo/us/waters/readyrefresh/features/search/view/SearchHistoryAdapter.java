package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.binding.SearchHistoryListItemBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Shows the search history entries in the recyclerView.
 *
 * @param callback is called with the entry that was clicked
 */
public final class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryViewHolder> {
    private final Function1<String, Unit> callback;
    /**
     * Never null after construction. It starts as an empty list, so getItemCount returns 0 before
     * setItems is called.
     */
    private List<String> items;

    /**
     * Stores the reference as given; no change notification is sent at this point.
     */
    public final void setItems(List<String> items) {
        this.items = items;
    }

    /**
     * Inflates the layout of one entry.
     * @param parent is the view group the entry is added to
     * @param viewType is the type of the view
     * @return the holder of the entry
     */
    @Override
    public SearchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        SearchHistoryListItemBinding binding = SearchHistoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        FrameLayout root = binding.getRoot();
        return new SearchHistoryViewHolder(root);
    }

    /**
     * Layout of data in the views.
     * @param holder provide a reference to the views for each data item
     * @param position the position of the list items
     */
    @Override
    public void onBindViewHolder(SearchHistoryViewHolder holder, int position) {
        // The binding is looked up from the row view on every bind instead of being kept in the
        // holder.
        TextView textView = SearchHistoryListItemBinding.bind(holder.itemView).searchHistoryItem;
        textView.setText(this.items.get(position));
        String item = this.items.get(position);
        // A null entry is still shown, but it gets no click listener.
        if (item != null) {
            holder.itemView.setOnClickListener(new SearchHistoryClickListener(item, this, holder));
        }

    }

    /**
     * Lets the click listener reach the private callback.
     */
    public static final Function1<String, Unit> getCallback(SearchHistoryAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SearchHistoryAdapter(Function1<? super String, Unit> callback) {
        super();
        // The cast narrows the declared type. A callback that accepts any supertype of String also
        // accepts String.
        this.callback = (Function1<String, Unit>) callback;
        this.items = CollectionsKt.emptyList();
    }
}

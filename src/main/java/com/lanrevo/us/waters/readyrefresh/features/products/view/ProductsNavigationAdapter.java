/*
 * Shows a RecyclerView list of navigation rows, one per entry of a string-to-string map, and
 * reports taps through a two-argument callback. The constructor copies the map's keys into a list
 * so that each adapter position maps to one key. onBindViewHolder looks up that key's value, then
 * colours and labels the row. When the clickable flag is false, it also attaches a listener that
 * passes the key and the shown text to the callback. onCreateViewHolder inflates the row layout
 * through its view binding, and onBindViewHolder binds the same layout again from the holder's
 * view.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.ProductsNavigationItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class ProductsNavigationAdapter extends RecyclerView.Adapter<ProductsNavigationAdapter.ItemViewHolder> {
    private final Function2<String, String, Unit> callback;
    /**
     * Copy of the map's keys taken once in the constructor. Position i is key i, so the row order
     * is the map's key iteration order at construction time.
     */
    private final List<String> keys;
    private final Map<String, String> itemsMap;
    private final boolean clickable;

    public ProductsNavigationAdapter(Function2<? super String, ? super String, Unit> callback,
                              Map<String, String> itemsMap,
                              boolean clickable) {
        // The cast only drops the wildcard bounds. A callback declared for supertypes of String
        // still accepts the String key and value passed in onClick.
        this.callback = (Function2<String, String, Unit>) callback;
        this.itemsMap = itemsMap;
        this.clickable = clickable;
        // getItemCount reads the map's size, not this list's size, so the two agree only while the
        // map's key set stays as it was here.
        this.keys = kotlin.collections.CollectionsKt.toList(this.itemsMap.keySet());
    }

    // default value for clickable is false
    public ProductsNavigationAdapter(Function2<? super String, ? super String, Unit> callback,
                              Map<String, String> itemsMap) {
        // Delegates with clickable false, so rows built through this constructor get the black
        // chevron and a click listener.
        this(callback, itemsMap, false);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Binds to the view that onCreateViewHolder inflated from the same layout, so the
        // binding's fields match the holder's views.
        ProductsNavigationItemBinding binding = ProductsNavigationItemBinding.bind(holder.itemView);

        MaterialTextView itemTextView = binding.itemTextView;
        String value = this.itemsMap.get(keys.get(position));
        // A key mapped to null shows an empty label and passes empty text to the callback.
        if (value == null) {
            value = "";
        }
        // Only the exact value "Clearance" gets the secondary-dark colour. Every other label,
        // empty ones included, gets the high-emphasis black.
        int color = Intrinsics.areEqual(value, "Clearance") ?
                ContextCompat.getColor(itemTextView.getContext(), R.color.colorSecondaryDark) :
                ContextCompat.getColor(itemTextView.getContext(), R.color.blackHighEmphasis);
        itemTextView.setTextColor(color);
        itemTextView.setText(value);
        if (!clickable) {
            itemTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_black, 0);
            // The listener captures the label and the position from this bind. A tap reports the
            // key at that position with the text shown at bind time.
            itemTextView.setOnClickListener(new ItemClickListener(value, this, position));
        } else {
            itemTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right_disabled, 0);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductsNavigationItemBinding binding = ProductsNavigationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ConstraintLayout root = binding.getRoot();
        return new ItemViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return itemsMap.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    static final class ItemClickListener implements View.OnClickListener {
        final String text;
        final ProductsNavigationAdapter adapter;
        final int position;

        ItemClickListener(String text, ProductsNavigationAdapter adapter, int position) {
            this.text = text;
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View it) {
            // Resolves the key through the adapter's key list, then passes the key first and the
            // label second to the callback.
            adapter.callback.invoke(adapter.keys.get(position), text);
        }
    }
}

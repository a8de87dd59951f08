/*
 * Displays a list of delivery cards, each showing an icon, title and description from its
 * DeliveriesCard. Cards are bound at the position RecyclerView asks for. Tapping a card passes
 * that card's type to the click callback given at construction.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanrevo.us.waters.readyrefresh.binding.DeliveriesCardItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The adapter keeps the caller's list itself, not a copy, so the item count and binding both read
 * that list when they run.
 */
public final class DeliveriesAdapter extends RecyclerView.Adapter<DeliveriesAdapter.DeliveriesViewHolder> {
    private final List<DeliveriesCard> items;
    private final Function1<Integer, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public DeliveriesAdapter(List<DeliveriesCard> itemsList, Function1<? super Integer, Unit> navigateTo) {
        super();
        items = itemsList;
        // The cast is sound because a function that accepts any supertype of Integer also accepts
        // Integer.
        onItemClick = (Function1<Integer, Unit>) navigateTo;
    }

    @Override
    public void onBindViewHolder(DeliveriesViewHolder holder, int position) {
        final DeliveriesCard card = items.get(position);
        // The binding is rebuilt from the recycled item view on each bind, so nothing
        // card-specific is cached on the holder.
        DeliveriesCardItemBinding itemBinding = DeliveriesCardItemBinding.bind(holder.itemView);
        itemBinding.deliveryCardIcon.setBackground(card.getImage());
        itemBinding.deliveryCardTitle.setText(card.getTitle());
        itemBinding.deliveryCardDescription.setText(card.getDescription());
        // The listener is replaced on every bind and captures this card, so a recycled view always
        // reports the type of the card it currently shows.
        itemBinding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onItemClick.invoke(card.getType());
            }
        });
    }

    @Override
    public DeliveriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DeliveriesCardItemBinding itemBinding =
                DeliveriesCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MaterialCardView card = itemBinding.getRoot();
        return new DeliveriesViewHolder(card);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DeliveriesViewHolder extends RecyclerView.ViewHolder {
        public DeliveriesViewHolder(View itemView) {
            super(itemView);
        }
    }
}

package com.lanrevo.us.waters.readyrefresh.features.common.view.frequency;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.binding.PromotionItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {

    private final Function1<? super String, Unit> callback;
    private final List<AppliedPromotion> promotions;
    /**
     * Shared by every row, so a click on any promotion blocks clicks on all promotions for the
     * next second.
     */
    private long lastClickTime;

    public PromotionAdapter(Function1<? super String, Unit> callback, List<AppliedPromotion> promotions) {
        this.callback = callback;
        this.promotions = promotions;
    }

    /**
     * Shows the description of the {@link AppliedPromotion} at the position and passes its
     * terms and conditions to the callback when clicked.
     *
     * @param holder   The holder representing the item
     * @param position The position of the item, used to get the {@link AppliedPromotion}
     */
    @Override
    public void onBindViewHolder(PromotionViewHolder holder, int position) {
        PromotionItemBinding binding = PromotionItemBinding.bind(holder.itemView);
        final AppliedPromotion promotion = promotions.get(position);
        binding.promotionTextView.setText(promotion.getDescription());
        // The listener captures the promotion bound at this moment. A rebind replaces it, so a
        // recycled view never reports the old item.
        binding.promotionTextView.setOnClickListener(view -> {
            // Ignore clicks within a second of the previous one
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();
            callback.invoke(promotion.getPromotion().getTermsAndConditions());
        });
    }

    /**
     * Inflates a promotion item inside the given parent.
     *
     * @param parent   {@link ViewGroup} of the ViewHolder
     * @param viewType Type of ViewHolder to create
     * @return {@link PromotionViewHolder}
     */
    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PromotionItemBinding binding = PromotionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The layout's root must be a MaterialTextView for this assignment to compile.
        MaterialTextView view = binding.getRoot();
        return new PromotionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.promotions.size();
    }

    public static final class PromotionViewHolder extends RecyclerView.ViewHolder {
        public PromotionViewHolder(View itemView) {
            super(itemView);
        }
    }
}

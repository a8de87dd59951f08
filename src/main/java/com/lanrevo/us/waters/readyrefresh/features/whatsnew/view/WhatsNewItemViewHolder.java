/*
 * View holder for one what's new row: bind fills the icon, header and description from the item
 * and makes the whole row clickable, running the item's navigation callback through
 * ItemClickListener.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import android.view.View;
import android.widget.TextView;

import com.lanrevo.us.waters.readyrefresh.binding.WhatsNewItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewItem;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsNewItemViewHolder extends WhatsNewBaseViewHolder {
    public final void bind(WhatsNewItem data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Binds views that onCreateViewHolder already inflated; nothing is inflated here, so bind
        // can run many times on a recycled row.
        WhatsNewItemBinding itemBinding = WhatsNewItemBinding.bind(this.itemView);
        itemBinding.headerNavigationLayout.icon.setImageResource(data.getIcon());
        TextView textView = itemBinding.headerNavigationLayout.header;
        Intrinsics.checkNotNullExpressionValue(textView, "headerNavigationLayout.header");
        textView.setText(data.getTitle());
        textView = itemBinding.whatsNewDescriptionText;
        Intrinsics.checkNotNullExpressionValue(textView, "whatsNewDescriptionText");
        textView.setText(data.getDescription());
        View root = itemBinding.getRoot();
        // A new listener replaces the previous one on each bind, so a recycled row navigates for
        // the item it now shows rather than the one it showed before.
        ItemClickListener listener = new ItemClickListener(data);
        root.setOnClickListener(listener);
    }

    public WhatsNewItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

/*
 * View holder for the list's header row, whose root view is a single TextView that shows the text
 * passed to bind.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import android.view.View;
import android.widget.TextView;

import com.lanrevo.us.waters.readyrefresh.binding.WhatsNewTopItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TopItemViewHolder extends WhatsNewBaseViewHolder {
    public final void bind(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Binds to the itemView that already exists on each call rather than keeping a binding
        // field; view binding's bind only looks up views and inflates nothing.
        WhatsNewTopItemBinding topItemBinding = WhatsNewTopItemBinding.bind(this.itemView);
        TextView root = topItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "WhatsNewTopItemBinding.bind(itemView).root");
        root.setText(data);
    }

    public TopItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

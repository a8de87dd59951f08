package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import android.view.View;
import android.widget.TextView;

import com.lanrevo.us.waters.readyrefresh.binding.WhatsNewTopItemBinding;

import i.t.c.l_2;

public final class TopItemViewHolder extends WhatsNewBaseViewHolder {
    /**
     * The header layout's root is itself the text view, so the title is set directly on it.
     */
    public final void bind(String data) {
        l_2.d(data, "data");
        WhatsNewTopItemBinding topItemBinding = WhatsNewTopItemBinding.bind(this.itemView);
        TextView root = topItemBinding.getRoot();
        l_2.c(root, "WhatsNewTopItemBinding.bind(itemView).root");
        root.setText(data);
    }

    public TopItemViewHolder(View view) {
        super(view);
        l_2.d(view, "view");
    }
}

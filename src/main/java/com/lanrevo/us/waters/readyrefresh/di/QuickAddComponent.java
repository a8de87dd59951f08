package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheet;

/**
 * Builder's type argument must stay QuickAddBottomSheet, matching this interface.
 */
public interface QuickAddComponent extends g.a.b<QuickAddBottomSheet> {
    interface Builder extends g.a.b.a<QuickAddBottomSheet> {
    }
}

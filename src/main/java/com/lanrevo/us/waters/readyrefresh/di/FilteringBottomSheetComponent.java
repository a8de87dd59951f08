package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.products.view.FilteringBottomSheetDialogFragment;

/**
 * Builder's type argument must stay FilteringBottomSheetDialogFragment, matching this interface.
 */
public interface FilteringBottomSheetComponent extends g.a.b<FilteringBottomSheetDialogFragment> {
    interface Builder extends g.a.b.a<FilteringBottomSheetDialogFragment> {
    }
}

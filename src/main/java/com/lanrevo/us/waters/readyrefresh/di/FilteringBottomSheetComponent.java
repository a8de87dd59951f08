/*
 * Dagger injector for FilteringBottomSheetDialogFragment; the nested Builder is the
 * AndroidInjector.Factory whose create(dialog) hands back the injector that fills its fields.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.products.view.FilteringBottomSheetDialogFragment;

public interface FilteringBottomSheetComponent extends dagger.android.AndroidInjector<FilteringBottomSheetDialogFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FilteringBottomSheetDialogFragment> {
    }
}

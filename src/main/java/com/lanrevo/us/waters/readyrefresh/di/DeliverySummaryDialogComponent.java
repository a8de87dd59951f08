/*
 * Dagger injector for the DeliverySummaryDialogFragment dialog; its nested Builder is the
 * AndroidInjector.Factory that creates an injector for one dialog instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.deliverysummary.view.DeliverySummaryDialogFragment;

public interface DeliverySummaryDialogComponent extends dagger.android.AndroidInjector<DeliverySummaryDialogFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<DeliverySummaryDialogFragment> {
    }
}

package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.deliverysummary.view.DeliverySummaryDialogFragment;

/**
 * Builder's type argument must stay DeliverySummaryDialogFragment, matching this interface.
 */
public interface DeliverySummaryDialogComponent extends g.a.b<DeliverySummaryDialogFragment> {
    interface Builder extends g.a.b.a<DeliverySummaryDialogFragment> {
    }
}

/*
 * Divider decoration for the what's new list that returns 0 for positions 0 and 1 and 1 from
 * position 2 on, so the header and the first item are handled differently from later rows.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view.BenefitsDividerDecoration;

public final class WhatsNewItemDecoration extends BenefitsDividerDecoration {
    @Override
    public int getFirstDividerPosition(int position) {
        return position <= 1 ? 0 : 1;
    }
}

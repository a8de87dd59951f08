/*
 * Click handler that opens a fixed consent statement PDF through ContactActions, using the Context
 * of the text view it was built with; bindPromotionsSection attaches it to the disclosures link.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.view;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.util.ContactActions;

final class ConsentPdfClickListener implements View.OnClickListener {
    final MaterialTextView textView;

    ConsentPdfClickListener(MaterialTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        ContactActions.INSTANCE.openUrl("https://www.consent-docs.example/_ui/responsive/common/pdf/Service_%20ConsentStatement.pdf",
                this.textView.getContext());
    }
}

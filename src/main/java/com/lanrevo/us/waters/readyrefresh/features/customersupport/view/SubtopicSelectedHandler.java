/*
 * Adapts the subtopic list's two-argument click callback to the fragment's navigation. invoke
 * casts both arguments to String and forwards them, together with the topic id, topic name and
 * auto-pay flag read from the captured view data, to the fragment.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import com.lanrevo.us.waters.readyrefresh.binding.CsSubtopicsBinding;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

final class SubtopicSelectedHandler extends Lambda implements Function2 {

    /**
     * The fragment that performs the navigation; it is held for the handler's lifetime.
     */
    final CustomerSupportSubtopicsFragment fragment;

    /**
     * Read on every selection, so the topic fields come from the same data the sheet was bound
     * with.
     */
    final CSSubtopicsViewData data;


    // The map and binding are captured but not used.
    SubtopicSelectedHandler(LinkedHashMap map, CsSubtopicsBinding binding,
                            CustomerSupportSubtopicsFragment fragment, CSSubtopicsViewData data) {
        // 2 matches the two arguments taken by invoke.
        super(2);
        this.fragment = fragment;
        this.data = data;
    }

    public final void onSubtopicSelected(String categoryId, String categoryName) {
        // A null category id or name throws here before any navigation happens.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");

        CustomerSupportSubtopicsFragment.access$navigateFromSubtopic(fragment, categoryId, categoryName,
                data.getTopicId(), data.getTopicName(), data.isAysWithNoAutoPay());
    }

    @Override
    public Object invoke(Object categoryId, Object categoryName) {
        onSubtopicSelected((String) categoryId, (String) categoryName);
        // Unit is returned because the caller receives this as a Kotlin function result.
        return Unit.INSTANCE;
    }
}

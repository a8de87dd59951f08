/*
 * Click handler for one FAQ category row: it classifies the row's category text with the
 * fragment's water-dispenser check, then passes that result and the text to the fragment for
 * navigation. It holds only the category text and the fragment reference.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.binding.ProductsNavigationItemBinding;

import kotlin.jvm.internal.Intrinsics;

final class QuestionClickListener implements View.OnClickListener {
    final String question;
    
    final FrequentlyAskedQuestionsFragment fragment;
    
    QuestionClickListener(String question, ProductsNavigationItemBinding binding, FrequentlyAskedQuestionsFragment fm) {
        this.question = question;
        this.fragment = fm;
    }
    
    @Override
    public final void onClick(View it) {
        FrequentlyAskedQuestionsFragment fm = this.fragment;
        String question = this.question;
        // Throws if the stored category is null, before the fragment compares it.
        Intrinsics.checkNotNullExpressionValue(question, "question");
        boolean isWaterDispensersCategory = FrequentlyAskedQuestionsFragment.isWaterDispenserCategory(fm, question);
        FrequentlyAskedQuestionsFragment.openQuestion(fm, isWaterDispensersCategory, question);
    }
}

package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.QuestionsSubcategoryFragment;

/**
 * Builder's type argument must stay QuestionsSubcategoryFragment, matching this interface.
 */
public interface QuestionsSubcategoryComponent extends g.a.b<QuestionsSubcategoryFragment> {
    interface Builder extends g.a.b.a<QuestionsSubcategoryFragment> {
    }
}

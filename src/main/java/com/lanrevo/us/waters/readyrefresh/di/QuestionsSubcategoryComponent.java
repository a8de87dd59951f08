/*
 * Dagger injector for QuestionsSubcategoryFragment, with a nested Builder acting as the
 * AndroidInjector.Factory that creates this injector for one fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.QuestionsSubcategoryFragment;

public interface QuestionsSubcategoryComponent extends dagger.android.AndroidInjector<QuestionsSubcategoryFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<QuestionsSubcategoryFragment> {
    }
}

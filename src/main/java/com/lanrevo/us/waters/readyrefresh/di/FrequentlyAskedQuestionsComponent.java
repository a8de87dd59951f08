/*
 * Dagger injector for FrequentlyAskedQuestionsFragment, with a nested Builder that is the
 * AndroidInjector.Factory creating this injector for a given fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.FrequentlyAskedQuestionsFragment;

public interface FrequentlyAskedQuestionsComponent extends dagger.android.AndroidInjector<FrequentlyAskedQuestionsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FrequentlyAskedQuestionsFragment> {
    }
}

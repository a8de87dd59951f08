/*
 * Dagger injector for QuestionsContentDialogFragment; the nested Builder is the
 * AndroidInjector.Factory whose create(dialog) returns the injector that fills that dialog's
 * fields.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.QuestionsContentDialogFragment;

public interface QuestionsContentDialogComponent extends dagger.android.AndroidInjector<QuestionsContentDialogFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<QuestionsContentDialogFragment> {
    }
}

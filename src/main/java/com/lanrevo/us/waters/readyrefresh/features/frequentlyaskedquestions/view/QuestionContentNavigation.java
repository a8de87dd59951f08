/*
 * Builds the NavDirections that open the question content dialog, packing a non-null category and
 * a water-dispenser flag into a Bundle that QuestionsContentDialogFragmentArgs reads back. The
 * static factory null-checks the category and returns a private value-object action whose
 * equality, hash and text depend on both values. It uses the same action id and keys as the
 * content-dialog action in FaqNavigation. The two nested classes are distinct, though, so their
 * instances never compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionContentNavigation {
    
    /**
     * Single shared, stateless factory; the null marker only selects the public constructor.
     */
    public static final QuestionContentActionFactory factory = new QuestionContentActionFactory(null);
    
    private static final class ToQuestionContentDialogFragmentAction implements NavDirections {
        private final String questionCategory;
        
        private final boolean isWaterDispensers;
        
        public ToQuestionContentDialogFragmentAction() {
            // Mask 3 defaults both values, giving category "" and flag false; the null category is
            // never stored.
            this(null, false, 3, null);
        }
        
        public ToQuestionContentDialogFragmentAction(String questionCategory, boolean isWaterDispensers) {
            // Throws on a null category; every other constructor ends up here.
            Intrinsics.checkNotNullParameter(questionCategory, "questionCategory");
            this.questionCategory = questionCategory;
            this.isWaterDispensers = isWaterDispensers;
        }
        
        // Default-argument constructor: mask bit 1 defaults the category, bit 2 the flag
        public ToQuestionContentDialogFragmentAction(String questionCategory, boolean isWaterDispensers, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: mask 1 with (null, true) gives ("", true); mask 2 with ("Billing", true)
            // gives ("Billing", false).
            this((defaultsMask & 1) != 0 ? "" : questionCategory, (defaultsMask & 2) != 0 ? false : isWaterDispensers);
        }
        
        /**
         * Returns a bundle with the questionCategory and isWaterDispensers argument values
         */
        @Override
        public Bundle getArguments() {
            // A new Bundle on each call; the keys must match
            // QuestionsContentDialogFragmentArgs.fromBundle, which falls back to "" and false for
            // missing keys.
            Bundle result = new Bundle();
            result.putString("questionCategory", questionCategory);
            result.putBoolean("isWaterDispensers", isWaterDispensers);
            return result;
        }
        
        @Override
        public int getActionId() {
            return R.id.to_questionContentDialogFragment;
        }
        
        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once; otherwise the other object must be this nested
            // class with an equal category and flag.
            if (this != other) {
                if (other instanceof ToQuestionContentDialogFragmentAction) {
                    ToQuestionContentDialogFragmentAction action = (ToQuestionContentDialogFragmentAction) other;
                    if (Intrinsics.areEqual(questionCategory, action.questionCategory) && isWaterDispensers == action.isWaterDispensers) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            String category = questionCategory;
            // Consistent with equals: category "a" (hash 97) gives 3007 with false and 3008 with
            // true.
            int result = (category != null ? category.hashCode() : 0) * 31;
            int flag = isWaterDispensers ? 1 : 0;
            return result + (flag != 0 ? 1 : flag);
        }
        
        @Override
        public String toString() {
            return "ToQuestionContentDialogFragment(questionCategory=" + questionCategory + ", isWaterDispensers=" + isWaterDispensers + ")";
        }
    }
    
    public static final class QuestionContentActionFactory {
        private QuestionContentActionFactory() {}
        
        public QuestionContentActionFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        // Default-argument variant of toQuestionContentDialog
        public static NavDirections toQuestionContentDialog$default(QuestionContentActionFactory factory, String questionCategory, boolean isWaterDispensers, int defaultsMask, Object marker) {
            // Mask 3 gives ("", false) whatever was passed; delegating keeps the null check in
            // toQuestionContentDialog.
            return factory.toQuestionContentDialog((defaultsMask & 1) != 0 ? "" : questionCategory, (defaultsMask & 2) != 0 ? false : isWaterDispensers);
        }
        
        /**
         * Creates a navigation action to the question content dialog
         */
        public final NavDirections toQuestionContentDialog(String questionCategory, boolean isWaterDispensers) {
            // Throws on a null category before building the action.
            Intrinsics.checkNotNullParameter(questionCategory, "questionCategory");
            return new ToQuestionContentDialogFragmentAction(questionCategory, isWaterDispensers);
        }
    }
}

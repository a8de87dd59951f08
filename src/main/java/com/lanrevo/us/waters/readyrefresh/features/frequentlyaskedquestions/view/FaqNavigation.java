/*
 * Builds the NavDirections for the two screens the FAQ category list can open: the question
 * content dialog and the questions subcategory screen. Callers use the shared static factory. It
 * null-checks the category and wraps it with one boolean in a private action object. Each action
 * reports a fixed navigation action id and packs its two values into a new Bundle under the keys
 * that QuestionsContentDialogFragmentArgs and QuestionsSubcategoryFragmentArgs read back. Actions
 * are plain value objects, so equality, hash and text form depend only on the category and the
 * flag.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaqNavigation {
    
    /**
     * Single shared, stateless factory; the null marker argument only selects the public
     * constructor and is ignored.
     */
    public static final FaqActionFactory factory = new FaqActionFactory(null);
    
    /**
     * Action to the question content dialog, carrying a non-null category and a water-dispenser
     * flag.
     */
    private static final class ToQuestionContentDialogFragmentAction implements NavDirections {
        private final String questionCategory;
        
        private final boolean isWaterDispensers;
        
        public ToQuestionContentDialogFragmentAction() {
            // Mask 3 sets both default bits, so this gives category "" and flag false; the null
            // passed as the category is never stored.
            this(null, false, 3, null);
        }
        
        public ToQuestionContentDialogFragmentAction(String questionCategory, boolean isWaterDispensers) {
            // Throws on a null category, and every other constructor delegates here, so the field
            // is non-null in every instance.
            Intrinsics.checkNotNullParameter(questionCategory, "questionCategory");
            this.questionCategory = questionCategory;
            this.isWaterDispensers = isWaterDispensers;
        }
        
        // Default-argument constructor: mask bit 1 defaults the category, bit 2 the flag
        public ToQuestionContentDialogFragmentAction(String questionCategory, boolean isWaterDispensers, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: mask 2 with ("Deliveries", true) keeps "Deliveries" and forces false; mask
            // 1 with the same input gives ("", true).
            this((defaultsMask & 1) != 0 ? "" : questionCategory, (defaultsMask & 2) != 0 ? false : isWaterDispensers);
        }
        
        /**
         * Returns a bundle with the questionCategory and isWaterDispensers argument values
         */
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a caller that changes it does not affect the
            // action; these keys must stay in step with
            // QuestionsContentDialogFragmentArgs.fromBundle, which falls back to defaults for a
            // key it does not find.
            Bundle result = new Bundle();
            result.putString("questionCategory", questionCategory);
            result.putBoolean("isWaterDispensers", isWaterDispensers);
            return result;
        }
        
        @Override
        public int getActionId() {
            // Fixed id of the navigation graph action; it is returned together with getArguments
            // when navigating with these directions.
            return R.id.to_questionContentDialogFragment;
        }
        
        @Override
        public boolean equals(Object other) {
            // The same reference returns true at once; otherwise the other object must be this
            // exact nested class with equal category and flag, so an action with the same values
            // from QuestionContentNavigation is not equal.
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
            // 31-based combination consistent with equals: category "a" (hash 97) with flag true
            // gives 97 * 31 + 1 = 3008, and with false gives 3007; the null branch cannot be
            // reached for instances built by these constructors.
            int result = (category != null ? category.hashCode() : 0) * 31;
            int flag = isWaterDispensers ? 1 : 0;
            return result + (flag != 0 ? 1 : flag);
        }
        
        @Override
        public String toString() {
            return "ToQuestionContentDialogFragment(questionCategory=" + questionCategory + ", isWaterDispensers=" + isWaterDispensers + ")";
        }
    }
    
    /**
     * Action to the subcategory screen; same shape as the content-dialog action, but its flag
     * travels under the key hasSubcategories.
     */
    private static final class ToQuestionsSubcategoryFragmentAction implements NavDirections {
        private final String questionCategory;
        
        private final boolean hasSubcategories;
        
        public ToQuestionsSubcategoryFragmentAction() {
            // Mask 3 defaults both values, giving category "" and hasSubcategories false.
            this(null, false, 3, null);
        }
        
        public ToQuestionsSubcategoryFragmentAction(String questionCategory, boolean hasSubcategories) {
            // Throws on a null category; the other constructors all delegate here.
            Intrinsics.checkNotNullParameter(questionCategory, "questionCategory");
            this.questionCategory = questionCategory;
            this.hasSubcategories = hasSubcategories;
        }
        
        // Default-argument constructor: mask bit 1 defaults the category, bit 2 the flag
        public ToQuestionsSubcategoryFragmentAction(String questionCategory, boolean hasSubcategories, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? "" : questionCategory, (defaultsMask & 2) != 0 ? false : hasSubcategories);
        }
        
        /**
         * Returns a bundle with the questionCategory and hasSubcategories argument values
         */
        @Override
        public Bundle getArguments() {
            // Keys must match what QuestionsSubcategoryFragmentArgs.fromBundle looks up; a renamed
            // key would fall back to "" or false there without an error.
            Bundle result = new Bundle();
            result.putString("questionCategory", questionCategory);
            result.putBoolean("hasSubcategories", hasSubcategories);
            return result;
        }
        
        @Override
        public int getActionId() {
            return R.id.to_questionsSubcategoryFragment;
        }
        
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToQuestionsSubcategoryFragmentAction) {
                    ToQuestionsSubcategoryFragmentAction action = (ToQuestionsSubcategoryFragmentAction) other;
                    // Equal only to the same nested class, so a content-dialog action holding the
                    // same category and flag is never equal to this one.
                    if (Intrinsics.areEqual(questionCategory, action.questionCategory) && hasSubcategories == action.hasSubcategories) {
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
            // Same 31-based formula as the content-dialog action, so equal category and flag give
            // equal hashes for both action types even though equals tells them apart.
            int result = (category != null ? category.hashCode() : 0) * 31;
            int flag = hasSubcategories ? 1 : 0;
            return result + (flag != 0 ? 1 : flag);
        }
        
        @Override
        public String toString() {
            return "ToQuestionsSubcategoryFragment(questionCategory=" + questionCategory + ", hasSubcategories=" + hasSubcategories + ")";
        }
    }
    
    /**
     * Stateless creator of both FAQ actions, reached through the static field factory.
     */
    public static final class FaqActionFactory {
        private FaqActionFactory() {}
        
        public FaqActionFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        // Default-argument variant of toQuestionContentDialog
        public static NavDirections toQuestionContentDialog$default(FaqActionFactory factory, String questionCategory, boolean isWaterDispensers, int defaultsMask, Object marker) {
            // Fills in the values the mask marks as defaulted and then delegates, so the null
            // check still runs: mask 2, which FrequentlyAskedQuestionsFragment.navigateTo passes,
            // keeps the category and forces the flag to false.
            return factory.toQuestionContentDialog((defaultsMask & 1) != 0 ? "" : questionCategory, (defaultsMask & 2) != 0 ? false : isWaterDispensers);
        }
        
        /**
         * Creates a navigation action to the question content dialog
         */
        public final NavDirections toQuestionContentDialog(String questionCategory, boolean isWaterDispensers) {
            // Checked here as well as in the action constructor, so a null category fails before
            // any action object is built.
            Intrinsics.checkNotNullParameter(questionCategory, "questionCategory");
            return new ToQuestionContentDialogFragmentAction(questionCategory, isWaterDispensers);
        }
        
        /**
         * Creates a navigation action to the questions subcategory screen
         */
        public final NavDirections toQuestionsSubcategory(String questionCategory, boolean hasSubcategories) {
            // A null category throws here; otherwise the category and flag go unchanged into a new
            // subcategory action.
            Intrinsics.checkNotNullParameter(questionCategory, "questionCategory");
            return new ToQuestionsSubcategoryFragmentAction(questionCategory, hasSubcategories);
        }
    }
}

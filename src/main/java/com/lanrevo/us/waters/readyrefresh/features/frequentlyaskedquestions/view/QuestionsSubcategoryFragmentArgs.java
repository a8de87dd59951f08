/*
 * Holds the two arguments of the questions subcategory screen and rebuilds them from a Bundle.
 * fromBundle, whether static or through the shared factory, reads the questionCategory and
 * hasSubcategories keys that the subcategory action in FaqNavigation writes. It uses "" and false
 * for absent keys and throws when the category key holds null. The object is an immutable value,
 * so equality, hash and text form depend on both fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionsSubcategoryFragmentArgs {
    public static final QuestionsSubcategoryFragmentArgsFactory factory = new QuestionsSubcategoryFragmentArgsFactory(null);
    
    private final String questionCategory;
    
    private final boolean hasSubcategories;
    
    public QuestionsSubcategoryFragmentArgs() {
        // Mask 3 defaults both values, giving ("", false).
        this(null, false, 3, null);
    }
    
    public QuestionsSubcategoryFragmentArgs(String questionCategory, boolean hasSubcategories) {
        // Throws on a null category; the other constructors all delegate here.
        Intrinsics.checkNotNullParameter(questionCategory, "questionCategory");
        this.questionCategory = questionCategory;
        this.hasSubcategories = hasSubcategories;
    }
    
    // Default-argument constructor: mask bit 1 defaults the category, bit 2 the flag
    public QuestionsSubcategoryFragmentArgs(String questionCategory, boolean hasSubcategories, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 1 with (null, true) gives ("", true).
        this((defaultsMask & 1) != 0 ? "" : questionCategory, (defaultsMask & 2) != 0 ? false : hasSubcategories);
    }
    
    public static final QuestionsSubcategoryFragmentArgs fromBundle(Bundle bundle) {
        // Delegates to the shared factory so both entry points behave the same.
        return factory.fromBundle(bundle);
    }
    
    public final boolean getHasSubcategories() {
        return hasSubcategories;
    }
    
    public final String getQuestionCategory() {
        return questionCategory;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuestionsSubcategoryFragmentArgs) {
                QuestionsSubcategoryFragmentArgs args = (QuestionsSubcategoryFragmentArgs) other;
                // Equal only to another instance of this class with the same category and flag.
                if (Intrinsics.areEqual(questionCategory, args.questionCategory) && hasSubcategories == args.hasSubcategories) {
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
        // Consistent with equals: category "a" (hash 97) with hasSubcategories true gives 97 * 31
        // + 1 = 3008, and with false gives 3007.
        int result = (category != null ? category.hashCode() : 0) * 31;
        int flag = this.hasSubcategories ? 1 : 0;
        return result + (flag != 0 ? 1 : flag);
    }
    
    @Override
    public String toString() {
        return "QuestionsSubcategoryFragmentArgs(questionCategory=" + questionCategory + ", hasSubcategories=" + hasSubcategories + ")";
    }
    
    public static final class QuestionsSubcategoryFragmentArgsFactory {
        private QuestionsSubcategoryFragmentArgsFactory() {}
        
        public QuestionsSubcategoryFragmentArgsFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        public final QuestionsSubcategoryFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so that unparceled values resolve against
            // this app's classes.
            bundle.setClassLoader(QuestionsSubcategoryFragmentArgs.class.getClassLoader());
            String questionCategory;
            // A missing key yields "", but a key holding null throws IllegalArgumentException
            // instead of defaulting.
            if (bundle.containsKey("questionCategory")) {
                questionCategory = bundle.getString("questionCategory");
                if (questionCategory == null) {
                    throw new IllegalArgumentException("Argument \"questionCategory\" is marked as non-null but was passed a null value.");
                }
            } else {
                questionCategory = "";
            }
            // A missing flag becomes false, matching the constructor default.
            boolean hasSubcategories = bundle.containsKey("hasSubcategories") ? bundle.getBoolean("hasSubcategories") : false;
            return new QuestionsSubcategoryFragmentArgs(questionCategory, hasSubcategories);
        }
    }
}

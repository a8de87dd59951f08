/*
 * Holds the two arguments of the question content dialog and rebuilds them from the Bundle that
 * the navigation actions produce. fromBundle, whether called statically or through the shared
 * factory, reads the questionCategory and isWaterDispensers keys. It fills in "" and false when a
 * key is absent and rejects a category that is present but null. The object is an immutable value,
 * so equality, hash and text form use both fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionsContentDialogFragmentArgs {
    public static final QuestionsContentDialogFragmentArgsFactory factory = new QuestionsContentDialogFragmentArgsFactory(null);
    
    private final String questionCategory;
    
    private final boolean isWaterDispensers;
    
    public QuestionsContentDialogFragmentArgs() {
        // Mask 3 defaults both values, giving ("", false).
        this(null, false, 3, null);
    }
    
    public QuestionsContentDialogFragmentArgs(String questionCategory, boolean isWaterDispensers) {
        // Throws on a null category, so getQuestionCategory never returns null.
        Intrinsics.checkNotNullParameter(questionCategory, "questionCategory");
        this.questionCategory = questionCategory;
        this.isWaterDispensers = isWaterDispensers;
    }
    
    // Default-argument constructor: mask bit 1 defaults the category, bit 2 the flag
    public QuestionsContentDialogFragmentArgs(String questionCategory, boolean isWaterDispensers, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 2 with ("Deliveries", true) gives ("Deliveries", false).
        this((defaultsMask & 1) != 0 ? "" : questionCategory, (defaultsMask & 2) != 0 ? false : isWaterDispensers);
    }
    
    public static final QuestionsContentDialogFragmentArgs fromBundle(Bundle bundle) {
        // Delegates to the shared factory, so both entry points behave the same.
        return factory.fromBundle(bundle);
    }
    
    public final String getQuestionCategory() {
        return questionCategory;
    }
    
    public final boolean isWaterDispensers() {
        return isWaterDispensers;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuestionsContentDialogFragmentArgs) {
                QuestionsContentDialogFragmentArgs args = (QuestionsContentDialogFragmentArgs) other;
                // Equal only to another instance of this class with the same category and flag.
                if (Intrinsics.areEqual(questionCategory, args.questionCategory) && isWaterDispensers == args.isWaterDispensers) {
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
        // 31-based hash consistent with equals: category "a" (hash 97) with true gives 97 * 31 + 1
        // = 3008.
        int result = (category != null ? category.hashCode() : 0) * 31;
        int flag = isWaterDispensers ? 1 : 0;
        return result + (flag != 0 ? 1 : flag);
    }
    
    @Override
    public String toString() {
        return "QuestionsContentDialogFragmentArgs(questionCategory=" + questionCategory + ", isWaterDispensers=" + isWaterDispensers + ")";
    }
    
    public static final class QuestionsContentDialogFragmentArgsFactory {
        private QuestionsContentDialogFragmentArgsFactory() {}
        
        public QuestionsContentDialogFragmentArgsFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        public final QuestionsContentDialogFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read, so values unparceled from the
            // bundle resolve against this app's classes.
            bundle.setClassLoader(QuestionsContentDialogFragmentArgs.class.getClassLoader());
            String questionCategory;
            // A missing key and a stored null are treated differently: a missing key gives "",
            // while a null value throws IllegalArgumentException.
            if (bundle.containsKey("questionCategory")) {
                questionCategory = bundle.getString("questionCategory");
                if (questionCategory == null) {
                    throw new IllegalArgumentException("Argument \"questionCategory\" is marked as non-null but was passed a null value.");
                }
            } else {
                questionCategory = "";
            }
            // A missing flag becomes false, the same default the constructors use.
            boolean isWaterDispensers = bundle.containsKey("isWaterDispensers") ? bundle.getBoolean("isWaterDispensers") : false;
            return new QuestionsContentDialogFragmentArgs(questionCategory, isWaterDispensers);
        }
    }
}

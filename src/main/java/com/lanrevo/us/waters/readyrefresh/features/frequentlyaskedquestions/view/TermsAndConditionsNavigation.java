/*
 * Builds the NavDirections that open the terms and conditions dialog with one boolean,
 * privacyContent, stored in the Bundle under that key. The static factory returns a private
 * value-object action whose equality, hash and text depend only on that flag.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TermsAndConditionsNavigation {
    
    /**
     * Single shared, stateless factory; the null marker only selects the public constructor.
     */
    public static final TermsAndConditionsActionFactory factory = new TermsAndConditionsActionFactory(null);
    
    private static final class ToTermsAndConditionsDialogFragmentAction implements NavDirections {
        private final boolean privacyContent;
        
        public ToTermsAndConditionsDialogFragmentAction() {
            // Mask 1 defaults the flag, so this gives privacyContent false.
            this(false, 1, null);
        }
        
        public ToTermsAndConditionsDialogFragmentAction(boolean privacyContent) {
            this.privacyContent = privacyContent;
        }
        
        // Default-argument constructor: mask bit 1 defaults the flag
        public ToTermsAndConditionsDialogFragmentAction(boolean privacyContent, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: mask 0 with true keeps true; mask 1 forces false whatever was passed.
            this((defaultsMask & 1) != 0 ? false : privacyContent);
        }
        
        /**
         * Returns a bundle with the privacyContent argument value
         */
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call; the reading side must use the key
            // privacyContent.
            Bundle result = new Bundle();
            result.putBoolean("privacyContent", privacyContent);
            return result;
        }
        
        @Override
        public int getActionId() {
            // Fixed action id that is paired with getArguments when navigating.
            return R.id.to_termsAndConditionsDialogFragment;
        }
        
        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once; otherwise the other object must be this nested
            // class with the same flag.
            if (this != other) {
                if (other instanceof ToTermsAndConditionsDialogFragmentAction) {
                    ToTermsAndConditionsDialogFragmentAction action = (ToTermsAndConditionsDialogFragmentAction) other;
                    if (privacyContent == action.privacyContent) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            int flag = privacyContent ? 1 : 0;
            // The hash is 1 for true and 0 for false, which is consistent with equals because the
            // flag is the only field.
            return flag != 0 ? 1 : flag;
        }
        
        @Override
        public String toString() {
            return "ToTermsAndConditionsDialogFragment(privacyContent=" + privacyContent + ")";
        }
    }
    
    public static final class TermsAndConditionsActionFactory {
        private TermsAndConditionsActionFactory() {}
        
        public TermsAndConditionsActionFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * Creates a navigation action to the terms and conditions dialog
         */
        public final NavDirections toTermsAndConditionsDialog(boolean privacyContent) {
            // No null check is needed because the only argument is a primitive; a new action is
            // returned on each call.
            return new ToTermsAndConditionsDialogFragmentAction(privacyContent);
        }
    }
}
